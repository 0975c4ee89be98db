/*
 * Builds SimulatedMobileAdapter instances for dependency injection by pulling twelve dependencies
 * from providers and handing them to
 * SimulatedAdapterModule.INSTANCE.provideSimulatedMobileAdapter. The providers are stored once,
 * through the constructor or either create overload, and are read only when get() runs. Each get()
 * call asks every provider for a value in a fixed order, then routes them through the static
 * provideSimulatedMobileAdapter, which rejects a null result from the module. The static method
 * can also be called on its own to build an adapter from already-resolved objects, with no
 * providers involved.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.readerupdate.UpdateClient;
import com.stripe.core.readerupdate.UpdateClient.OfflineConfigUpdateListener;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.adapter.SimulatedMobileAdapter;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;
import com.stripe.time.Clock;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps only providers and never an adapter, so nothing in this class caches the adapter between
 * get() calls; each call produces whatever the module method returns for that call.
 */
public final class SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory implements Factory<SimulatedMobileAdapter> {
  /**
   * All provider fields are final and assigned only in the constructor; get() is the only place
   * that reads them, and it resolves each one every time it runs.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<ApplicationInformationProvider> applicationInformationProvider;

  private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  private final Provider<UpdateClient> updateClientProvider;

  private final Provider<OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider;

  private final Provider<SimulatorMetadataProvider> simulatorMetadataProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Stores the providers exactly as given with no null checks, so a null provider only shows up as
   * a NullPointerException when get() first calls it rather than at construction.
   */
  public SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory(
      Provider<Clock> clockProvider, Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<UpdateClient> updateClientProvider,
      Provider<OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider,
      Provider<SimulatorMetadataProvider> simulatorMetadataProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.clockProvider = clockProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.simulatorConfigurationRepositoryProvider = simulatorConfigurationRepositoryProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
    this.updateClientProvider = updateClientProvider;
    this.offlineConfigUpdateListenerProvider = offlineConfigUpdateListenerProvider;
    this.simulatorMetadataProvider = simulatorMetadataProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public SimulatedMobileAdapter get() {
    // Resolves all twelve providers on every call, left to right in argument order, so a provider
    // that throws stops the build before later providers are consulted; whether the same
    // dependency instance comes back each time depends on the providers, not on this method.
    return provideSimulatedMobileAdapter(clockProvider.get(), transactionRepositoryProvider.get(), mainDispatcherProvider.get(), simulatorConfigurationRepositoryProvider.get(), statusManagerProvider.get(), applicationInformationProvider.get(), bbposReaderInfoFactoryProvider.get(), updateClientProvider.get(), offlineConfigUpdateListenerProvider.get(), simulatorMetadataProvider.get(), readerDeviceInfoFactoryProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * Accepts the standard javax.inject providers and adapts each one with
   * Providers.asDaggerProvider before constructing the factory, so callers holding that type need
   * no conversion of their own.
   */
  public static SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory create(
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<TransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider,
      javax.inject.Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      javax.inject.Provider<TerminalStatusManager> statusManagerProvider,
      javax.inject.Provider<ApplicationInformationProvider> applicationInformationProvider,
      javax.inject.Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      javax.inject.Provider<UpdateClient> updateClientProvider,
      javax.inject.Provider<OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider,
      javax.inject.Provider<SimulatorMetadataProvider> simulatorMetadataProvider,
      javax.inject.Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory(Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(mainDispatcherProvider), Providers.asDaggerProvider(simulatorConfigurationRepositoryProvider), Providers.asDaggerProvider(statusManagerProvider), Providers.asDaggerProvider(applicationInformationProvider), Providers.asDaggerProvider(bbposReaderInfoFactoryProvider), Providers.asDaggerProvider(updateClientProvider), Providers.asDaggerProvider(offlineConfigUpdateListenerProvider), Providers.asDaggerProvider(simulatorMetadataProvider), Providers.asDaggerProvider(readerDeviceInfoFactoryProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  /**
   * Overload for providers that are already Dagger's own Provider type; they go straight to the
   * constructor without wrapping.
   */
  public static SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory create(
      Provider<Clock> clockProvider, Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<UpdateClient> updateClientProvider,
      Provider<OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider,
      Provider<SimulatorMetadataProvider> simulatorMetadataProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory(clockProvider, transactionRepositoryProvider, mainDispatcherProvider, simulatorConfigurationRepositoryProvider, statusManagerProvider, applicationInformationProvider, bbposReaderInfoFactoryProvider, updateClientProvider, offlineConfigUpdateListenerProvider, simulatorMetadataProvider, readerDeviceInfoFactoryProvider, loggerFactoryProvider);
  }

  /**
   * Usable without any provider: it forwards the twelve resolved objects unchanged, in the same
   * order, to the module's singleton INSTANCE, so a change to the module method's parameters means
   * updating this call and get() together.
   */
  public static SimulatedMobileAdapter provideSimulatedMobileAdapter(Clock clock,
      TransactionRepository transactionRepository, CoroutineDispatcher mainDispatcher,
      SimulatorConfigurationRepository simulatorConfigurationRepository,
      TerminalStatusManager statusManager, ApplicationInformationProvider applicationInformationProvider,
      BbposReaderInfoFactory bbposReaderInfoFactory, UpdateClient updateClient,
      OfflineConfigUpdateListener offlineConfigUpdateListener,
      SimulatorMetadataProvider simulatorMetadataProvider,
      ReaderDeviceInfoFactory readerDeviceInfoFactory, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() or of this method never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(SimulatedAdapterModule.INSTANCE.provideSimulatedMobileAdapter(clock, transactionRepository, mainDispatcher, simulatorConfigurationRepository, statusManager, applicationInformationProvider, bbposReaderInfoFactory, updateClient, offlineConfigUpdateListener, simulatorMetadataProvider, readerDeviceInfoFactory, loggerFactory));
  }
}

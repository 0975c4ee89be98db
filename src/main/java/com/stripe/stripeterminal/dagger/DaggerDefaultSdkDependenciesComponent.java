/*
 * Builds and holds the object graph behind the SDK's default dependencies. A caller gets a factory
 * and passes an Android Context and a LogLevel to create, which returns a component whose getters
 * hand out the wired objects. The constructor stores two modules and runs initialize, which builds
 * a chain of providers in dependency order; each provider captures the ones built before it.
 * Providers wrapped in DoubleCheck or SingleCheck cache their first result, so the getters that
 * read them return the same object on every call. Getters that call a static provide method
 * directly run the module method again on every call.
 */
package com.stripe.stripeterminal.dagger;

import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;

import com.stripe.activate.ReaderActivationInfoProvider;
import com.stripe.activate.dagger.NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory;
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory;
import com.stripe.core.device.BuildValues;
import com.stripe.core.device.BuildValuesFactory;
import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.HardwareManufacturerFactory;
import com.stripe.core.device.SdkInt;
import com.stripe.core.device.SerialSupplier;
import com.stripe.core.device.dagger.BuildValuesModule;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactoryFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory;
import com.stripe.core.device.dagger.DefaultSerialSupplierModule_ProvideSerialSupplierFactory;
import com.stripe.core.device.dagger.SdkIntModule;
import com.stripe.core.device.dagger.SdkIntModule_ProvideSdkInt$core_modules_deviceFactory;
import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository;
import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository_Factory;
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader;
import com.stripe.core.lpmuiplatform.dagger.SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory;
import com.stripe.hardware.emv.MaskedPanExtractor;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideAppScopeFactory;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideIoDispatcherFactory;
import com.stripe.localeconfig.LocaleConfigRepositoryFactory;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.loggingmodels.LogLevelProvider;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory;
import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory;
import com.stripe.stripeterminal.log.LogLevel;
import com.stripe.terminal.api.RemotePosInfoFactory;
import com.stripe.transaction.TransactionLocaleRepository;
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository;
import com.stripe.uuid.UuidGenerator;
import com.stripe.uuid.dagger.UuidModule;
import com.stripe.uuid.dagger.UuidModule_ProvideUuidGeneratorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

/**
 * The only way in is the static factory method; the private constructor blocks instantiation.
 */
public final class DaggerDefaultSdkDependenciesComponent {
  private DaggerDefaultSdkDependenciesComponent() {
  }

  /**
   * Each call returns a new Factory that holds no state; all state lives in the component that
   * create builds.
   */
  public static DefaultSdkDependenciesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DefaultSdkDependenciesComponent.Factory {
    @Override
    public DefaultSdkDependenciesComponent create(final Context androidContext,
        LogLevel logLevel) {
      // Both arguments are checked before any provider exists, so a null Context or LogLevel
      // throws a NullPointerException here rather than later, when a getter first resolves it.
      Preconditions.checkNotNull(androidContext);
      Preconditions.checkNotNull(logLevel);
      // New module instances are made on every create, so two components made from the same
      // factory share no modules and no cached objects.
      return new DefaultSdkDependenciesComponentImpl(new BuildValuesModule(), new SdkIntModule(), new RemotePosInfoFactoryModule(), new SdkReaderDeviceInfoFactoryModule(), new SdkLocationServicesValidatorModule(), new UuidModule(), androidContext, logLevel);
    }
  }

  /**
   * Each instance owns its own cached objects, so two components never share a DoubleCheck or
   * SingleCheck result.
   */
  private static final class DefaultSdkDependenciesComponentImpl implements DefaultSdkDependenciesComponent {
    private final DefaultSdkDependenciesComponentImpl defaultSdkDependenciesComponentImpl = this;

    /**
     * The provider fields are filled once by initialize and never reassigned. SingleCheck ones
     * cache without locking, so concurrent first calls may run the module method more than once.
     * DoubleCheck ones lock and run it at most once.
     */
    private Provider<HardwareManufacturerFactory> provideHardwareManufacturerFactory$core_modules_deviceProvider;

    private Provider<HardwareManufacturer> provideHardwareManufacturer$core_modules_deviceProvider;

    private Provider<SdkInt> provideSdkInt$core_modules_deviceProvider;

    private Provider<BuildValuesFactory> provideBuildValuesFactoryProvider;

    private Provider<BuildValues> provideBuildValuesProvider;

    private Provider<CoroutineScope> provideAppScopeProvider;

    private Provider<Context> androidContextProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<LoggerFactory> provideLoggerFactoryProvider;

    private Provider<PaymentMethodSpecsLoader> providePaymentMethodSpecsLoader$core_modules_lpmuiplatformProvider;

    private Provider<DefaultPaymentMethodSpecsRepository> defaultPaymentMethodSpecsRepositoryProvider;

    private Provider<MaskedPanExtractor> provideDefaultMaskedPanExtractorProvider;

    private Provider<LogLevel> logLevelProvider;

    private Provider<LogLevelProvider> provideLogLevelProvider;

    private Provider<SdkLoggerFactoryProvider> providesTerminalSdkLoggerFactoryProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<LocationServicesValidator> provideTerminalLocationServicesValidatorProvider;

    private Provider<ReaderActivationInfoProvider> provideActivationInfoProvider;

    private Provider<UuidGenerator> provideUuidGeneratorProvider;

    /**
     * Kept as a field because getRemotePosInfoFactory passes this module on every call. The other
     * four modules, apart from the reader device info module below, are used only inside
     * initialize.
     */
    private final RemotePosInfoFactoryModule remotePosInfoFactoryModule;

    /**
     * Read on every getReaderDeviceInfoFactoryFactory call, so it must live as long as the
     * component.
     */
    private final SdkReaderDeviceInfoFactoryModule sdkReaderDeviceInfoFactoryModule;

    private Provider<TransactionLocaleRepository> provideTransactionLocaleRepositoryProvider;

    private Provider<LocaleConfigRepositoryFactory> provideLocaleConfigRepositoryFactoryProvider;

    private DefaultSdkDependenciesComponentImpl(BuildValuesModule buildValuesModuleParam,
        SdkIntModule sdkIntModuleParam, RemotePosInfoFactoryModule remotePosInfoFactoryModuleParam,
        SdkReaderDeviceInfoFactoryModule sdkReaderDeviceInfoFactoryModuleParam,
        SdkLocationServicesValidatorModule sdkLocationServicesValidatorModuleParam,
        UuidModule uuidModuleParam, Context androidContextParam, LogLevel logLevelParam) {
      this.remotePosInfoFactoryModule = remotePosInfoFactoryModuleParam;
      this.sdkReaderDeviceInfoFactoryModule = sdkReaderDeviceInfoFactoryModuleParam;
      // All provider wiring happens here in the constructor, so every getter can rely on the
      // provider fields being non-null.
      initialize(buildValuesModuleParam, sdkIntModuleParam, remotePosInfoFactoryModuleParam, sdkReaderDeviceInfoFactoryModuleParam, sdkLocationServicesValidatorModuleParam, uuidModuleParam, androidContextParam, logLevelParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BuildValuesModule buildValuesModuleParam,
        final SdkIntModule sdkIntModuleParam,
        final RemotePosInfoFactoryModule remotePosInfoFactoryModuleParam,
        final SdkReaderDeviceInfoFactoryModule sdkReaderDeviceInfoFactoryModuleParam,
        final SdkLocationServicesValidatorModule sdkLocationServicesValidatorModuleParam,
        final UuidModule uuidModuleParam, final Context androidContextParam,
        final LogLevel logLevelParam) {
      // Order matters here: each create call captures the provider objects passed to it at that
      // moment. A provider must therefore be assigned before any line that depends on it, or the
      // dependent would hold null and fail on its first get. For example, the manufacturer factory
      // comes before the manufacturer, which together with SdkInt comes before the BuildValues
      // factory and then BuildValues.
      this.provideHardwareManufacturerFactory$core_modules_deviceProvider = SingleCheck.provider(BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory.create(buildValuesModuleParam));
      this.provideHardwareManufacturer$core_modules_deviceProvider = SingleCheck.provider(BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory.create(buildValuesModuleParam, provideHardwareManufacturerFactory$core_modules_deviceProvider));
      this.provideSdkInt$core_modules_deviceProvider = SingleCheck.provider(SdkIntModule_ProvideSdkInt$core_modules_deviceFactory.create(sdkIntModuleParam));
      this.provideBuildValuesFactoryProvider = SingleCheck.provider(BuildValuesModule_ProvideBuildValuesFactoryFactory.create(buildValuesModuleParam, provideHardwareManufacturer$core_modules_deviceProvider, provideSdkInt$core_modules_deviceProvider));
      this.provideBuildValuesProvider = SingleCheck.provider(BuildValuesModule_ProvideBuildValuesFactory.create(buildValuesModuleParam, provideBuildValuesFactoryProvider));
      // This provider has no caching wrapper, so every consumer's get reaches the app-scope module
      // method again. The IO dispatcher provider it is built from is uncached as well.
      this.provideAppScopeProvider = JvmSchedulersModule_ProvideAppScopeFactory.create(JvmSchedulersModule_ProvideIoDispatcherFactory.create());
      // InstanceFactory returns the given Context on every get, which lets the Context enter the
      // graph like any other provider.
      this.androidContextProvider = InstanceFactory.create(androidContextParam);
      // Also uncached: the content resolver module method runs each time a consumer calls get.
      this.provideContentResolverProvider = SdkContextModule_ProvideContentResolverFactory.create(androidContextProvider);
      // Cached with DoubleCheck, so the specs loader and getRemotePosInfoFactory share one
      // LoggerFactory for the life of the component.
      this.provideLoggerFactoryProvider = DoubleCheck.provider(StubLoggerFactoryModule_ProvideLoggerFactoryFactory.create());
      // The loader pulls its scope, dispatcher, resolver, logger and Context only when it is first
      // built. Only the repository provider below uses it, so this happens on the first
      // getPaymentMethodSpecsRepository call.
      this.providePaymentMethodSpecsLoader$core_modules_lpmuiplatformProvider = DoubleCheck.provider(SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory.create(provideAppScopeProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), provideContentResolverProvider, provideLoggerFactoryProvider, androidContextProvider));
      this.defaultPaymentMethodSpecsRepositoryProvider = DoubleCheck.provider(DefaultPaymentMethodSpecsRepository_Factory.create(providePaymentMethodSpecsLoader$core_modules_lpmuiplatformProvider));
      this.provideDefaultMaskedPanExtractorProvider = DoubleCheck.provider(DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory.create());
      // The LogLevel passed to create feeds the LogLevelProvider on the next line. Because that
      // provider is cached, every getLogLevelProvider call returns the same object, built from
      // this level.
      this.logLevelProvider = InstanceFactory.create(logLevelParam);
      this.provideLogLevelProvider = DoubleCheck.provider(DefaultLoggingModule_ProvideLogLevelProviderFactory.create(logLevelProvider));
      this.providesTerminalSdkLoggerFactoryProvider = DoubleCheck.provider(DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory.create());
      // The LocationManager and the validator both use SingleCheck. The validator also needs
      // BuildValues, so the BuildValues chain above must already be assigned.
      this.provideLocationManagerProvider = SingleCheck.provider(SdkLocationServicesValidatorModule_ProvideLocationManagerFactory.create(sdkLocationServicesValidatorModuleParam, androidContextProvider));
      this.provideTerminalLocationServicesValidatorProvider = SingleCheck.provider(SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory.create(sdkLocationServicesValidatorModuleParam, provideLocationManagerProvider, provideBuildValuesProvider));
      this.provideActivationInfoProvider = DoubleCheck.provider(NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory.create());
      this.provideUuidGeneratorProvider = DoubleCheck.provider(UuidModule_ProvideUuidGeneratorFactory.create(uuidModuleParam));
      // The locale repository is cached before the config factory that captures it is built. As a
      // result, getTransactionLocaleRepository and the config factory share one repository.
      this.provideTransactionLocaleRepositoryProvider = DoubleCheck.provider(SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory.create(androidContextProvider));
      this.provideLocaleConfigRepositoryFactoryProvider = DoubleCheck.provider(SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory.create(provideTransactionLocaleRepositoryProvider));
    }

    @Override
    public SerialSupplier getSerialSupplier() {
      // Not cached here: each call passes the shared, cached BuildValues to the serial supplier
      // module method again.
      return DefaultSerialSupplierModule_ProvideSerialSupplierFactory.provideSerialSupplier(provideBuildValuesProvider.get());
    }

    @Override
    public Adapter getEmbeddedAdapter() {
      // Delegates to a singleton module object; nothing from this component's graph is used.
      return NoEmbeddedAdapterModule.INSTANCE.provideNoEmbeddedAdapter();
    }

    @Override
    public PaymentMethodSpecsRepository getPaymentMethodSpecsRepository() {
      return defaultPaymentMethodSpecsRepositoryProvider.get();
    }

    @Override
    public MaskedPanExtractor getMaskedPanExtractor() {
      return provideDefaultMaskedPanExtractorProvider.get();
    }

    @Override
    public LoggingCrpcRequestContextProviderFactory getLoggingCrpcRequestContextProviderFactory() {
      // Like the other getters that call a static provide method with no arguments, this keeps no
      // cache and reads none of the component's state.
      return LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory.provideLoggingCrpcRequestContextProviderFactory();
    }

    @Override
    public LogLevelProvider getLogLevelProvider() {
      return provideLogLevelProvider.get();
    }

    @Override
    public SdkLoggerFactoryProvider getLoggerFactoryProvider() {
      return providesTerminalSdkLoggerFactoryProvider.get();
    }

    @Override
    public LocationServicesValidator getLocationServicesValidator() {
      return provideTerminalLocationServicesValidatorProvider.get();
    }

    @Override
    public SqliteFeatureFlagRepositoryFactory getSqliteFeatureFlagRepositoryFactory() {
      return SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory.provideSqliteFeatureFlagRepositoryFactory();
    }

    @Override
    public MonitorLogSystemFactory getMonitorLogSystemFactory() {
      return MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory.provideMonitorLogSystemFactory();
    }

    @Override
    public ActivationBackendFactory getActivationBackendFactory() {
      return DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory.provideActivationBackendFactory();
    }

    @Override
    public ReaderActivationInfoProvider getReaderActivationInfoProvider() {
      return provideActivationInfoProvider.get();
    }

    @Override
    public RemotePosInfoFactory getRemotePosInfoFactory() {
      // Each call runs the module method again with the stored module and the single cached
      // LoggerFactory and UuidGenerator; the result itself is not cached here.
      return RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory.provideRemotePosInfoFactory(remotePosInfoFactoryModule, provideLoggerFactoryProvider.get(), provideUuidGeneratorProvider.get());
    }

    @Override
    public ReaderDeviceInfoFactory getReaderDeviceInfoFactoryFactory() {
      // Uses only the stored module, so each call runs the module method again with no other
      // dependency.
      return SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory.provideReaderDeviceInfoFactory(sdkReaderDeviceInfoFactoryModule);
    }

    @Override
    public TransactionLocaleRepository getTransactionLocaleRepository() {
      return provideTransactionLocaleRepositoryProvider.get();
    }

    @Override
    public LocaleConfigRepositoryFactory getLocaleConfigRepositoryFactory() {
      // The first call here also builds and caches the TransactionLocaleRepository, and a later
      // getTransactionLocaleRepository call then returns that same repository.
      return provideLocaleConfigRepositoryFactoryProvider.get();
    }
  }
}

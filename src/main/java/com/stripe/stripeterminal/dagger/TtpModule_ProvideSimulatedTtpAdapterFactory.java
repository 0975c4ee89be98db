/*
 * Supplies a TtpAdapter built on a SimulatedTtpClient by delegating to
 * TtpModule.provideSimulatedTtpAdapter. The module and fourteen providers are captured at
 * construction. Each get() resolves every provider, left to right, and forwards the values in the
 * same order through the static provideSimulatedTtpAdapter. Unlike the other factories here, that
 * method returns the module's result without a null check. The NfcAntennaLogger dependency can be
 * fed by TtpModule_ProvideNfcAntennaLoggerFactory, since that class is a Factory of that type.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.cots.common.ExpiringValueFactory;
import com.stripe.cots.common.NfcAntennaLogger;
import com.stripe.cots.common.SimulatedTtpClient;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.localeconfig.LocaleConfigRepository;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;
import com.stripe.transaction.SettingsRepository;
import com.stripe.transaction.TransactionLocaleRepository;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TtpModule_ProvideSimulatedTtpAdapterFactory implements Factory<TtpAdapter> {
  // Module whose provideSimulatedTtpAdapter builds the adapter; every get() call reuses this one
  // instance.
  private final TtpModule module;

  // Despite the name, this holds a Provider of ApplicationInformationProvider. get() calls get()
  // on it to obtain the ApplicationInformationProvider that is forwarded.
  private final Provider<ApplicationInformationProvider> applicationInformationProvider;

  // Source of the simulated client the module wraps into the returned TtpAdapter.
  private final Provider<SimulatedTtpClient> simulatedTtpClientProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  // Like applicationInformationProvider, this is a Provider wrapping an
  // ActiveConnectionTypeProvider, not the ActiveConnectionTypeProvider itself.
  private final Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  // The CoroutineScope is only passed on to the module; this class does not launch work in it.
  private final Provider<CoroutineScope> appScopeProvider;

  // If this is a TtpModule_ProvideNfcAntennaLoggerFactory, each get() here also asks the module
  // for a logger. Whether that logger is new depends on the module.
  private final Provider<NfcAntennaLogger> nfcAntennaLoggerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  // Forwarded unchanged; what the ExpiringValueFactory produces is decided by the module and its
  // users, not here.
  private final Provider<ExpiringValueFactory> expiringValueFactoryProvider;

  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  private final Provider<LocaleConfigRepository> localeConfigRepositoryProvider;

  private final Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider;

  // Each argument is stored in the field of the same name. The positional order must stay in step
  // with both create overloads, which call this constructor by position.
  public TtpModule_ProvideSimulatedTtpAdapterFactory(TtpModule module,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<SimulatedTtpClient> simulatedTtpClientProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<NfcAntennaLogger> nfcAntennaLoggerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ExpiringValueFactory> expiringValueFactoryProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider,
      Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider) {
    this.module = module;
    this.applicationInformationProvider = applicationInformationProvider;
    this.simulatedTtpClientProvider = simulatedTtpClientProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.activeConnectionTypeProvider = activeConnectionTypeProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.appScopeProvider = appScopeProvider;
    this.nfcAntennaLoggerProvider = nfcAntennaLoggerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.expiringValueFactoryProvider = expiringValueFactoryProvider;
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
    this.localeConfigRepositoryProvider = localeConfigRepositoryProvider;
    this.transactionLocaleRepositoryProvider = transactionLocaleRepositoryProvider;
  }

  // All fourteen providers are resolved on every call, in argument order. An exception from any
  // one of them stops the later ones and no adapter is returned. Nothing is cached between calls.
  @Override
  public TtpAdapter get() {
    return provideSimulatedTtpAdapter(module, applicationInformationProvider.get(), simulatedTtpClientProvider.get(), terminalStatusManagerProvider.get(), activeConnectionTypeProvider.get(), featureFlagsRepositoryProvider.get(), appScopeProvider.get(), nfcAntennaLoggerProvider.get(), loggerFactoryProvider.get(), settingsRepositoryProvider.get(), transactionRepositoryProvider.get(), expiringValueFactoryProvider.get(), sessionTokenRepositoryProvider.get(), localeConfigRepositoryProvider.get(), transactionLocaleRepositoryProvider.get());
  }

  // Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider so the
  // constructor receives dagger.internal.Provider values in the same positions.
  public static TtpModule_ProvideSimulatedTtpAdapterFactory create(TtpModule module,
      javax.inject.Provider<ApplicationInformationProvider> applicationInformationProvider,
      javax.inject.Provider<SimulatedTtpClient> simulatedTtpClientProvider,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      javax.inject.Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<NfcAntennaLogger> nfcAntennaLoggerProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<TransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<ExpiringValueFactory> expiringValueFactoryProvider,
      javax.inject.Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      javax.inject.Provider<LocaleConfigRepository> localeConfigRepositoryProvider,
      javax.inject.Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider) {
    return new TtpModule_ProvideSimulatedTtpAdapterFactory(module, Providers.asDaggerProvider(applicationInformationProvider), Providers.asDaggerProvider(simulatedTtpClientProvider), Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(activeConnectionTypeProvider), Providers.asDaggerProvider(featureFlagsRepositoryProvider), Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(nfcAntennaLoggerProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(expiringValueFactoryProvider), Providers.asDaggerProvider(sessionTokenRepositoryProvider), Providers.asDaggerProvider(localeConfigRepositoryProvider), Providers.asDaggerProvider(transactionLocaleRepositoryProvider));
  }

  // Overload for providers that already implement dagger.internal.Provider; they pass straight to
  // the constructor without wrapping.
  public static TtpModule_ProvideSimulatedTtpAdapterFactory create(TtpModule module,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<SimulatedTtpClient> simulatedTtpClientProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<NfcAntennaLogger> nfcAntennaLoggerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ExpiringValueFactory> expiringValueFactoryProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider,
      Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider) {
    return new TtpModule_ProvideSimulatedTtpAdapterFactory(module, applicationInformationProvider, simulatedTtpClientProvider, terminalStatusManagerProvider, activeConnectionTypeProvider, featureFlagsRepositoryProvider, appScopeProvider, nfcAntennaLoggerProvider, loggerFactoryProvider, settingsRepositoryProvider, transactionRepositoryProvider, expiringValueFactoryProvider, sessionTokenRepositoryProvider, localeConfigRepositoryProvider, transactionLocaleRepositoryProvider);
  }

  // Callable without a factory instance. The parameter order mirrors the module method, so
  // reordering either side without the other would send values to the wrong parameters wherever
  // the types allow.
  public static TtpAdapter provideSimulatedTtpAdapter(TtpModule instance,
      ApplicationInformationProvider applicationInformationProvider,
      SimulatedTtpClient simulatedTtpClient, TerminalStatusManager terminalStatusManager,
      ActiveConnectionTypeProvider activeConnectionTypeProvider,
      FeatureFlagsRepository featureFlagsRepository, CoroutineScope appScope,
      NfcAntennaLogger nfcAntennaLogger, LoggerFactory loggerFactory,
      SettingsRepository settingsRepository, TransactionRepository transactionRepository,
      ExpiringValueFactory expiringValueFactory, SessionTokenRepository sessionTokenRepository,
      LocaleConfigRepository localeConfigRepository,
      TransactionLocaleRepository transactionLocaleRepository) {
    // No Preconditions check wraps this call, so a null adapter from the module is returned to the
    // caller of get() as-is.
    return instance.provideSimulatedTtpAdapter(applicationInformationProvider, simulatedTtpClient, terminalStatusManager, activeConnectionTypeProvider, featureFlagsRepository, appScope, nfcAntennaLogger, loggerFactory, settingsRepository, transactionRepository, expiringValueFactory, sessionTokenRepository, localeConfigRepository, transactionLocaleRepository);
  }
}

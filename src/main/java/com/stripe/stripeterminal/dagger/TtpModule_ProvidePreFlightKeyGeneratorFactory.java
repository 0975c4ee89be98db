/*
 * Supplies a PreFlightKeyGenerator by delegating to TtpModule.providePreFlightKeyGenerator with
 * the application Context, BuildValues, a StrongBoxEnforcement value and a LoggerFactory. The
 * module and providers are stored once. Each get() resolves all four providers in order and passes
 * them to the static providePreFlightKeyGenerator, which throws on a null result. Instances of
 * this class can serve as the key-generator provider that TtpModule_ProvidePreFlightChecksFactory
 * needs.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.core.device.BuildValues;
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator;
import com.stripe.cots.common.compatibility.StrongBoxEnforcement;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TtpModule_ProvidePreFlightKeyGeneratorFactory implements Factory<PreFlightKeyGenerator> {
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BuildValues> buildValuesProvider;

  // The StrongBoxEnforcement value is only forwarded to the module; this class never inspects it.
  private final Provider<StrongBoxEnforcement> strongBoxEnforcementProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TtpModule_ProvidePreFlightKeyGeneratorFactory(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.buildValuesProvider = buildValuesProvider;
    this.strongBoxEnforcementProvider = strongBoxEnforcementProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  // Every call re-resolves all four providers and asks the module for a new generator; no result
  // is kept between calls.
  @Override
  public PreFlightKeyGenerator get() {
    return providePreFlightKeyGenerator(module, applicationContextProvider.get(), buildValuesProvider.get(), strongBoxEnforcementProvider.get(), loggerFactoryProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, then defers to the
  // constructor.
  public static TtpModule_ProvidePreFlightKeyGeneratorFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<BuildValues> buildValuesProvider,
      javax.inject.Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new TtpModule_ProvidePreFlightKeyGeneratorFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(buildValuesProvider), Providers.asDaggerProvider(strongBoxEnforcementProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  // Overload for providers that already implement dagger.internal.Provider; they are stored
  // without adaptation.
  public static TtpModule_ProvidePreFlightKeyGeneratorFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TtpModule_ProvidePreFlightKeyGeneratorFactory(module, applicationContextProvider, buildValuesProvider, strongBoxEnforcementProvider, loggerFactoryProvider);
  }

  // Static entry that needs no factory instance; checkNotNullFromProvides turns a null return from
  // the module into a NullPointerException.
  public static PreFlightKeyGenerator providePreFlightKeyGenerator(TtpModule instance,
      Context applicationContext, BuildValues buildValues,
      StrongBoxEnforcement strongBoxEnforcement, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePreFlightKeyGenerator(applicationContext, buildValues, strongBoxEnforcement, loggerFactory));
  }
}

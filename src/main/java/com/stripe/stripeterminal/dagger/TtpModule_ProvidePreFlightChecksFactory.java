/*
 * Supplies PreFlightChecks by delegating to TtpModule.providePreFlightChecks with five
 * dependencies: application Context, an app-wide CoroutineScope, BuildValues, LoggerFactory and a
 * PreFlightKeyGenerator. The module and the five providers are fixed at construction. Each get()
 * resolves the providers in argument order and passes the results through the static
 * providePreFlightChecks, which throws if the module returns null. The key generator can come from
 * TtpModule_ProvidePreFlightKeyGeneratorFactory, since that class is a Factory of exactly that
 * type.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.core.device.BuildValues;
import com.stripe.cots.common.compatibility.PreFlightChecks;
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TtpModule_ProvidePreFlightChecksFactory implements Factory<PreFlightChecks> {
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  // The scope is only forwarded to the module; this class launches no coroutines of its own.
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<BuildValues> buildValuesProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  // Can be satisfied by a TtpModule_ProvidePreFlightKeyGeneratorFactory. In that case every get()
  // here also builds a new key generator through the module.
  private final Provider<PreFlightKeyGenerator> keyGeneratorProvider;

  public TtpModule_ProvidePreFlightChecksFactory(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<BuildValues> buildValuesProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<PreFlightKeyGenerator> keyGeneratorProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.appScopeProvider = appScopeProvider;
    this.buildValuesProvider = buildValuesProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.keyGeneratorProvider = keyGeneratorProvider;
  }

  // Java evaluates the arguments left to right, so the providers run in declared order. If one
  // throws, the later providers are never called and no PreFlightChecks is built.
  @Override
  public PreFlightChecks get() {
    return providePreFlightChecks(module, applicationContextProvider.get(), appScopeProvider.get(), buildValuesProvider.get(), loggerFactoryProvider.get(), keyGeneratorProvider.get());
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider so the constructor only ever
  // sees dagger.internal.Provider values.
  public static TtpModule_ProvidePreFlightChecksFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<BuildValues> buildValuesProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<PreFlightKeyGenerator> keyGeneratorProvider) {
    return new TtpModule_ProvidePreFlightChecksFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(buildValuesProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(keyGeneratorProvider));
  }

  // Takes dagger.internal.Provider values directly and passes them to the constructor unchanged,
  // in the same order.
  public static TtpModule_ProvidePreFlightChecksFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<BuildValues> buildValuesProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<PreFlightKeyGenerator> keyGeneratorProvider) {
    return new TtpModule_ProvidePreFlightChecksFactory(module, applicationContextProvider, appScopeProvider, buildValuesProvider, loggerFactoryProvider, keyGeneratorProvider);
  }

  // The argument order must match the module method's parameters. A null from the module becomes a
  // NullPointerException from checkNotNullFromProvides.
  public static PreFlightChecks providePreFlightChecks(TtpModule instance,
      Context applicationContext, CoroutineScope appScope, BuildValues buildValues,
      LoggerFactory loggerFactory, PreFlightKeyGenerator keyGenerator) {
    return Preconditions.checkNotNullFromProvides(instance.providePreFlightChecks(applicationContext, appScope, buildValues, loggerFactory, keyGenerator));
  }
}

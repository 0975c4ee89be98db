/*
 * Supplies an NfcAntennaLogger by delegating to TtpModule.provideNfcAntennaLogger. Either create
 * overload stores the module and three providers. Each get() then resolves the application
 * Context, BuildValues and LoggerFactory, left to right, and hands them to the static
 * provideNfcAntennaLogger, which rejects a null result.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.core.device.BuildValues;
import com.stripe.cots.common.NfcAntennaLogger;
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
public final class TtpModule_ProvideNfcAntennaLoggerFactory implements Factory<NfcAntennaLogger> {
  // Module whose provideNfcAntennaLogger actually builds the logger; the same instance is reused
  // by every get() call.
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BuildValues> buildValuesProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TtpModule_ProvideNfcAntennaLoggerFactory(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.buildValuesProvider = buildValuesProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  // Nothing is cached here: each call pulls fresh values from all three providers and asks the
  // module again. Whether the same logger comes back depends on those providers and the module.
  @Override
  public NfcAntennaLogger get() {
    return provideNfcAntennaLogger(module, applicationContextProvider.get(), buildValuesProvider.get(), loggerFactoryProvider.get());
  }

  // Overload for callers holding javax.inject providers; each one is adapted with
  // Providers.asDaggerProvider before being stored.
  public static TtpModule_ProvideNfcAntennaLoggerFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<BuildValues> buildValuesProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new TtpModule_ProvideNfcAntennaLoggerFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(buildValuesProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  // Overload for providers that are already dagger.internal.Provider instances, stored as given
  // without wrapping.
  public static TtpModule_ProvideNfcAntennaLoggerFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TtpModule_ProvideNfcAntennaLoggerFactory(module, applicationContextProvider, buildValuesProvider, loggerFactoryProvider);
  }

  // Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
  // the module method returns null.
  public static NfcAntennaLogger provideNfcAntennaLogger(TtpModule instance,
      Context applicationContext, BuildValues buildValues, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcAntennaLogger(applicationContext, buildValues, loggerFactory));
  }
}

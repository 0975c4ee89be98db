/*
 * Supplies a DefaultTtpClient that TtpModule builds from an application Context, an inclusion
 * flag, PreFlightChecks, a CoroutineDispatcher and a LoggerFactory. The five inputs are held as
 * providers and are resolved only in get(). get() passes them to the static
 * provideDefaultTtpClient, the one place the module is called. Unlike the TerminalModule
 * factories, the result is returned without a null check.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.cots.common.DefaultTtpClient;
import com.stripe.cots.common.compatibility.PreFlightChecks;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TtpModule_ProvideDefaultTtpClientFactory implements Factory<DefaultTtpClient> {
  private final TtpModule module;

  /**
   * Whatever Context the provider yields is passed through unchanged; this class does not narrow
   * it to the application context.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Held as a Provider<Boolean>. get() unboxes it into a boolean parameter, so a null value would
   * throw a NullPointerException there.
   */
  private final Provider<Boolean> isTtpIncludedProvider;

  private final Provider<PreFlightChecks> preFlightChecksProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TtpModule_ProvideDefaultTtpClientFactory(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<Boolean> isTtpIncludedProvider,
      Provider<PreFlightChecks> preFlightChecksProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.isTtpIncludedProvider = isTtpIncludedProvider;
    this.preFlightChecksProvider = preFlightChecksProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultTtpClient get() {
    // Arguments are fetched left to right: context, flag, checks, dispatcher, logger factory.
    // Nothing is stored, so every call reaches the module again.
    return provideDefaultTtpClient(module, applicationContextProvider.get(), isTtpIncludedProvider.get(), preFlightChecksProvider.get(), dispatcherProvider.get(), loggerFactoryProvider.get());
  }

  public static TtpModule_ProvideDefaultTtpClientFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<Boolean> isTtpIncludedProvider,
      javax.inject.Provider<PreFlightChecks> preFlightChecksProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Overload for javax.inject providers. Each is adapted with Providers.asDaggerProvider before
    // it is stored.
    return new TtpModule_ProvideDefaultTtpClientFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(isTtpIncludedProvider), Providers.asDaggerProvider(preFlightChecksProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static TtpModule_ProvideDefaultTtpClientFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<Boolean> isTtpIncludedProvider,
      Provider<PreFlightChecks> preFlightChecksProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TtpModule_ProvideDefaultTtpClientFactory(module, applicationContextProvider, isTtpIncludedProvider, preFlightChecksProvider, dispatcherProvider, loggerFactoryProvider);
  }

  public static DefaultTtpClient provideDefaultTtpClient(TtpModule instance,
      Context applicationContext, boolean isTtpIncluded, PreFlightChecks preFlightChecks,
      CoroutineDispatcher dispatcher, LoggerFactory loggerFactory) {
    // The flag is passed as a primitive, so the module receives only true or false, never null.
    return instance.provideDefaultTtpClient(applicationContext, isTtpIncluded, preFlightChecks, dispatcher, loggerFactory);
  }
}

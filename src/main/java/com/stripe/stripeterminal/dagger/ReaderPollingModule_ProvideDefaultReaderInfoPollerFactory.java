/*
 * Builds a DefaultReaderInfoPoller from a coroutine dispatcher, a Clock and a LoggerFactory, all
 * pulled from providers and handed to the ReaderPollingModule singleton. The result is the
 * concrete DefaultReaderInfoPoller type, while the polling manager factory takes its poller as the
 * ReaderInfoPoller type.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.polling.DefaultReaderInfoPoller;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory implements Factory<DefaultReaderInfoPoller> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultReaderInfoPoller get() {
    // Dependencies are resolved in declaration order (dispatcher, clock, logger factory), and the
    // module method runs again on each call, so nothing here keeps one poller across calls.
    return provideDefaultReaderInfoPoller(dispatcherProvider.get(), clockProvider.get(), loggerFactoryProvider.get());
  }

  public static ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // This overload wraps each javax.inject provider with Providers.asDaggerProvider and then
    // calls the same constructor as the other overload, so both produce identical factories.
    return new ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory(dispatcherProvider, clockProvider, loggerFactoryProvider);
  }

  public static DefaultReaderInfoPoller provideDefaultReaderInfoPoller(
      CoroutineDispatcher dispatcher, Clock clock, LoggerFactory loggerFactory) {
    // A null poller from the module causes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(ReaderPollingModule.INSTANCE.provideDefaultReaderInfoPoller(dispatcher, clock, loggerFactory));
  }
}

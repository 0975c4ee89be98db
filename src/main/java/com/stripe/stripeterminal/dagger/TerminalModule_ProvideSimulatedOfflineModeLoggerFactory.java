/*
 * Supplies a SimulatedOfflineModeLogger that TerminalModule builds from a StructuredEventLogger
 * and a Clock. Both inputs stay behind providers until get() fetches them and calls the static
 * provideSimulatedOfflineModeLogger. That method invokes the module and rejects a null result, so
 * get() and the static entry point behave the same.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.terminalsession.observability.SimulatedOfflineModeLogger;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideSimulatedOfflineModeLoggerFactory implements Factory<SimulatedOfflineModeLogger> {
  private final TerminalModule module;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  /**
   * The Clock is injected rather than read here, so the logger's time source is whatever binding
   * the provider yields.
   */
  private final Provider<Clock> clockProvider;

  public TerminalModule_ProvideSimulatedOfflineModeLoggerFactory(TerminalModule module,
      Provider<StructuredEventLogger> structuredEventLoggerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SimulatedOfflineModeLogger get() {
    // By left-to-right argument order, the event logger is fetched before the clock. Nothing is
    // stored between calls.
    return provideSimulatedOfflineModeLogger(module, structuredEventLoggerProvider.get(), clockProvider.get());
  }

  public static TerminalModule_ProvideSimulatedOfflineModeLoggerFactory create(TerminalModule module,
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider,
      javax.inject.Provider<Clock> clockProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider.
    return new TerminalModule_ProvideSimulatedOfflineModeLoggerFactory(module, Providers.asDaggerProvider(structuredEventLoggerProvider), Providers.asDaggerProvider(clockProvider));
  }

  public static TerminalModule_ProvideSimulatedOfflineModeLoggerFactory create(TerminalModule module,
      Provider<StructuredEventLogger> structuredEventLoggerProvider, Provider<Clock> clockProvider) {
    return new TerminalModule_ProvideSimulatedOfflineModeLoggerFactory(module, structuredEventLoggerProvider, clockProvider);
  }

  public static SimulatedOfflineModeLogger provideSimulatedOfflineModeLogger(TerminalModule instance,
      StructuredEventLogger structuredEventLogger, Clock clock) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineModeLogger(structuredEventLogger, clock));
  }
}

/*
 * Supplies the BatchDispatcher for gator LogEvent records by asking an EventLoggerModule instance
 * to combine a collector, a dispatcher, a scheduler and a log writer. The module is fixed at
 * construction, while the four parts come from providers that are read on each get() in the order
 * collector, gator dispatcher, scheduler, log writer. A null dispatcher from the module is
 * rejected with NullPointerException.
 */
package com.stripe.jvmcore.logging.dagger;

import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.batchdispatcher.Scheduler;
import com.stripe.logwriter.LogWriter;
import com.stripe.proto.api.gator.LogEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EventLoggerModule_ProvideGatorBatchDispatcherFactory implements Factory<BatchDispatcher<LogEvent>> {
  /**
   * Module instance held directly, so every get() delegates to this same object.
   */
  private final EventLoggerModule module;

  /**
   * Supplies the Collector of LogEvent that the module receives as its first dependency.
   */
  private final Provider<Collector<LogEvent>> collectorProvider;

  /**
   * Supplies the Dispatcher of LogEvent that the module receives as its gator argument.
   */
  private final Provider<Dispatcher<LogEvent>> gatorProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LogWriter> logWriterProvider;

  public EventLoggerModule_ProvideGatorBatchDispatcherFactory(EventLoggerModule module,
      Provider<Collector<LogEvent>> collectorProvider,
      Provider<Dispatcher<LogEvent>> gatorProvider, Provider<Scheduler> schedulerProvider,
      Provider<LogWriter> logWriterProvider) {
    this.module = module;
    this.collectorProvider = collectorProvider;
    this.gatorProvider = gatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public BatchDispatcher<LogEvent> get() {
    // The four parts are resolved fresh on each call, so whether they are shared across calls
    // depends on how their providers are scoped.
    return provideGatorBatchDispatcher(module, collectorProvider.get(), gatorProvider.get(), schedulerProvider.get(), logWriterProvider.get());
  }

  public static EventLoggerModule_ProvideGatorBatchDispatcherFactory create(
      EventLoggerModule module, javax.inject.Provider<Collector<LogEvent>> collectorProvider,
      javax.inject.Provider<Dispatcher<LogEvent>> gatorProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<LogWriter> logWriterProvider) {
    // Wraps each javax.inject provider, while the module itself is stored as given.
    return new EventLoggerModule_ProvideGatorBatchDispatcherFactory(module, Providers.asDaggerProvider(collectorProvider), Providers.asDaggerProvider(gatorProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(logWriterProvider));
  }

  public static EventLoggerModule_ProvideGatorBatchDispatcherFactory create(
      EventLoggerModule module, Provider<Collector<LogEvent>> collectorProvider,
      Provider<Dispatcher<LogEvent>> gatorProvider, Provider<Scheduler> schedulerProvider,
      Provider<LogWriter> logWriterProvider) {
    return new EventLoggerModule_ProvideGatorBatchDispatcherFactory(module, collectorProvider, gatorProvider, schedulerProvider, logWriterProvider);
  }

  /**
   * Static form for callers that already hold the module and all four parts. The call runs on the
   * instance argument.
   */
  public static BatchDispatcher<LogEvent> provideGatorBatchDispatcher(EventLoggerModule instance,
      Collector<LogEvent> collector, Dispatcher<LogEvent> gator, Scheduler scheduler,
      LogWriter logWriter) {
    // checkNotNullFromProvides makes a null result from the module fail here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGatorBatchDispatcher(collector, gator, scheduler, logWriter));
  }
}

/*
 * Supplies a console LoggerFactory with no inputs: get() calls StubLoggerFactoryModule through
 * INSTANCE, and each call creates a new LoggerFactory that checkNotNullFromProvides rejects if
 * null. With no providers, create() takes no arguments and the instance holds no state.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StubLoggerFactoryModule_ProvideLoggerFactoryFactory implements Factory<LoggerFactory> {
  public StubLoggerFactoryModule_ProvideLoggerFactoryFactory() {
  }

  @Override
  public LoggerFactory get() {
    return provideLoggerFactory();
  }

  public static StubLoggerFactoryModule_ProvideLoggerFactoryFactory create() {
    return new StubLoggerFactoryModule_ProvideLoggerFactoryFactory();
  }

  public static LoggerFactory provideLoggerFactory() {
    return Preconditions.checkNotNullFromProvides(StubLoggerFactoryModule.INSTANCE.provideLoggerFactory());
  }
}

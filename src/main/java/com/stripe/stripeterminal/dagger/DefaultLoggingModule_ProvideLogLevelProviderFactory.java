/*
 * Adapts DefaultLoggingModule's provideLogLevelProvider to a Dagger Factory. The factory holds a
 * LogLevel provider; on each get it reads the level from that provider and asks the module
 * singleton for a LogLevelProvider. Nothing is cached here, so caching depends on the provider
 * that wraps this factory.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.loggingmodels.LogLevelProvider;
import com.stripe.stripeterminal.log.LogLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultLoggingModule_ProvideLogLevelProviderFactory implements Factory<LogLevelProvider> {
  private final Provider<LogLevel> logLevelProvider;

  public DefaultLoggingModule_ProvideLogLevelProviderFactory(
      Provider<LogLevel> logLevelProvider) {
    this.logLevelProvider = logLevelProvider;
  }

  @Override
  public LogLevelProvider get() {
    return provideLogLevelProvider(logLevelProvider.get());
  }

  // Overload for javax.inject providers: it adapts the argument to Dagger's Provider type and then
  // builds the same factory.
  public static DefaultLoggingModule_ProvideLogLevelProviderFactory create(
      javax.inject.Provider<LogLevel> logLevelProvider) {
    return new DefaultLoggingModule_ProvideLogLevelProviderFactory(Providers.asDaggerProvider(logLevelProvider));
  }

  public static DefaultLoggingModule_ProvideLogLevelProviderFactory create(
      Provider<LogLevel> logLevelProvider) {
    return new DefaultLoggingModule_ProvideLogLevelProviderFactory(logLevelProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws a NullPointerException, so
  // null never reaches the graph.
  public static LogLevelProvider provideLogLevelProvider(LogLevel logLevel) {
    return Preconditions.checkNotNullFromProvides(DefaultLoggingModule.INSTANCE.provideLogLevelProvider(logLevel));
  }
}

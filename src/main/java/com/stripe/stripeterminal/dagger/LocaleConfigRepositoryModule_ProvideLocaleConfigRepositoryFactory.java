/*
 * Produces the LocaleConfigRepository from two inputs, a LocaleConfigRepositoryFactory and a
 * LocaleConfigLogger, both pulled from providers and passed to the LocaleConfigRepositoryModule
 * singleton. The repository returned here is the same type the AcceptLanguageHeaderProvider
 * factory takes as its input, and the logger is the type the logger factory produces.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.localeconfig.LocaleConfigLogger;
import com.stripe.localeconfig.LocaleConfigRepository;
import com.stripe.localeconfig.LocaleConfigRepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory implements Factory<LocaleConfigRepository> {
  private final Provider<LocaleConfigRepositoryFactory> factoryProvider;

  private final Provider<LocaleConfigLogger> loggerProvider;

  public LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory(
      Provider<LocaleConfigRepositoryFactory> factoryProvider,
      Provider<LocaleConfigLogger> loggerProvider) {
    this.factoryProvider = factoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocaleConfigRepository get() {
    // The factory provider is read before the logger provider, and both are resolved on every
    // call, with no caching in this class.
    return provideLocaleConfigRepository(factoryProvider.get(), loggerProvider.get());
  }

  public static LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory create(
      Provider<LocaleConfigRepositoryFactory> factoryProvider,
      Provider<LocaleConfigLogger> loggerProvider) {
    return new LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory(factoryProvider, loggerProvider);
  }

  public static LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory create(
      javax.inject.Provider<LocaleConfigRepositoryFactory> factoryProvider,
      javax.inject.Provider<LocaleConfigLogger> loggerProvider) {
    // Each javax.inject provider is wrapped on its own, and the argument order stays factory
    // first, then logger, to match the constructor.
    return new LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory(Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(loggerProvider));
  }

  public static LocaleConfigRepository provideLocaleConfigRepository(
      LocaleConfigRepositoryFactory factory, LocaleConfigLogger logger) {
    return Preconditions.checkNotNullFromProvides(LocaleConfigRepositoryModule.INSTANCE.provideLocaleConfigRepository(factory, logger));
  }
}

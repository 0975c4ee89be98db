/*
 * Builds a RemotePosInfoFactory from a LoggerFactory and a UuidGenerator, both drawn from
 * providers held by this factory, by calling a module instance passed in rather than a singleton
 * object. Callers may hand in providers of either the javax.inject type or the dagger.internal
 * type. The javax.inject kind is wrapped so the stored fields always have one type.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.terminal.api.RemotePosInfoFactory;
import com.stripe.uuid.UuidGenerator;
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
public final class RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory implements Factory<RemotePosInfoFactory> {
  // Kept because provideRemotePosInfoFactory is called on this particular module instance.
  private final RemotePosInfoFactoryModule module;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<UuidGenerator> uuidGeneratorProvider;

  public RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory(RemotePosInfoFactoryModule module, Provider<LoggerFactory> loggerFactoryProvider, Provider<UuidGenerator> uuidGeneratorProvider) {
    this.module = module;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  @Override
  public RemotePosInfoFactory get() {
    // Resolves the logger factory first and then the UUID generator on every call; the providers,
    // not this class, decide whether those objects are fresh or shared.
    return provideRemotePosInfoFactory(module, loggerFactoryProvider.get(), uuidGeneratorProvider.get());
  }

  public static RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory create(RemotePosInfoFactoryModule module, javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<UuidGenerator> uuidGeneratorProvider) {
    return new RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory(module, Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(uuidGeneratorProvider));
  }

  public static RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory create(RemotePosInfoFactoryModule module, Provider<LoggerFactory> loggerFactoryProvider, Provider<UuidGenerator> uuidGeneratorProvider) {
    return new RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory(module, loggerFactoryProvider, uuidGeneratorProvider);
  }

  public static RemotePosInfoFactory provideRemotePosInfoFactory(RemotePosInfoFactoryModule instance, LoggerFactory loggerFactory, UuidGenerator uuidGenerator) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePosInfoFactory(loggerFactory, uuidGenerator));
  }
}

/*
 * Lets Dagger obtain the app coroutine scope. get() takes the IO dispatcher from its provider and
 * hands it to the static provideAppScope, which calls the module object and rejects a null result.
 */
package com.stripe.jvmcore.schedulers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JvmSchedulersModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  // This provider is asked again on every get().
  private final Provider<CoroutineDispatcher> ioProvider;

  public JvmSchedulersModule_ProvideAppScopeFactory(Provider<CoroutineDispatcher> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call builds a fresh scope with its own SupervisorJob.
    return provideAppScope(ioProvider.get());
  }

  public static JvmSchedulersModule_ProvideAppScopeFactory create(javax.inject.Provider<CoroutineDispatcher> ioProvider) {
    // Wraps a javax.inject.Provider in Dagger's own Provider type, so either kind can feed the
    // factory.
    return new JvmSchedulersModule_ProvideAppScopeFactory(Providers.asDaggerProvider(ioProvider));
  }

  public static JvmSchedulersModule_ProvideAppScopeFactory create(Provider<CoroutineDispatcher> ioProvider) {
    return new JvmSchedulersModule_ProvideAppScopeFactory(ioProvider);
  }

  public static CoroutineScope provideAppScope(CoroutineDispatcher io) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(JvmSchedulersModule.INSTANCE.provideAppScope(io));
  }
}

/*
 * Supplies an OkHttp Interceptor that TerminalModule builds around a SimulatedOfflineModeHelper.
 * get() fetches the helper from its provider and passes it to the static
 * provideSimulatedOfflineInterceptor, which calls the module and refuses a null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;

public final class TerminalModule_ProvideSimulatedOfflineInterceptorFactory implements Factory<Interceptor> {
  private final TerminalModule module;

  private final Provider<SimulatedOfflineModeHelper> helperProvider;

  public TerminalModule_ProvideSimulatedOfflineInterceptorFactory(TerminalModule module,
      Provider<SimulatedOfflineModeHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public Interceptor get() {
    // The helper is fetched on every call and the interceptor is not stored here, so each call
    // asks the module again.
    return provideSimulatedOfflineInterceptor(module, helperProvider.get());
  }

  public static TerminalModule_ProvideSimulatedOfflineInterceptorFactory create(
      TerminalModule module,
      javax.inject.Provider<SimulatedOfflineModeHelper> helperProvider) {
    // Overload for a javax.inject provider, which is wrapped with Providers.asDaggerProvider.
    return new TerminalModule_ProvideSimulatedOfflineInterceptorFactory(module, Providers.asDaggerProvider(helperProvider));
  }

  public static TerminalModule_ProvideSimulatedOfflineInterceptorFactory create(
      TerminalModule module, Provider<SimulatedOfflineModeHelper> helperProvider) {
    return new TerminalModule_ProvideSimulatedOfflineInterceptorFactory(module, helperProvider);
  }

  public static Interceptor provideSimulatedOfflineInterceptor(TerminalModule instance,
      SimulatedOfflineModeHelper helper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineInterceptor(helper));
  }
}

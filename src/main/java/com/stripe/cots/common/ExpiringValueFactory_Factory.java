/*
 * Dagger factory that builds an ExpiringValueFactory from an application CoroutineScope and a
 * Clock, each taken from its own provider. get() asks both providers on every call, the static
 * create overloads accept either provider type, and newInstance is the direct constructor path for
 * values already in hand.
 */
package com.stripe.cots.common;

import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ExpiringValueFactory_Factory implements Factory<ExpiringValueFactory> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<Clock> clockProvider;

  public ExpiringValueFactory_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<Clock> clockProvider) {
    this.appScopeProvider = appScopeProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ExpiringValueFactory get() {
    // The scope is fetched before the clock, and nothing is cached here, so each call returns a
    // new ExpiringValueFactory.
    return newInstance(appScopeProvider.get(), clockProvider.get());
  }

  public static ExpiringValueFactory_Factory create(
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<Clock> clockProvider) {
    // Wraps both javax.inject providers so that either overload stores the same Dagger Provider
    // type.
    return new ExpiringValueFactory_Factory(Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(clockProvider));
  }

  public static ExpiringValueFactory_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<Clock> clockProvider) {
    return new ExpiringValueFactory_Factory(appScopeProvider, clockProvider);
  }

  public static ExpiringValueFactory newInstance(CoroutineScope appScope, Clock clock) {
    return new ExpiringValueFactory(appScope, clock);
  }
}

/*
 * Supplies an IsNetworkAvailableProvider to Dagger from a Boolean provider, through
 * ConnectivityModule.INSTANCE.
 */
package com.stripe.core.connectivity.dagger;

import com.stripe.network.IsNetworkAvailableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConnectivityModule_ProvideIsNetworkAvailableProviderFactory implements Factory<IsNetworkAvailableProvider> {
    /**
     * This provider is never resolved in this class; it is only stored and forwarded.
     */
    private final Provider<Boolean> isNetworkAvailableProvider;

    public ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(Provider<Boolean> isNetworkAvailableProvider) {
        this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    }

    public IsNetworkAvailableProvider get() {
        // The Boolean provider itself is passed, not its current value. Network availability is
        // therefore read each time the resulting object consults it, instead of being fixed when
        // this factory runs.
        return provideIsNetworkAvailableProvider(this.isNetworkAvailableProvider);
    }

    public static ConnectivityModule_ProvideIsNetworkAvailableProviderFactory create(Provider<Boolean> isNetworkAvailableProvider) {
        return new ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(isNetworkAvailableProvider);
    }

    public static ConnectivityModule_ProvideIsNetworkAvailableProviderFactory create(javax.inject.Provider<Boolean> isNetworkAvailableProvider) {
        return new ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(Providers.asDaggerProvider(isNetworkAvailableProvider));
    }

    public static IsNetworkAvailableProvider provideIsNetworkAvailableProvider(javax.inject.Provider<Boolean> isNetworkAvailable) {
        // A null return from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideIsNetworkAvailableProvider(isNetworkAvailable));
    }
}

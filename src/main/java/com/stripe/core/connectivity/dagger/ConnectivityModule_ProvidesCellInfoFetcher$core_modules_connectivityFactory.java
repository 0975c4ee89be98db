/*
 * Builds a CellInfoFetcher for Dagger from a CoroutineDispatcher and Android's TelephonyManager,
 * and leaves construction to ConnectivityModule.INSTANCE. Both providers are resolved on each
 * get(), and the module's result is null-checked before it is returned.
 */
package com.stripe.core.connectivity.dagger;

import android.telephony.TelephonyManager;

import com.stripe.core.connectivity.cellular.CellInfoFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory implements Factory<CellInfoFetcher> {
    /**
     * This provider is the source of the CoroutineDispatcher that the module receives as its io
     * argument.
     */
    private final Provider<CoroutineDispatcher> ioProvider;
    private final Provider<TelephonyManager> telephonyManagerProvider;

    public ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory(Provider<CoroutineDispatcher> ioProvider, Provider<TelephonyManager> telephonyManagerProvider) {
        this.ioProvider = ioProvider;
        this.telephonyManagerProvider = telephonyManagerProvider;
    }

    public CellInfoFetcher get() {
        // The dispatcher comes first and the TelephonyManager second, the same order as the
        // constructor and both create overloads.
        return providesCellInfoFetcher$core_modules_connectivity(this.ioProvider.get(), this.telephonyManagerProvider.get());
    }

    public static ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory create(Provider<CoroutineDispatcher> ioProvider, Provider<TelephonyManager> telephonyManagerProvider) {
        return new ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory(ioProvider, telephonyManagerProvider);
    }

    public static ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory create(javax.inject.Provider<CoroutineDispatcher> ioProvider, javax.inject.Provider<TelephonyManager> telephonyManagerProvider) {
        // Converts javax.inject providers with Providers.asDaggerProvider, so a caller holding
        // either provider type can build this factory.
        return new ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory(Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(telephonyManagerProvider));
    }

    public static CellInfoFetcher providesCellInfoFetcher$core_modules_connectivity(CoroutineDispatcher io, TelephonyManager telephonyManager) {
        // Throws NullPointerException if the module returns null, so no null fetcher reaches an
        // injection site.
        return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesCellInfoFetcher$core_modules_connectivity(io, telephonyManager));
    }
}

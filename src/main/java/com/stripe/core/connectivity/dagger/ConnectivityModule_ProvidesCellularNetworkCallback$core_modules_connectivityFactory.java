/*
 * Supplies a CellularNetworkCallback to Dagger, built by ConnectivityModule.INSTANCE from
 * Android's TelephonyManager and an app CoroutineScope. get() resolves both providers each time
 * and passes them telephony first, then scope. It rejects a null result.
 */
package com.stripe.core.connectivity.dagger;

import android.telephony.TelephonyManager;

import com.stripe.core.connectivity.cellular.CellularNetworkCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory implements Factory<CellularNetworkCallback> {
    /**
     * This provider supplies the scope handed to the module as appScope. The callback gets
     * whatever scope it returns at the time of get().
     */
    private final Provider<CoroutineScope> appScopeProvider;
    private final Provider<TelephonyManager> telephonyManagerProvider;

    /**
     * The TelephonyManager comes before the scope here, the reverse of the field order, and both
     * create overloads keep this parameter order.
     */
    public ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory(Provider<TelephonyManager> telephonyManagerProvider, Provider<CoroutineScope> appScopeProvider) {
        this.telephonyManagerProvider = telephonyManagerProvider;
        this.appScopeProvider = appScopeProvider;
    }

    public CellularNetworkCallback get() {
        // Every get() calls the module again, because this factory keeps no callback instance of
        // its own.
        return providesCellularNetworkCallback$core_modules_connectivity(this.telephonyManagerProvider.get(), this.appScopeProvider.get());
    }

    public static ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory create(Provider<TelephonyManager> telephonyManagerProvider, Provider<CoroutineScope> appScopeProvider) {
        return new ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory(telephonyManagerProvider, appScopeProvider);
    }

    public static ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory create(javax.inject.Provider<TelephonyManager> telephonyManagerProvider, javax.inject.Provider<CoroutineScope> appScopeProvider) {
        return new ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory(Providers.asDaggerProvider(telephonyManagerProvider), Providers.asDaggerProvider(appScopeProvider));
    }

    public static CellularNetworkCallback providesCellularNetworkCallback$core_modules_connectivity(TelephonyManager telephonyManager, CoroutineScope appScope) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesCellularNetworkCallback$core_modules_connectivity(telephonyManager, appScope));
    }
}

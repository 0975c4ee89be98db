/*
 * Supplies a CellularConfigurationFactory to Dagger and leaves construction to
 * ConnectivityModule.INSTANCE. It gathers five dependencies: the cellular-support check, Android's
 * TelephonyManager and SubscriptionManager, a LoggerFactory, and a CellInfoFetcher. get() resolves
 * every provider on each call and passes the values in constructor order, not field order. The
 * factory keeps nothing between calls. A null result from the module is rejected before it can
 * reach an injection site.
 */
package com.stripe.core.connectivity.dagger;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.stripe.core.connectivity.cellular.CellInfoFetcher;
import com.stripe.core.connectivity.cellular.CellularConfigurationFactory;
import com.stripe.core.connectivity.cellular.DeviceSupportsCellularNetworkProvider;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory implements Factory<CellularConfigurationFactory> {
    /**
     * The fields are declared alphabetically. The constructor, both create overloads, get() and
     * the static provide method all use a different order: device support, telephony,
     * subscription, logger, cell info.
     */
    private final Provider<CellInfoFetcher> cellInfoFetcherProvider;
    private final Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider;
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<TelephonyManager> telephonyManagerProvider;

    /**
     * Each argument is stored as it is and no provider is called here. None of the dependencies is
     * built until get() runs.
     */
    public ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory(Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider, Provider<TelephonyManager> telephonyManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<CellInfoFetcher> cellInfoFetcherProvider) {
        this.deviceSupportsCellularNetworkProvider = deviceSupportsCellularNetworkProvider;
        this.telephonyManagerProvider = telephonyManagerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.cellInfoFetcherProvider = cellInfoFetcherProvider;
    }

    public CellularConfigurationFactory get() {
        // The five providers are queried in argument order, from the device-support check to the
        // cell info fetcher. Each get() asks the module for a new result.
        return provideCellularConfigurationFactory$core_modules_connectivity(this.deviceSupportsCellularNetworkProvider.get(), this.telephonyManagerProvider.get(), this.subscriptionManagerProvider.get(), this.loggerFactoryProvider.get(), this.cellInfoFetcherProvider.get());
    }

    public static ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory create(Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider, Provider<TelephonyManager> telephonyManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<CellInfoFetcher> cellInfoFetcherProvider) {
        return new ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory(deviceSupportsCellularNetworkProvider, telephonyManagerProvider, subscriptionManagerProvider, loggerFactoryProvider, cellInfoFetcherProvider);
    }

    /**
     * Each javax.inject provider is wrapped with Providers.asDaggerProvider, and the argument
     * order matches the other create overload.
     */
    public static ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory create(javax.inject.Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider, javax.inject.Provider<TelephonyManager> telephonyManagerProvider, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<CellInfoFetcher> cellInfoFetcherProvider) {
        return new ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory(Providers.asDaggerProvider(deviceSupportsCellularNetworkProvider), Providers.asDaggerProvider(telephonyManagerProvider), Providers.asDaggerProvider(subscriptionManagerProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(cellInfoFetcherProvider));
    }

    /**
     * This static entry is for callers that already hold all five dependencies, and it skips the
     * providers entirely.
     */
    public static CellularConfigurationFactory provideCellularConfigurationFactory$core_modules_connectivity(DeviceSupportsCellularNetworkProvider deviceSupportsCellularNetworkProvider, TelephonyManager telephonyManager, SubscriptionManager subscriptionManager, LoggerFactory loggerFactory, CellInfoFetcher cellInfoFetcher) {
        // Throws NullPointerException if the module returns null. A failed configuration then
        // shows up at injection rather than at first use.
        return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideCellularConfigurationFactory$core_modules_connectivity(deviceSupportsCellularNetworkProvider, telephonyManager, subscriptionManager, loggerFactory, cellInfoFetcher));
    }
}

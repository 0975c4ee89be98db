/*
 * Dagger bindings for cellular connectivity. The cell info fetcher is built on the IO dispatcher
 * and handed to the configuration factory, which also takes the cellular-support check, the
 * telephony and subscription managers, a logger factory and the running API level. The network
 * callback gets the same TelephonyManager binding and a CoroutineScope.
 */
package com.stripe.core.connectivity.dagger

import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.stripe.core.connectivity.cellular.CellInfoFetcher
import com.stripe.core.connectivity.cellular.CellularConfigurationFactory
import com.stripe.core.connectivity.cellular.CellularNetworkCallback
import com.stripe.core.connectivity.cellular.DefaultCellInfoFetcher
import com.stripe.core.connectivity.cellular.DefaultCellularConfigurationFactory
import com.stripe.core.connectivity.cellular.DeviceSupportsCellularNetworkProvider
import com.stripe.core.device.SdkInt
import com.stripe.jvmcore.dagger.IO
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.network.IsNetworkAvailableProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
object ConnectivityModule {
    @Provides
    @JvmName("provideCellularConfigurationFactory\$core_modules_connectivity")
    internal fun provideCellularConfigurationFactory(
        deviceSupportsCellularNetworkProvider: DeviceSupportsCellularNetworkProvider,
        telephonyManager: TelephonyManager,
        subscriptionManager: SubscriptionManager,
        loggerFactory: LoggerFactory,
        cellInfoFetcher: CellInfoFetcher,
    ): CellularConfigurationFactory = DefaultCellularConfigurationFactory(
        deviceSupportsCellularNetworkProvider,
        telephonyManager,
        subscriptionManager,
        cellInfoFetcher,
        SdkInt(Build.VERSION.SDK_INT),
        loggerFactory,
    )

    /** Reads the availability on each call, not once when the provider is made. */
    @Provides
    fun provideIsNetworkAvailableProvider(isNetworkAvailable: Provider<Boolean>): IsNetworkAvailableProvider =
        IsNetworkAvailableProvider { isNetworkAvailable.get() }

    @Provides
    @JvmName("providesCellInfoFetcher\$core_modules_connectivity")
    internal fun providesCellInfoFetcher(
        @IO io: CoroutineDispatcher,
        telephonyManager: TelephonyManager,
    ): CellInfoFetcher = DefaultCellInfoFetcher(io, telephonyManager)

    /**
     * No scope annotation is present, so each request builds a new CellularNetworkCallback around
     * the injected manager and scope.
     */
    @Provides
    @JvmName("providesCellularNetworkCallback\$core_modules_connectivity")
    internal fun providesCellularNetworkCallback(
        telephonyManager: TelephonyManager,
        appScope: CoroutineScope,
    ): CellularNetworkCallback = CellularNetworkCallback(telephonyManager, appScope)
}

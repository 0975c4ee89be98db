/*
 * Provides for Dagger the reader app's package name, built from the device's hardware
 * manufacturer, and wraps it as the reader's AIDL server.
 */
package com.stripe.core.aidlrpc.dagger

import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AppPackageName
import com.stripe.core.device.HardwareManufacturer
import dagger.Module
import dagger.Provides

@Module
object AidlRpcModule {
    @Provides
    @JvmName("provideReaderAppPackageName\$core_modules_aidlrpc")
    internal fun provideReaderAppPackageName(hardwareManufacturer: HardwareManufacturer): AppPackageName.Reader =
        AppPackageName.Reader(hardwareManufacturer)

    /**
     * Takes the package name provided above, so the server and the package name follow the same
     * manufacturer.
     */
    @Provides
    @JvmName("provideReaderAidlServer\$core_modules_aidlrpc")
    internal fun provideReaderAidlServer(readerPackageName: AppPackageName.Reader): AidlServers.Reader =
        AidlServers.Reader(readerPackageName)
}

package com.stripe.terminal.appinfo

import com.stripe.stripeterminal.internal.common.sdkmanager.BuildConfig

/**
 * Who the reader service is told it works for when a reader is activated: the SDK as a client (its
 * library name and version) and this device's id.
 */
class ApplicationInformationProvider(val deviceUuid: DeviceUuid) {
    val clientType: String
        get() = BuildConfig.LIBRARY_PACKAGE_NAME

    val clientVersion: String
        get() = BuildConfig.SDK_VERSION_NAME
}

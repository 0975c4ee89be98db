package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

/**
 * Readers found over Bluetooth or through the phone's own NFC need location services on; readers
 * found through the API do not. A simulated Tap to Pay reader reads nothing from the device.
 */
internal val DiscoveryConfiguration.requiresLocationServicesValidation: Boolean
    get() = when (this) {
        is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> !isSimulated
        is DiscoveryConfiguration.InternetDiscoveryConfiguration,
        is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration -> false
    }

internal val ConnectionConfiguration.requiresLocationServicesValidation: Boolean
    get() = when (this) {
        is ConnectionConfiguration.TapToPayConnectionConfiguration,
        is ConnectionConfiguration.BluetoothConnectionConfiguration -> true
        else -> false
    }

/**
 * Readers that the SDK drives itself, rather than through the API, are activated on connect.
 */
internal val ConnectionConfiguration.requiresActivation: Boolean
    get() = when (this) {
        is ConnectionConfiguration.InternetConnectionConfiguration,
        is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration -> false
        else -> true
    }

/**
 * The same readers process payments on this device, so their resources go straight to the API and
 * their charge attempts to their adapter.
 */
internal val ConnectionConfiguration.requiresProcessingBeforeConnect: Boolean
    get() = requiresActivation

internal val ConnectionConfiguration.supportsAutoReconnect: Boolean
    get() = when (this) {
        is ConnectionConfiguration.TapToPayConnectionConfiguration -> autoReconnect
        else -> false
    }

/**
 * How the connection is named in connectivity logs.
 */
internal val ConnectionConfiguration.loggingConnectionMode: String
    get() = when (this) {
        is ConnectionConfiguration.BluetoothConnectionConfiguration -> "bluetooth"
        is ConnectionConfiguration.UsbConnectionConfiguration -> "usb"
        is ConnectionConfiguration.ExternalUsbChannelConfiguration -> "external_usb_channel"
        is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration -> "apps_on_devices"
        is ConnectionConfiguration.InternetConnectionConfiguration -> "internet"
        is ConnectionConfiguration.EmbeddedConnectionConfiguration -> "embedded"
        is ConnectionConfiguration.TapToPayConnectionConfiguration -> "tap_to_pay"
    }

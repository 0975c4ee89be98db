package com.stripe.activate

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.ConnectionConfiguration

/**
 * What a reader is activated with: how it is connected.
 */
data class ReaderActivationInfo(val connectionType: ConnectionType)

/**
 * Tells the activation info of a reader from the configuration it was connected with.
 */
interface ReaderActivationInfoProvider {
    fun getInfo(connectionConfiguration: ConnectionConfiguration): ReaderActivationInfo
}

/**
 * The provider of an SDK that is not embedded in a reader: each configuration names its
 * connection; an embedded configuration has none.
 */
class NotEmbeddedReaderActivationInfoProvider : ReaderActivationInfoProvider {
    override fun getInfo(connectionConfiguration: ConnectionConfiguration): ReaderActivationInfo =
        ReaderActivationInfo(
            when (connectionConfiguration) {
                is ConnectionConfiguration.BluetoothConnectionConfiguration -> ConnectionType.bluetooth
                is ConnectionConfiguration.UsbConnectionConfiguration,
                is ConnectionConfiguration.ExternalUsbChannelConfiguration,
                -> ConnectionType.usb
                is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration -> ConnectionType.handoff
                is ConnectionConfiguration.InternetConnectionConfiguration -> ConnectionType.countertop
                is ConnectionConfiguration.TapToPayConnectionConfiguration -> ConnectionType.tap_to_pay
                is ConnectionConfiguration.EmbeddedConnectionConfiguration -> ConnectionType.connection_type_unspecified
            },
        )
}

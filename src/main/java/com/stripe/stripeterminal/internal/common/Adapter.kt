package com.stripe.stripeterminal.internal.common

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.transaction.CollectiblePayment

/**
 * The link to one kind of reader; the operations drive readers only through it.
 */
internal interface Adapter : ChargeAttemptChangeListener {
    fun adapterType(): AdapterType

    @Throws(TerminalException::class)
    fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener)

    fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason)

    @Throws(TerminalException::class)
    fun connectReader(reader: Reader, config: ConnectionConfiguration): Reader

    @Throws(TerminalException::class)
    fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onReaderDisconnected: (DisconnectReason) -> Unit
    ): Reader

    @Throws(TerminalException::class)
    fun disconnectReader(reason: DisconnectReason)

    fun startSession(reader: Reader)

    /**
     * Hands the adapter what activation told about its reader.
     */
    fun onReaderActivated(reader: Reader, response: ActivateReaderResponse)

    @Throws(TerminalException::class)
    fun reconnectReader(reader: Reader): Reader

    fun cancelReconnectReader()

    /**
     * How the reader reconnects on its own over Bluetooth and USB, as the account configures it.
     */
    fun setReconnectParams(
        bluetoothAutoReconnectConfigPb: BluetoothAutoReconnectConfigPb,
        usbAutoReconnectConfigPb: UsbAutoReconnectConfigPb
    )

    /**
     * The error that a reconnect ends with when the reader drops again while it is set up.
     */
    fun disconnectedDuringReconnectErrorCode(): TerminalErrorCode

    @Throws(TerminalException::class)
    fun rebootReader(reader: Reader)

    @Throws(TerminalException::class)
    fun requestReaderBatteryInfo(): ReaderBatteryInfo?

    @Throws(TerminalException::class)
    fun requestReaderRssiInfo(): Int?

    @Throws(TerminalException::class)
    fun setReaderDisplay(cart: Cart)

    /** The payment that the reader collected for the transaction in progress. */
    fun collectiblePayment(): CollectiblePayment

    /** Hands the issuer's authorization response back to the reader. */
    fun handleAuthResponse(tlvBlob: String)

    fun cancelCollectPaymentMethod()
}

/*
 * Fills the embedded reader adapter's place when the build has no embedded reader hardware. Calls
 * that would start reader work throw a TerminalException with UNSUPPORTED_OPERATION through
 * unsupported(). Cancels, notifications and setters return Unit without acting, so cleanup and
 * teardown paths never throw here. It is a stateless singleton object, so one instance serves
 * every caller.
 */
package com.stripe.stripeterminal.internal.common.adapter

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
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.ReaderBatteryInfo
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.internal.models.PaymentMethodData

/**
 * The embedded slot of a build that runs on phones: there is no embedded reader, so every reader
 * call is refused and there is never anything to cancel.
 */
internal object NoEmbeddedAdapter : Adapter {
    /**
     * The return type is Nothing, so this single helper can back every override whatever that
     * override's declared return type.
     */
    private fun unsupported(): Nothing =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "This build has no embedded reader")

    /**
     * Still reports EMBEDDED, so callers see the type of the slot it fills even though no
     * operation works.
     */
    override fun adapterType(): AdapterType = AdapterType.EMBEDDED

    override fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) = Unit

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) = unsupported()

    /**
     * A cancel returns Unit instead of throwing; discovery can never start here, so there is
     * nothing to stop.
     */
    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) = Unit

    override fun connectReader(reader: Reader, config: ConnectionConfiguration): Reader = unsupported()

    override fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onReaderDisconnected: (DisconnectReason) -> Unit
    ): Reader = unsupported()

    override fun disconnectReader(reason: DisconnectReason) = unsupported()

    override fun startSession(reader: Reader) = unsupported()

    /**
     * Notifications about reader activation and payment intents are ignored, as there is no reader
     * state to update.
     */
    override fun onReaderActivated(reader: Reader, response: ActivateReaderResponse) = Unit

    override fun reconnectReader(reader: Reader): Reader = unsupported()

    override fun cancelReconnectReader() = Unit

    override fun setReconnectParams(
        bluetoothAutoReconnectConfigPb: BluetoothAutoReconnectConfigPb,
        usbAutoReconnectConfigPb: UsbAutoReconnectConfigPb
    ) = Unit

    /**
     * Answered rather than refused, because it only names an error code and needs no reader.
     */
    override fun disconnectedDuringReconnectErrorCode(): TerminalErrorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER

    override fun rebootReader(reader: Reader) = unsupported()

    /**
     * Declared nullable but never returns null: it always throws.
     */
    override fun requestReaderBatteryInfo(): ReaderBatteryInfo? = unsupported()

    override fun requestReaderRssiInfo(): Int? = unsupported()

    override fun setReaderDisplay(cart: Cart) = unsupported()

    override fun collectiblePayment(): CollectiblePayment = unsupported()

    override fun handleAuthResponse(tlvBlob: String) = unsupported()

    override fun cancelCollectPaymentMethod() = Unit

    override fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData = unsupported()

    override fun displaySurchargeConsentOnRemoteReader(amountSurcharge: Long, surchargeConsentNotice: String?) =
        unsupported()

    override fun onPaymentIntentCreate(paymentIntent: PaymentIntent) = Unit

    override fun onPaymentIntentMethodAttach(paymentIntent: PaymentIntent) = Unit

    /**
     * Fixed at false because no reader exists that could recollect.
     */
    override val immediateRecollectForSca: Boolean = false

    override fun handleQrCodeNextAction(
        paymentIntent: PaymentIntent,
        qrCodeDisplayData: QrCodeDisplayData,
        imageDownloader: suspend (String) -> ByteArray?,
        statusCallback: () -> Unit,
        callback: (TerminalException) -> Unit
    ) = unsupported()
}

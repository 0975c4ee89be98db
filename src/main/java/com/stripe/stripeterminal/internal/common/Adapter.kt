package com.stripe.stripeterminal.internal.common

import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.models.ScannerInfo
import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.internal.models.PaymentMethodData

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

    /** Reads a payment method on the reader for the given kind of collection. */
    @Throws(TerminalException::class)
    fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData

    /** Offers the customer, on the reader, to pay in their card's currency as [data] converts it. */
    @Throws(TerminalException::class)
    fun selectDynamicCurrencyConversion(data: DynamicCurrencyConversionData): Unit =
        refuse("dynamic currency conversion")

    /**
     * Updates the collected intent at the API with the reader's [collectiblePayment] (through
     * [resourceRepository]) and gives back the updated intent.
     */
    @Throws(TerminalException::class)
    fun updatePaymentIntent(
        paymentIntent: PaymentIntent,
        collectiblePayment: CollectiblePayment?,
        requestDynamicCurrencyConversion: Boolean,
        resourceRepository: ProxyResourceRepository,
    ): PaymentIntent = refuse("updating the payment intent")

    /** Shows the customer, on the reader, how a gift card operation ended. */
    @Throws(TerminalException::class)
    fun handleGiftCardOperationResult(operationResult: GiftCardOperationResult): Unit = refuse("gift card operations")

    @Throws(TerminalException::class)
    fun displaySurchargeConsentOnRemoteReader(amountSurcharge: Long, surchargeConsentNotice: String?)

    /** Told when confirming created the intent on the API (an intent collected offline has none yet). */
    fun onPaymentIntentCreate(paymentIntent: PaymentIntent)

    /** Told when confirming attached the collected payment method to the intent. */
    fun onPaymentIntentMethodAttach(paymentIntent: PaymentIntent)

    /** Whether a card the issuer asks to authenticate is read again at once, within the confirm. */
    val immediateRecollectForSca: Boolean

    /**
     * Shows a non-card next action's QR code: [imageDownloader] fetches its image, [statusCallback]
     * is told once it is shown (polling starts then), [callback] gets the failure that ends it.
     */
    fun handleQrCodeNextAction(
        paymentIntent: PaymentIntent,
        qrCodeDisplayData: QrCodeDisplayData,
        imageDownloader: suspend (String) -> ByteArray?,
        statusCallback: () -> Unit,
        callback: (TerminalException) -> Unit
    )

    /** Installs a software update on the connected reader; a reader that takes none refuses. */
    @Throws(TerminalException::class)
    fun installUpdate(update: ReaderSoftwareUpdate): Unit = refuse("installing updates")

    /** Stops an update being installed; with nothing being installed there is nothing to stop. */
    fun cancelInstallUpdate() = Unit

    /** The barcode scanners that the connected reader knows; a reader without any refuses. */
    @Throws(TerminalException::class)
    fun discoverScanners(): List<ScannerInfo> = refuse("barcode scanners")

    /** Scans one barcode; a reader without a scanner refuses. */
    @Throws(TerminalException::class)
    fun scanBarcode(options: ScanOptions): ScanResult = refuse("barcode scanning")

    /** Stops a scan; with no scan running there is nothing to stop. */
    fun cancelScanBarcode() = Unit
}

/** What an adapter answers to a call that its kind of reader can't serve. */
internal fun Adapter.refuse(what: String): Nothing =
    throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "This reader does not support $what")

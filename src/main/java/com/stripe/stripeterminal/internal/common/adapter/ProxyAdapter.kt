/*
 * Forwards every Adapter call to the current concrete adapter and switches adapters only when a
 * discovery starts. discoverReaders is the one method with logic of its own: it asks adapterFor
 * for the adapter that matches the DiscoveryConfiguration, stores it, then discovers on it, so
 * later connect, payment, update and scanning calls land on that same adapter. Each forwarding
 * method reads current at call time instead of caching it, so a new discovery redirects every call
 * that follows, including the later calls of an operation already under way. It also passes online
 * authorization state on to adapters that listen for it.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.models.ScannerInfo
import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.paymentcollection.OnlineAuthState
import com.stripe.paymentcollection.OnlineAuthStateListener
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.ReaderBatteryInfo
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * The one adapter the session's operations hold. Each discovery picks the adapter for its
 * configuration ([adapterFor]), in the way [com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository]
 * picks its repository, and every later reader call goes to that adapter until the next discovery.
 */
internal class ProxyAdapter(
    private val adapterFor: (DiscoveryConfiguration) -> Adapter,
    initial: Adapter,
) : Adapter, OnlineAuthStateListener {
    /**
     * Volatile so that a switch made by discoverReaders on one thread is seen by calls on another
     * thread. Only this class can write it, and initial answers any call made before the first
     * discovery.
     */
    @Volatile
    var current: Adapter = initial
        private set

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) {
        // The switch happens before discovery runs, so it stays in place even if discovery throws,
        // and a later cancelDiscoverReaders goes to the new adapter.
        current = adapterFor(config)
        current.discoverReaders(config, listener)
    }

    /**
     * Gives the initial adapter's type until the first discovery, and after that the type of the
     * adapter the last discovery chose.
     */
    override fun adapterType(): AdapterType = current.adapterType()

    /** Confirming tells the adapter how the online authorization goes, when it follows that. */
    override fun updateOnlineAuthState(state: OnlineAuthState) {
        (current as? OnlineAuthStateListener)?.updateOnlineAuthState(state)
    }

    /**
     * From here on each override forwards the call without checks, and any exception the current
     * adapter throws reaches the caller unchanged.
     */
    override fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) = current.onChargeAttemptChanged(chargeAttempt)

    /**
     * Goes to the adapter the last discovery chose, which is the one discoverReaders started.
     */
    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) = current.cancelDiscoverReaders(reason)

    override fun connectReader(reader: Reader, config: ConnectionConfiguration): Reader =
        current.connectReader(reader, config)

    /**
     * This overload passes onReaderDisconnected through unchanged; the current adapter decides
     * when to call it.
     */
    override fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onReaderDisconnected: (DisconnectReason) -> Unit
    ): Reader = current.connectReader(reader, config, onReaderDisconnected)

    override fun disconnectReader(reason: DisconnectReason) = current.disconnectReader(reason)

    override fun startSession(reader: Reader) = current.startSession(reader)

    override fun onReaderActivated(reader: Reader, response: ActivateReaderResponse) =
        current.onReaderActivated(reader, response)

    /**
     * Reconnects also use current, so a discovery started while a reader is connected changes
     * where reconnect calls go.
     */
    override fun reconnectReader(reader: Reader): Reader = current.reconnectReader(reader)

    override fun cancelReconnectReader() = current.cancelReconnectReader()

    override fun setReconnectParams(
        bluetoothAutoReconnectConfigPb: BluetoothAutoReconnectConfigPb,
        usbAutoReconnectConfigPb: UsbAutoReconnectConfigPb
    ) = current.setReconnectParams(bluetoothAutoReconnectConfigPb, usbAutoReconnectConfigPb)

    override fun disconnectedDuringReconnectErrorCode(): TerminalErrorCode = current.disconnectedDuringReconnectErrorCode()

    override fun rebootReader(reader: Reader) = current.rebootReader(reader)

    override fun requestReaderBatteryInfo(): ReaderBatteryInfo? = current.requestReaderBatteryInfo()

    override fun requestReaderRssiInfo(): Int? = current.requestReaderRssiInfo()

    override fun setReaderDisplay(cart: Cart) = current.setReaderDisplay(cart)

    override fun collectiblePayment(): CollectiblePayment = current.collectiblePayment()

    override fun handleAuthResponse(tlvBlob: String) = current.handleAuthResponse(tlvBlob)

    override fun cancelCollectPaymentMethod() = current.cancelCollectPaymentMethod()

    override fun collectPaymentMethod(collectionType: PaymentMethodCollectionType) =
        current.collectPaymentMethod(collectionType)

    override fun selectDynamicCurrencyConversion(data: DynamicCurrencyConversionData) =
        current.selectDynamicCurrencyConversion(data)

    override fun updatePaymentIntent(
        paymentIntent: PaymentIntent,
        collectiblePayment: CollectiblePayment?,
        requestDynamicCurrencyConversion: Boolean,
        resourceRepository: ProxyResourceRepository,
    ) = current.updatePaymentIntent(paymentIntent, collectiblePayment, requestDynamicCurrencyConversion, resourceRepository)

    override fun discoverScanners(): List<ScannerInfo> = current.discoverScanners()

    override fun scanBarcode(options: ScanOptions): ScanResult = current.scanBarcode(options)

    override fun cancelScanBarcode() = current.cancelScanBarcode()

    override fun handleGiftCardOperationResult(operationResult: GiftCardOperationResult) =
        current.handleGiftCardOperationResult(operationResult)

    override fun displaySurchargeConsentOnRemoteReader(amountSurcharge: Long, surchargeConsentNotice: String?) =
        current.displaySurchargeConsentOnRemoteReader(amountSurcharge, surchargeConsentNotice)

    override fun onPaymentIntentCreate(paymentIntent: PaymentIntent) = current.onPaymentIntentCreate(paymentIntent)

    override fun onPaymentIntentMethodAttach(paymentIntent: PaymentIntent) = current.onPaymentIntentMethodAttach(paymentIntent)

    override fun installUpdate(update: ReaderSoftwareUpdate) = current.installUpdate(update)

    override fun cancelInstallUpdate() = current.cancelInstallUpdate()

    /**
     * A getter instead of a stored value, so after each switch it follows current rather than
     * keeping the first adapter's answer.
     */
    override val immediateRecollectForSca: Boolean
        get() = current.immediateRecollectForSca

    override fun handleQrCodeNextAction(
        paymentIntent: PaymentIntent,
        qrCodeDisplayData: QrCodeDisplayData,
        imageDownloader: suspend (String) -> ByteArray?,
        statusCallback: () -> Unit,
        callback: (com.stripe.stripeterminal.external.models.TerminalException) -> Unit
    ) = current.handleQrCodeNextAction(paymentIntent, qrCodeDisplayData, imageDownloader, statusCallback, callback)
}

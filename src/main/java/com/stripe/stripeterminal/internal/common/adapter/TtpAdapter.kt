/*
 * Connects the SDK's reader operations to a reader service reached through [ttpClient], running
 * each service request as a blocking call and turning its failures into TerminalException.
 * Discovery asks the service for its single reader. Connecting and reconnecting bind the service
 * again, then attach starts a watch for unexpected loss and a periodic NFC antenna log. Activation
 * sends the session tokens and keeps the request in [activation], so a reconnect can send it
 * again; disconnecting clears it, so the next activation is a full one. A collection stores what
 * the service read in the transaction repository, and the top-level functions convert
 * configuration models into the service's protos.
 */
package com.stripe.stripeterminal.internal.common.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpClientPublicKey
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpError
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpUpdateReaderStatus
import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.cots.common.ExpiringValueFactory
import com.stripe.cots.common.NfcAntennaLogger
import com.stripe.cots.common.ReaderNotConnectedException
import com.stripe.cots.common.TtpClient
import com.stripe.cots.common.TtpCollectionParameters
import com.stripe.cots.common.TtpCollectionType
import com.stripe.cots.common.TtpConnectionType
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.localeconfig.LocaleConfig
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.paymentcollection.OnlineAuthFailureReason
import com.stripe.paymentcollection.OnlineAuthState
import com.stripe.paymentcollection.OnlineAuthStateListener
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.sdk.NonCardPaymentMethod
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.RoutingPriority
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.ReaderBatteryInfo
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.makers.EmvClientPublicKey
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.NonCardPaymentMethodData
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionLocaleRepository
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.payment.NonCardPayment
import com.stripe.transaction.payment.TtpPayment
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.toByteString

/**
 * The Tap to Pay reader: this device, through the reader service that [ttpClient] talks to (the
 * real one, or the simulated one that reads the configured card). Discovery finds the one reader
 * that the service reports, connecting keeps it, activation hands the service the session's
 * tokens, and each collection is one tap read by the service. What only other readers have (a
 * battery, a display, a reboot, …) is refused.
 */
internal class TtpAdapter(
    private val applicationInformationProvider: ApplicationInformationProvider,
    private val ttpClient: TtpClient,
    private val terminalStatusManager: TerminalStatusManager,
    private val activeConnectionTypeProvider: ActiveConnectionTypeProvider,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val scope: CoroutineScope,
    private val nfcAntennaLogger: NfcAntennaLogger,
    private val processLifecycleOwner: LifecycleOwner,
    private val antennaLoggingInterval: Duration,
    settingsRepository: SettingsRepository,
    private val transactionRepository: TransactionRepository,
    expiringValueFactory: ExpiringValueFactory,
    private val sessionTokenRepository: SessionTokenRepository,
    private val localeConfigRepository: LocaleConfigRepository,
    private val transactionLocaleRepository: TransactionLocaleRepository,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : Adapter, OnlineAuthStateListener {

    /**
     * Set by attach and cleared by detach, which the disconnect watch also runs from a coroutine
     * on [scope]. Null means no reader is kept, and the cancel, charge and auth-state notices then
     * skip the service.
     */
    @Volatile
    private var connectedReader: Reader? = null

    /**
     * Stored by connectReader and invoked once by the disconnect watch when the service reports an
     * unexpected loss.
     */
    private var onReaderDisconnected: ((DisconnectReason) -> Unit)? = null

    /** The activation request last accepted, sent again when the service comes back. */
    private var activation: (suspend TtpClient.() -> TtpActivateReaderResponse)? = null

    /**
     * Both jobs are launched by attach and canceled by detach; the antenna job runs only between
     * those two calls.
     */
    private var disconnectWatch: Job? = null
    private var antennaLogging: Job? = null

    /** Parent of the running discovery's request; a new one for each discovery. */
    @Volatile
    private var discovery = Job()

    init {
        // Key generation takes a while; starting it now spares the first compatibility check.
        ttpClient.initializeKeys()
    }

    override fun adapterType(): AdapterType = AdapterType.TTP

    /** Refuses a device that can't run the reader, telling why. */
    @Throws(TerminalException::class)
    fun checkDeviceCompatibility() {
        // A null result means the device passes; any other value is refused, and its name is put
        // in the message.
        ttpClient.checkDeviceCompatibility()?.let {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "Tap to Pay is not supported on this device: ${it.name}"
            )
        }
    }

    /**
     * The listener is called only when both the check and the request succeed. Otherwise the
     * TerminalException goes to the caller, and the listener is never told.
     */
    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) {
        try {
            checkDeviceCompatibility()
            // The request runs as a child of [discovery], so cancelDiscoverReaders can end it. The
            // resulting CancellationException becomes CANCELED in toTerminalException. A job
            // canceled before this line makes the request end at its first suspension.
            listener.onUpdateDiscoveredReaders(listOf(discoverReader(discovery)))
        } finally {
            // A canceled Job can't be reused, so each discovery gets a fresh one, even after a
            // failure. Without this, one cancel would end every later discovery at once.
            discovery = Job()
        }
    }

    /**
     * Discovery waits for the reader service to answer. A cancel while the SDK discovers, also one
     * that comes before that wait, ends it CANCELED.
     */
    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) {
        // Outside DISCOVERING, the job belongs to the next discovery, and canceling it would make
        // that discovery fail before it starts.
        if (terminalStatusManager.getConnectionStatus() == ConnectionStatus.DISCOVERING) discovery.cancel()
    }

    /**
     * Without a caller's handler, an unexpected loss is reported to the status manager.
     */
    override fun connectReader(reader: Reader, config: ConnectionConfiguration): Reader =
        connectReader(reader, config) { terminalStatusManager.reportReaderDisconnected(it) }

    override fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onReaderDisconnected: (DisconnectReason) -> Unit
    ): Reader {
        // The request binds the service again if it went away since discovery.
        discoverReader()
        // Stored before attach starts the watch that invokes it.
        this.onReaderDisconnected = onReaderDisconnected
        attach(reader)
        // The reader passed in is kept and returned. The one the service reports above is used
        // only to fail the connect on a service error.
        return reader
    }

    override fun disconnectReader(reason: DisconnectReason) {
        // Detaching first cancels the watch, so the service going away after this call isn't
        // reported as an unexpected disconnect.
        detach()
        // Without a stored request, the next onReaderActivated does a full activation and reader
        // update, and reconnectReader has nothing to send again.
        activation = null
        // Local state is already cleared, so a failure here only reaches the caller as a
        // TerminalException.
        call { disconnectReader() }
    }

    override fun startSession(reader: Reader) = unsupported()

    /**
     * Hands the reader service the session that activation opened. A service that already holds
     * this reader's session only gets the new tokens.
     */
    override fun onReaderActivated(reader: Reader, response: ActivateReaderResponse) {
        val sessionToken = sessionTokenRepository.stripeSessionToken.orEmpty()
        val sdkRpcSessionToken = response.sdkRpcSessionToken.orEmpty()
        val readerRpcSessionToken = response.localSessionToken.orEmpty()
        // The tokens are read once, here. Client type, version, device id, country and locale
        // config are read inside the lambda, so a replay on reconnect sends their values at that
        // time.
        val request: suspend TtpClient.() -> TtpActivateReaderResponse = {
            activateReader(
                sessionToken = sessionToken,
                sdkRpcSessionToken = sdkRpcSessionToken,
                readerRpcSessionToken = readerRpcSessionToken,
                accountId = response.accountId.orEmpty(),
                clientType = applicationInformationProvider.clientType,
                clientVersion = applicationInformationProvider.clientVersion,
                deviceUuid = applicationInformationProvider.deviceUuid.value,
                countryCode = transactionLocaleRepository.locale.country,
                localeConfig = localeConfigRepository.localeConfig.toTtpProto(),
            )
        }
        // A stored request means an earlier activation succeeded and no disconnect came since. If
        // the token update throws, the earlier request stays stored.
        if (activation != null) {
            call { updateSessionTokens(sessionToken, sdkRpcSessionToken, readerRpcSessionToken) }
            activation = request
            return
        }
        // activate throws on a service error before storing the request, so after a failure
        // [activation] stays null and the next call is again a full activation.
        activate(request)
        // The update runs only on a full activation. The flags are applied only when the status is
        // SUCCESS and the service sent some; any other status leaves the flags as they were.
        val update = call { updateReader() }
        if (update.status == TtpUpdateReaderStatus.SUCCESS) {
            update.reader_feature_flags?.let { featureFlagsRepository.updateFeatureFlags(it) }
        }
    }

    /** Binds the service again and, if the reader was activated, hands it the session again. */
    override fun reconnectReader(reader: Reader): Reader {
        // Each step throws on failure. If activation fails, attach is never reached and no reader
        // is kept.
        discoverReader()
        activation?.let { activate(it) }
        attach(reader)
        return reader
    }

    /**
     * Reconnecting is a single synchronous call here, so there is nothing running to cancel.
     */
    override fun cancelReconnectReader() = Unit

    override fun setReconnectParams(
        bluetoothAutoReconnectConfigPb: BluetoothAutoReconnectConfigPb,
        usbAutoReconnectConfigPb: UsbAutoReconnectConfigPb
    ) = Unit

    override fun disconnectedDuringReconnectErrorCode(): TerminalErrorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER

    override fun rebootReader(reader: Reader) = unsupported()

    override fun requestReaderBatteryInfo(): ReaderBatteryInfo? = unsupported()

    override fun requestReaderRssiInfo(): Int? = unsupported()

    override fun setReaderDisplay(cart: Cart) = unsupported()

    /**
     * Reads what collectPaymentMethod stored last; it throws when no collection has stored one
     * yet.
     */
    override fun collectiblePayment(): CollectiblePayment =
        transactionRepository.collectiblePayment
            ?: throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "No payment method was collected")

    /** The card left the reader with the tap, so the issuer's answer has nowhere to go. */
    override fun handleAuthResponse(tlvBlob: String) {
        logger.d("Authorization response not sent: the card was read in one tap")
    }

    override fun cancelCollectPaymentMethod() {
        // Without a kept reader there is no collection to end. A failed cancel is only logged, so
        // this method never throws.
        if (connectedReader == null) return
        runCatching { call { cancelCollectPaymentMethod() } }
            .onFailure { logger.w(it, "Canceling the collection failed") }
    }

    override fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData {
        // The parameters are built from the active connection type; see toTtpCollectionParameters.
        // A service failure is thrown as a TerminalException by call.
        val response = call { collectPaymentMethod(collectionType.toTtpCollectionParameters()) }
        return when (response.outcome) {
            // These three outcomes all carry the card read. Empty fields become null, so the
            // payment sees a missing value rather than an empty one.
            TtpCollectPaymentMethodResponse.Outcome.APPROVED,
            TtpCollectPaymentMethodResponse.Outcome.PROCEED_ONLINE,
            TtpCollectPaymentMethodResponse.Outcome.PIN_COLLECTED -> {
                val payment = TtpPayment(
                    emvData = response.emvBlob.ifEmpty { null },
                    encryptedTrack2 = response.encryptedTrack2.ifEmpty { null },
                    cryptogram = response.cryptogram.ifEmpty { null },
                )
                // The stored payment replaces any earlier one, and it is what collectiblePayment()
                // later returns.
                transactionRepository.collectiblePayment = CollectiblePayment(payment)
                PaymentMethodData(payment.sdkSource)
            }
            TtpCollectPaymentMethodResponse.Outcome.NON_CARD_METHOD_SELECTED -> {
                // A type name that PaymentMethodType doesn't know is refused rather than stored.
                val type = PaymentMethodType.fromTypeName(response.nonCardPaymentMethod)
                    ?: throw TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unknown payment method ${response.nonCardPaymentMethod}"
                    )
                // The type and the payment are both stored, so later steps see the non-card choice
                // either way.
                transactionRepository.nonCardPaymentMethodType = type
                transactionRepository.collectiblePayment = CollectiblePayment(NonCardPayment(type))
                PaymentMethodData(PaymentMethod(nonCardPaymentMethod = NonCardPaymentMethod(type.typeName)))
            }
            else -> throw response.toTerminalException()
        }
    }

    override fun displaySurchargeConsentOnRemoteReader(amountSurcharge: Long, surchargeConsentNotice: String?) =
        unsupported()

    override fun onPaymentIntentCreate(paymentIntent: PaymentIntent) = Unit

    override fun onPaymentIntentMethodAttach(paymentIntent: PaymentIntent) = Unit

    /** The customer still holds the card by the device, so it is tapped again at once. */
    override val immediateRecollectForSca: Boolean = true

    /**
     * The reader service shows the QR code's image until the customer closes it, which cancels
     * the payment.
     */
    override fun handleQrCodeNextAction(
        paymentIntent: PaymentIntent,
        qrCodeDisplayData: QrCodeDisplayData,
        imageDownloader: suspend (String) -> ByteArray?,
        statusCallback: () -> Unit,
        callback: (TerminalException) -> Unit
    ) {
        // The method returns at once. Every result reaches the caller only through the callbacks,
        // from a coroutine on [scope].
        scope.launch {
            // When the download yields null, the error callback is the only one called, and
            // statusCallback never runs.
            val image = imageDownloader(qrCodeDisplayData.imageUrl)
                ?: return@launch callback(
                    TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "The QR code could not be downloaded")
                )
            // The status callback runs once the image is in hand, before the service is asked to
            // show it.
            statusCallback()
            val data = NonCardPaymentMethodData(qrCodeDisplayData.paymentMethodType, image.toByteString(), false)
            val response = try {
                ttpClient.handleNonCardPaymentMethodConfirmationResponse(data)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a canceled [scope] ends the coroutine instead of
                // reporting an error through the callback.
                throw e
            } catch (e: Exception) {
                return@launch callback(e.toTerminalException())
            }
            // A response that isn't canceled calls no callback from here.
            if (response.canceled) {
                callback(TerminalException(TerminalErrorCode.CANCELED, "The customer closed the QR code"))
            }
        }
    }

    /** The reader service offers the conversion; the customer's answer is kept for the transaction. */
    override fun selectDynamicCurrencyConversion(data: DynamicCurrencyConversionData) {
        // A non-null errorCode is thrown, with errorMessage when there is one and the code
        // otherwise. The customer's choice is stored only when there is no error.
        val response = call { selectDynamicCurrencyConversion(data) }
        response.errorCode?.let {
            throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, response.errorMessage ?: it)
        }
        transactionRepository.dynamicCurrencyConversionSelected = response.dccSelected
    }

    /** The reader service shows the charge's outcome to the customer. */
    override fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
        // Same rule as the cancel: skipped without a reader, and a failure is only logged.
        if (connectedReader == null) return
        runCatching { call { onChargeAttemptChanged(chargeAttempt) } }
            .onFailure { logger.w(it, "The reader service was not told of the charge attempt") }
    }

    /** A confirmation that failed for another reason than authentication ends the service's wait. */
    override fun updateOnlineAuthState(state: OnlineAuthState) {
        // Only the two Failed states carry a reason. Every other state returns without a call.
        val reason = when (state) {
            is OnlineAuthState.ConfirmationResponseReceived.Failed -> state.reason
            is OnlineAuthState.SecondGenAcResponseReceived.Failed -> state.reason
            else -> return
        }
        // Only the UNKNOWN reason reaches the service, and only while a reader is kept. A failed
        // notice is logged, never thrown.
        if (reason == OnlineAuthFailureReason.UNKNOWN && connectedReader != null) {
            runCatching { call { onCollectPaymentMethodApiError() } }
                .onFailure { logger.w(it, "The reader service was not told of the API error") }
        }
    }

    /**
     * discoverReaders passes its discovery job as [context]. Connect and reconnect pass none, so
     * their request can't be canceled that way.
     */
    private fun discoverReader(context: CoroutineContext = EmptyCoroutineContext): Reader {
        val response = call(context) { discoverReader() }
        // An error from the service is checked before the reader, so a response that has both
        // fails.
        response.ttpError?.let { throw it.toTerminalException() }
        val reader = response.ttpReader
            ?: throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "The reader service reported no reader")
        // The Reader is built from the service's serial and simulated flag, with the device type
        // this adapter serves.
        return Reader(DeviceType.TAP_TO_PAY_DEVICE, reader.serial, isSimulated = reader.isSimulated)
    }

    private fun activate(request: suspend TtpClient.() -> TtpActivateReaderResponse) {
        // The request is stored only after the service accepts it.
        call(request = request).ttpError?.let { throw it.toTerminalException() }
        activation = request
    }

    /**
     * Keeps [reader] as connected: an unexpected loss of the service is reported as a disconnect,
     * and the NFC antennas are logged every [antennaLoggingInterval] while the app is in front.
     */
    private fun attach(reader: Reader) {
        // Detaching first stops the jobs of an earlier attach, such as the one before a reconnect,
        // so two watches never run together.
        detach()
        connectedReader = reader
        // UNDISPATCHED runs the coroutine on this thread up to its first suspension, so the flow
        // is collected before attach returns.
        disconnectWatch = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Only emissions of true count. first() ends after one of them, so each attach reports
            // at most one loss.
            ttpClient.disconnectFlow.filter { unexpected -> unexpected }.first()
            // detach cancels this very job, but the next line doesn't suspend, so the handler is
            // still invoked.
            detach()
            onReaderDisconnected?.invoke(DisconnectReason.UNKNOWN)
        }
        // The loop ends only by cancellation at delay. Each round checks the process lifecycle, so
        // logging happens only while the app is at least STARTED. The first round runs right after
        // attach.
        antennaLogging = scope.launch {
            while (true) {
                if (processLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    nfcAntennaLogger.logNfcAntennaInfo()
                }
                delay(antennaLoggingInterval)
            }
        }
    }

    /**
     * Repeated calls do no more, since canceling a finished or canceled job has no effect.
     */
    private fun detach() {
        connectedReader = null
        disconnectWatch?.cancel()
        antennaLogging?.cancel()
    }

    private fun PaymentMethodCollectionType.toTtpCollectionParameters(): TtpCollectionParameters {
        // Read once per collection. Connection types other than the two tap types become null.
        val connectionType = activeConnectionTypeProvider.activeConnectionType?.toTtpConnectionType()
        // SCA recollects as a SALE with the amount to display and no routing or method types. A
        // setup intent sends a zero amount in XXX, the ISO 4217 code for no currency. Passthrough
        // and gift cards are refused.
        return when (this) {
            is PaymentMethodCollectionType.Sale -> TtpCollectionParameters(
                amount = amount,
                collectionType = TtpCollectionType.SALE,
                intentId = intentId,
                routingPriority = routingPriorities?.firstOrNull()?.toRoutingPriority(),
                paymentMethodTypes = paymentMethodTypes,
                connectionType = connectionType,
                requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
            )
            is PaymentMethodCollectionType.StrongCustomerAuthentication -> TtpCollectionParameters(
                amount = amountToDisplay,
                collectionType = TtpCollectionType.SALE,
                intentId = intentId,
                connectionType = connectionType,
            )
            is PaymentMethodCollectionType.SetupIntent -> TtpCollectionParameters(
                amount = Amount(0, CurrencyCode.XXX),
                collectionType = if (
                    collectionReason == CollectSetupIntentConfiguration.CollectionReason.VERIFY ||
                    connectionType == TtpConnectionType.TAP_TO_VERIFY
                ) {
                    // For example, a save-card reason on a tap-to-verify connection still becomes
                    // VERIFY.
                    TtpCollectionType.VERIFY
                } else {
                    // Reached only when neither the reason nor the connection asks for
                    // verification.
                    TtpCollectionType.SAVE_CARD
                },
                intentId = intentId,
                connectionType = connectionType,
            )
            is PaymentMethodCollectionType.Refund -> TtpCollectionParameters(
                amount = amount,
                collectionType = TtpCollectionType.REFUND,
                intentId = paymentIntentId,
                connectionType = connectionType,
                chargeId = chargeId,
                clientSecret = clientSecret,
            )
            is PaymentMethodCollectionType.Passthrough,
            is PaymentMethodCollectionType.GiftCard -> unsupported()
        }
    }

    /** Runs one request to the reader service, its failures as the SDK's errors. */
    private fun <T> call(context: CoroutineContext = EmptyCoroutineContext, request: suspend TtpClient.() -> T): T =
        try {
            // runBlocking blocks the calling thread until the service answers or the request
            // fails.
            runBlocking(context) { ttpClient.request() }
        } catch (e: Exception) {
            // Every Exception leaves as a TerminalException; Errors pass through unchanged.
            throw e.toTerminalException()
        }

    private fun unsupported(): Nothing =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Tap to Pay readers do not support this operation")
}

/**
 * TerminalException is checked first, so an error already mapped, such as a service refusal, keeps
 * its code.
 */
private fun Exception.toTerminalException(): TerminalException = when (this) {
    is TerminalException -> this
    is CancellationException -> TerminalException(TerminalErrorCode.CANCELED, "Reader discovery was canceled", this)
    is ReaderNotConnectedException ->
        TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "The Tap to Pay reader service is not connected", this)
    else -> TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, message ?: "The Tap to Pay reader service failed", this)
}

/** Errors of the reader's checks tell that the device can't run it; others are failures. */
private fun TtpError.toTerminalException() = TerminalException(
    if (code.name.startsWith("DISCOVERY_")) TerminalErrorCode.UNSUPPORTED_OPERATION else TerminalErrorCode.UNEXPECTED_SDK_ERROR,
    "The Tap to Pay reader service refused: ${code.name}"
)

/**
 * For example, DECLINED with an empty userErrorMessage gives DECLINED_BY_READER and a message
 * naming the outcome.
 */
private fun TtpCollectPaymentMethodResponse.toTerminalException(): TerminalException {
    // Outcomes not listed, including ones a newer service adds, fall to UNEXPECTED_SDK_ERROR.
    val code = when (outcome) {
        TtpCollectPaymentMethodResponse.Outcome.CANCELED -> TerminalErrorCode.CANCELED
        TtpCollectPaymentMethodResponse.Outcome.DECLINED -> TerminalErrorCode.DECLINED_BY_READER
        TtpCollectPaymentMethodResponse.Outcome.CARD_READ_TIMED_OUT -> TerminalErrorCode.REQUEST_TIMED_OUT
        TtpCollectPaymentMethodResponse.Outcome.INVALID_REQUEST_PARAMETERS -> TerminalErrorCode.INVALID_REQUIRED_PARAMETER
        TtpCollectPaymentMethodResponse.Outcome.READER_NOT_ACTIVE -> TerminalErrorCode.NOT_CONNECTED_TO_READER
        else -> TerminalErrorCode.UNEXPECTED_SDK_ERROR
    }
    return TerminalException(code, userErrorMessage.ifEmpty { "Tap to Pay collection ended: ${outcome.name}" })
}

/**
 * Unspecified gives null, so the collection sends no routing priority.
 */
private fun PaymentMethodOptions.RoutingPriority.toRoutingPriority(): RoutingPriority? = when (this) {
    PaymentMethodOptions.RoutingPriority.domestic -> RoutingPriority.DOMESTIC
    PaymentMethodOptions.RoutingPriority.international -> RoutingPriority.INTERNATIONAL
    PaymentMethodOptions.RoutingPriority.routing_priority_unspecified -> null
}

/**
 * The service's list of certificates goes into the field clientPublicCertificate.
 */
internal fun TtpClientPublicKey.toEmvClientPublicKey() = EmvClientPublicKey(
    clientPublicKey = clientPublicKey,
    serverPublicKeyHash = serverPublicKeyHash,
    clientPublicCertificate = clientPublicCertificates
)

/**
 * Default gives null, meaning the service keeps its own color.
 */
private fun TapToPayUxConfiguration.Color.toProto(): TtpUxConfig.ColorOverride? {
    return when (this) {
        is TapToPayUxConfiguration.Color.Value ->
            TtpUxConfig.ColorOverride(color = color)
        is TapToPayUxConfiguration.Color.Resource ->
            TtpUxConfig.ColorOverride(resId = resId)
        TapToPayUxConfiguration.Color.Default ->
            null
    }
}

/**
 * Above and Below set only xBias, Left and Right only yBias, and Front and Behind both. Default
 * gives no override.
 */
fun TapToPayUxConfiguration.toProto(): TtpUxConfig {
    val tapZoneOverride = when (val tapZone = tapZone) {
        is TapToPayUxConfiguration.TapZone.Above ->
            TtpUxConfig.TapZoneOverride(indicator = TtpUxConfig.Indicator.ABOVE, xBias = tapZone.bias)
        is TapToPayUxConfiguration.TapZone.Below ->
            TtpUxConfig.TapZoneOverride(indicator = TtpUxConfig.Indicator.BELOW, xBias = tapZone.bias)
        is TapToPayUxConfiguration.TapZone.Left ->
            TtpUxConfig.TapZoneOverride(
                indicator = TtpUxConfig.Indicator.LEFT,
                yBias = tapZone.bias
            )
        is TapToPayUxConfiguration.TapZone.Right ->
            TtpUxConfig.TapZoneOverride(
                indicator = TtpUxConfig.Indicator.RIGHT,
                yBias = tapZone.bias
            )
        is TapToPayUxConfiguration.TapZone.Front ->
            TtpUxConfig.TapZoneOverride(
                indicator = TtpUxConfig.Indicator.FRONT,
                xBias = tapZone.xBias,
                yBias = tapZone.yBias
            )
        is TapToPayUxConfiguration.TapZone.Behind ->
            TtpUxConfig.TapZoneOverride(
                indicator = TtpUxConfig.Indicator.BEHIND,
                xBias = tapZone.xBias,
                yBias = tapZone.yBias
            )
        TapToPayUxConfiguration.TapZone.Default ->
            null
    }

    val colorScheme = with(colors) {
        TtpUxConfig.ColorScheme(
            primary = primary.toProto(),
            error = error.toProto(),
            success = success.toProto()
        )
    }

    // valueOf matches by constant name and throws IllegalArgumentException for a name
    // TtpUxConfig.DarkMode lacks.
    return TtpUxConfig(
        tapZoneOverride = tapZoneOverride,
        colorScheme = colorScheme,
        darkMode = TtpUxConfig.DarkMode.valueOf(darkMode.name)
    )
}

/**
 * Only the two tap connection types map. The when has no else, so a new ConnectionType constant
 * must be handled here before this compiles.
 */
internal fun ConnectionType.toTtpConnectionType(): TtpConnectionType? {
    return when (this) {
        ConnectionType.tap_to_pay -> TtpConnectionType.TAP_TO_PAY
        ConnectionType.tap_to_verify -> TtpConnectionType.TAP_TO_VERIFY
        ConnectionType.bluetooth -> null
        ConnectionType.usb -> null
        ConnectionType.handoff -> null
        ConnectionType.countertop -> null
        ConnectionType.connection_type_unspecified -> null
    }
}

/**
 * A hardcoded locale is passed on as is. Otherwise the service is told to prefer the card's
 * language.
 */
internal fun LocaleConfig.toTtpProto(): TtpLocaleConfig {
    return when (this) {
        is LocaleConfig.HardcodedLocale ->
            TtpLocaleConfig(TtpLocaleConfig.HardcodedLocale(locale = this.locale))
        LocaleConfig.CardLanguagePreferenceIfAvailable ->
            TtpLocaleConfig(cardLanguagePreference = TtpLocaleConfig.CardLanguagePreferenceIfAvailable())
    }
}

/*
 * Collects a payment method for a PaymentIntent on the connected reader. It runs reader,
 * permission, parameter and feature-flag checks, then builds either a Sale or a Strong Customer
 * Authentication collection request and passes it to the adapter. If a gift card was read, it
 * creates the card before going on. The collected data is then attached to the intent, which is
 * marked as requiring confirmation, optionally updated through the adapter and possibly offered
 * dynamic currency conversion. After that the callback is told of success and a payment-state
 * reset is queued. The object registers with the cancel-intent manager when it is built, and
 * releases that registration on failure, on cancel and on the QR early exit. It shares
 * per-transaction state with the transaction repository: tip, non-card method, allow-redisplay,
 * collectible payment and the currency-conversion offer flag.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.currency.CountryCode
import com.stripe.currency.currencyCode
import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.api.ApiError
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.GiftCardBrand
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.hasOfflineId
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.extensions.copyWithVars
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.awaitCancel
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkDynamicCurrencyConversionFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkGiftCardFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkPartialAuthorizationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkSurchargingFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.determineAmountToDisplayForCollection
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.stripeterminal.internal.common.terminalsession.giftcard.notifyGiftCardOperationResult
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperationFactory
import com.stripe.stripeterminal.internal.common.validators.CollectPaymentMethodOperationValidator
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.stripeterminal.internal.common.validators.TipEligibleValidator
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.stripeterminal.internal.models.SwipeReason
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.payment.GiftCardPayment

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the per-call options and the collaborators for one collection. As a
 * CancelableIntentOperation it can also be cancelled by intent id through the cancel-intent
 * manager, not only through the operation's own cancel path.
 */
internal class CollectPaymentMethodOperation(
    private val intent: PaymentIntent,
    private val skipTipping: Boolean,
    private val skipDonation: Boolean,
    private val manualEntry: Boolean,
    private val motoConfiguration: MotoConfiguration?,
    private val updatePaymentIntent: Boolean,
    private val tipEligibleAmount: Long?,
    private val customerCancellation: CustomerCancellation,
    private val requestDynamicCurrencyConversion: Boolean,
    private val surchargeNotice: String?,
    private val allowRedisplay: AllowRedisplay?,
    private val giftCardBrand: GiftCardBrand?,
    private val onApiErrorCallback: (ApiError) -> Unit,
    callback: PaymentIntentCallback,
    private val adapter: Adapter,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val transactionRepository: TransactionRepository,
    private val statusManager: TerminalStatusManager,
    private val permissionsValidator: PermissionsValidator,
    private val locationValidator: LocationServicesValidator,
    private val cancelIntentManager: CancelIntentManager,
    featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val offlineConfigHelper: OfflineConfigHelper,
    private val networkStatusProvider: Provider<NetworkStatus>,
    private val settingsRepository: SettingsRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val tipEligibleValidator: TipEligibleValidator,
    private val collectPaymentMethodOperationValidator: CollectPaymentMethodOperationValidator,
    private val updatePaymentIntentParamRepository: UpdatePaymentIntentParamRepository,
    private val paymentMethodSelectionHandler: PaymentMethodSelectionHandler,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val resetPaymentStateOperationFactory: ResetPaymentStateOperationFactory,
    private val backgroundScope: CoroutineScope,
) : CancelableOperation<PaymentIntentCallback>(callback), CancelableIntentOperation {

    override val allowCompleteCancellation = true

    // A delegated property, so every read goes through the provider's getValue instead of a copy
    // taken at construction.
    private val featureFlags: ReaderFeatureFlags by featureFlagsProvider

    // Read from the adapter on every access. Both the intent registration in init and the
    // gift-card feature check use this value.
    override val adapterType
        get() = adapter.adapterType()

    override val cancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    init {
        // Registration happens at construction rather than at execution, so a cancel by intent id
        // can reach this operation while it is still queued.
        cancelIntentManager.onQueueIntentOperation(intent.requireOnlineOrOfflineId(), this, adapterType)
    }

    override fun executeIfNotCanceled() {
        // Validation
        statusManager.requireConnectedReader()

        // A recollection for SCA on the same intent keeps the tip recorded by the earlier attempt;
        // a fresh sale starts with no tip.
        if (!isCollectionForSca) {
            transactionRepository.clearTipAmount()
        }

        // The QR branch below treats a non-null value as set by the selection handler during this
        // call. Clearing it here keeps a value left from an earlier collection from being picked
        // up.
        transactionRepository.nonCardPaymentMethodType = null
        permissionsValidator.validateLocationBeforeOperation()
        locationValidator.validateLocationServices()
        statusManager.waitForInput()
        // Paired with setIfNewPaymentIntent further down. Both are keyed on the same
        // online-or-offline id, so a repeat collection on the same intent keeps the stored update
        // flag.
        updatePaymentIntentParamRepository.resetIfNewPaymentIntent(intent.requireOnlineOrOfflineId())

        // Merges the caller's customer-cancellation choice with what the active reader's device
        // type allows. The result feeds both the Sale and the SCA request.
        val enableCustomerCancellation =
            getCustomerCancellationFlagOrDefault(
                statusManager.activeReader?.deviceType,
                customerCancellation
            )
        collectPaymentMethodOperationValidator.validateParams(
            updatePaymentIntent,
            requestDynamicCurrencyConversion,
            surchargeNotice
        )

        checkCustomerCancellationFeature(
            enableCustomerCancellation,
            statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN
        )
        // With no active reader, or one with no device type, UNKNOWN is used. The MO/TO support
        // check then decides for that value.
        val deviceType = statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN

        if (motoConfiguration != null && !DeviceTypeExtensions.supportsMoto(deviceType)) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "MO/TO payments are not supported with the connected reader."
            )
        }
        // Verifone MO/TO readers with manual entry need the extra morph flag. The general MO/TO
        // flag check below also applies to them, so they need both flags.
        if (DeviceTypeExtensions.supportsVerifoneMoto(deviceType) && manualEntry && !featureFlags.enable_moto_transactions_morph) {
            throw TerminalException(
                TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                "MO/TO payments are not enabled on this account. Contact Stripe support to enable this feature."
            )
        }
        // Any tip already on the intent is taken out of the amount to collect. For example, amount
        // 1200 with a 200 tip gives 1000. With no tip details the full amount is used.
        val adjustedIntentAmount = intent.amountDetails?.tip?.amount?.let { amount ->
            intent.amount - amount
        } ?: intent.amount

        // A tip equal to or above the intent amount (for example 500 with a 500 tip) leaves
        // nothing to collect and is rejected here.
        if (adjustedIntentAmount <= 0) {
            throw TerminalException(
                TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "Adjusted amount from recollecting after confirmation was less than or equal to 0"
            )
        }

        val amount = Amount(adjustedIntentAmount, intent.currency ?: "")

        if (manualEntry && !featureFlags.enable_moto_transactions) {
            throw TerminalException(
                TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                "MO/TO payments are not enabled on this account. Contact Stripe support to enable this feature."
            )
        }
        // The feature-flag check runs before the manual-entry check. An account without the
        // CVV-skip flag therefore gets FEATURE_NOT_ENABLED_ON_ACCOUNT even when manual entry is
        // off.
        if (motoConfiguration?.skipCvc == true && !featureFlags.enable_moto_cvv_skip) {
            throw TerminalException(
                TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                "Skipping CVV for MO/TO payments is not enabled on this account. Contact Stripe support to enable this feature."
            )
        }
        if (motoConfiguration?.skipCvc == true && !manualEntry) {
            throw TerminalException(
                TerminalErrorCode.INVALID_MOTO_CONFIGURATION,
                "Skipping CVV for MO/TO payments is only supported for manual entry."
            )
        }

        // An empty or null notice skips the surcharging check entirely.
        if (!surchargeNotice.isNullOrEmpty()) {
            checkSurchargingFeature(
                featureFlags,
                statusManager.activeReader?.deviceType,
                SurchargeOperationType.SURCHARGE_NOTICE
            )
        }

        if (requestDynamicCurrencyConversion) {
            checkDynamicCurrencyConversionFeature(
                featureFlags,
                statusManager.activeReader?.deviceType
            )
        }

        if (giftCardBrand != null) {
            checkGiftCardFeature(adapterType)
        }

        // Read as a nullable value so that any explicit setting, even false, triggers the
        // partial-authorization feature check below.
        val requestPartialAuthorization = intent
            .paymentMethodOptions
            ?.cardPresent
            ?.requestPartialAuthorization

        if (requestPartialAuthorization != null) {
            checkPartialAuthorizationFeature(
                intent,
                statusManager.activeReader?.deviceType
            )
        }

        // When the intent saves the card for future use, UNSPECIFIED is rejected. A null option
        // leaves the repository's current allowRedisplay value untouched.
        if (allowRedisplay != null) {
            if (!intent.setupFutureUsage.isNullOrBlank() && allowRedisplay == AllowRedisplay.UNSPECIFIED) {
                throw TerminalException(
                    TerminalErrorCode.ALLOW_REDISPLAY_INVALID,
                    "This command requires allow_redisplay to be set as always or limited when saving payment methods with Terminal."
                )
            }
            transactionRepository.allowRedisplay = allowRedisplay
        }

        tipEligibleValidator.validateTipEligibleAmount(
            tipEligibleAmount,
            skipTipping,
            amount.currencyCode
        )

        updatePaymentIntentParamRepository.setIfNewPaymentIntent(intent.requireOnlineOrOfflineId(), updatePaymentIntent)

        // The tip-eligible amount is passed on only while the circuit-breaker flag is anything
        // other than true. Once the flag is true, the Sale request receives null even if the
        // caller gave an amount.
        val tipEligibleAmountVal = tipEligibleAmount?.let {
            if (featureFlags.tip_eligible_amounts_circuit_breaker != true) {
                Amount(it, intent.currency ?: "")
            } else {
                null
            }
        }

        // Collection is offline when the intent already carries an offline id, or when offline
        // mode is on and the network reports OFFLINE. Being online with offline mode enabled keeps
        // collection online.
        val isCollectingOffline = intent.hasOfflineId() ||
                (offlineConfigHelper.isOfflineModeEnabled && networkStatusProvider.get() == NetworkStatus.OFFLINE)

        if (isCollectingOffline && manualEntry) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "MO/TO payments are not supported in offline mode."
            )
        }

        val isDeferredSca = offlineConfigHelper.isDeferredAuthorizationCountry

        val intentId = intent.requireOnlineOrOfflineId()

        // Narrows the intent's method types to those the settings support for this combination of
        // offline, manual-entry and embedded-adapter state.
        val filteredPaymentMethodTypes = SettingsRepository.filterSupportedPaymentMethodTypes(
            paymentMethodTypes = intent.paymentMethodTypes,
            settingsRepository = settingsRepository,
            isCollectingOffline = isCollectingOffline,
            manualEntry = manualEntry,
            logger = logger,
            isEmbedded = adapter.adapterType() == AdapterType.EMBEDDED
        )

        // Only mPOS readers go through the selection handler. Other readers use the filtered list
        // as is.
        val paymentMethodTypes = if (statusManager.activeReader?.deviceType?.let { with(DeviceTypeExtensions) { it.isMposDevice } } == true) {
            when (val result = paymentMethodSelectionHandler.handlePaymentMethodSelection(intent, filteredPaymentMethodTypes)) {
                is PaymentMethodSelectionHandler.PaymentMethodSelectionResult.ContinueWithMethods -> {
                    result.methods
                }
                is PaymentMethodSelectionHandler.PaymentMethodSelectionResult.TerminateForQr -> {
                    // The handler is expected to have stored the chosen non-card method before
                    // returning TerminateForQr. Otherwise this fails with an
                    // IllegalStateException.
                    val nonCardPaymentMethod = transactionRepository.nonCardPaymentMethodType
                        ?: error("nonCardPaymentMethodType should be set when TerminateForQr is returned")

                    // The enum name is lowercased to form the value carried in the non-card
                    // payment method.
                    val data = PaymentMethodData(
                        paymentMethod = com.stripe.proto.model.sdk.PaymentMethod(
                            nonCardPaymentMethod = com.stripe.proto.model.sdk.NonCardPaymentMethod(nonCardPaymentMethod.name.lowercase())
                        )
                    )

                    // This branch skips card collection altogether. It reports the original
                    // intent, not the offline-flagged copy made further down, and releases the
                    // intent registration before returning early.
                    transactionRepository.setPaymentIntentId(intentId, intent.stripeAccountId)
                    onPaymentMethodCollected(intent, data)
                    cancelIntentManager.onCompleteIntentOperation(intentId, this)
                    return
                }
            }
        } else {
            filteredPaymentMethodTypes
        }

        // Only embedded adapters enforce this. An intent that listed types but has none supported
        // is an error; an intent that listed none is logged and allowed through.
        if (adapter.adapterType() == AdapterType.EMBEDDED && paymentMethodTypes.isEmpty()) {
            if (intent.paymentMethodTypes.isNotEmpty()) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                    "No supported Payment Method Types available on the Payment Intent."
                )
            }
            logger.w("Payment Intent has no payment method types, continuing anyways")
        }

        val requestIncrementalAuthSupport = intent
            .paymentMethodOptions
            ?.cardPresent
            ?.requestIncrementalAuthorizationSupport ?: false

        // Force PIN entry when the card is saved for future use or incremental authorization is requested online
        val shouldForcePinEntry = featureFlags.enable_force_pin_entry_for_pi &&
            !manualEntry &&
            (!intent.setupFutureUsage.isNullOrBlank() || requestIncrementalAuthSupport) &&
            !isCollectingOffline

        // Both arms use the same adjusted amount. The SCA arm lets the repository choose the
        // amount to show and takes its requirement from the current charge attempt.
        val collectPaymentMethodType = if (isCollectionForSca) {
            PaymentMethodCollectionType.StrongCustomerAuthentication(
                requirement = scaRequirementFromChargeAttempt,
                intentId = intentId,
                offlineDetails = intent.offlineDetails,
                amountToDisplay = determineAmountToDisplayForCollection(transactionRepository, intent, amount),
                allowCustomerCancel = enableCustomerCancellation,
            )
        } else {
            // Arguments are positional, so their order must match the Sale constructor. Routing
            // priorities are converted only when the intent carries them.
            PaymentMethodCollectionType.Sale(
                intent.id,
                amount,
                skipTipping,
                skipDonation,
                manualEntry,
                isCollectingOffline,
                isDeferredSca,
                updatePaymentIntent,
                tipEligibleAmountVal,
                intent.paymentMethodOptions?.cardPresent?.routing?.computedPriority?.let {
                    ProtoConverter.toProtoPriorities(it)
                },
                intent.stripeAccountId,
                intent.offlineDetails,
                requestDynamicCurrencyConversion,
                enableCustomerCancellation,
                ProtoConverter.toProtoPaymentIntent(intent),
                intent.offlineBehavior,
                surchargeNotice,
                paymentMethodTypes,
                requestIncrementalAuthSupport,
                shouldForcePinEntry,
                allowRedisplay,
                motoConfiguration,
                giftCardBrand?.toCoreGiftCardBrand(),
            )
        }

        // Returns the payment method data read by the reader for the request built above. Its
        // swipe reason decides whether gift-card handling runs next.
        val paymentMethodData = adapter.collectPaymentMethod(collectPaymentMethodType)

        if (paymentMethodData.swipeReason == SwipeReason.GIFT_CARD_OPERATION) {
            // requireNotNull throws IllegalArgumentException if the reader reports a gift-card
            // operation when no gift-card brand was requested.
            processGiftCardRedemption(paymentMethodData, requireNotNull(giftCardBrand))
        }

        // Records whether this collection ran offline on the intent that is reported back. The QR
        // path above does not go through this step.
        val updatedIntent = intent.copyWithVars(
            isOffline = isCollectingOffline
        )
        transactionRepository.setPaymentIntentId(
            intentId,
            updatedIntent.stripeAccountId,
        )
        onPaymentMethodCollected(updatedIntent, paymentMethodData)
    }

    override fun sdkRequest() = SdkRequest.collectPaymentMethod(intent, updatePaymentIntent)

    // Runs in this order: superclass bookkeeping, cancellation of any pending action on the
    // resource repository, cancellation on the adapter, release of the intent registration, end of
    // the payment flow and a forced reset of the stored update flag. Cancel success is reported
    // last.
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        try {
            proxyResourceRepository.cancelPaymentIntentActionRequired()
        } catch (_: UnsupportedOperationException) {
            // Not every resource repository supports this call.
        }
        adapter.cancelCollectPaymentMethod()
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        statusManager.endPaymentFlow()
        updatePaymentIntentParamRepository.forceReset()
        onCancelSuccess()
    }

    // Entry point used by the cancel-intent manager. It delegates to awaitCancel under the
    // operation name and this intent's id.
    override fun cancelIntent() {
        awaitCancel(
            this,
            logger,
            "collectPaymentMethod",
            intent.requireOnlineOrOfflineId(),
        )
    }

    // Releases the intent registration and ends the payment flow before the superclass handles the
    // error. A failed collection therefore leaves no intent registered.
    override fun onFailure(e: TerminalException) {
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        statusManager.endPaymentFlow()
        super.onFailure(e)
    }

    // Marks the intent REQUIRES_CONFIRMATION with the collected data, applies the optional server
    // update, then the currency-conversion prompt. Only after that does it log success and call
    // the callback. A TerminalException from any of these steps skips the callback and is
    // rethrown.
    private fun onPaymentMethodCollected(paymentIntent: PaymentIntent, paymentMethodData: PaymentMethodData) {
        try {
            val updatedIntent = getUpdatedPaymentIntent(
                paymentIntent.copyWithVars(
                    status = PaymentIntentStatus.REQUIRES_CONFIRMATION,
                    paymentMethodData = paymentMethodData,
                )
            )
            maybePromptForDynamicCurrencyConversion(updatedIntent)

            onSuccess(SdkResponse.success(updatedIntent))
            callback.onSuccess(updatedIntent)
            // Launched on the background scope, so queuing the reset does not hold up the return
            // from this method. It is queued after the callback has already received the intent.
            backgroundScope.launch {
                terminalOperationExecutor.enqueueOperation(resetPaymentStateOperationFactory.create())
            }
        } catch (e: TerminalException) {

            // Any API error inside the exception is handed to the error listener before the
            // exception is rethrown to the caller.
            e.apiError?.let(onApiErrorCallback)
            throw e
        }
    }

    // Acts only when the intent, after the optional update, carries currency-conversion options.
    // Card and reader countries are looked up from the card-present details and the reader
    // location.
    private fun maybePromptForDynamicCurrencyConversion(paymentIntent: PaymentIntent) {
        paymentIntent.paymentMethodOptions?.cardPresent?.dynamicCurrencyConversion?.let { dcc ->
            val cardCountry = CountryCode.getByCode(paymentIntent.paymentMethod?.cardPresentDetails?.country)
            val readerCountry = CountryCode.getByCode(statusManager.activeReader?.location?.address?.country)

            val data = DynamicCurrencyConversionData(
                convertedAmount = Amount(dcc.amount, dcc.currency),
                fxRateAsCurrencyPerCurrency = dcc.transactionFxRate,
                markupFraction = dcc.transactionMarkupPercent,
                fxRateAsCardpresentPerCurrency = dcc.cardholderRate,
                referenceFxRateAsCardpresentPerCurrency = dcc.referenceFxRate,
                referenceMarkupFraction = dcc.referenceMarkupPercent,
                fxData = dcc.fxAsOf,
                isDeferred = !paymentIntent.setupFutureUsage.isNullOrBlank(),
                requestIncrementalAuth = paymentIntent.paymentMethodOptions
                    ?.cardPresent
                    ?.requestIncrementalAuthorizationSupport == true,
                requestExtendedAuth = paymentIntent.paymentMethodOptions
                    ?.cardPresent
                    ?.requestExtendedAuthorization == true,
                readerCountryCode = readerCountry,
                issuingCountryCode = cardCountry,
            )

            // The offer is made at most once per transaction. The flag is set before the adapter
            // call, so it stays set even if the adapter call throws.
            if (!transactionRepository.dynamicCurrencyConversionOfferPresented) {
                transactionRepository.dynamicCurrencyConversionOfferPresented = true
                adapter.selectDynamicCurrencyConversion(data)
            }
        }
    }

    // Creates the gift card from the read data and stores it as the collectible payment.
    // getUpdatedPaymentIntent later passes that payment to the adapter's update call. Only
    // TerminalException is caught.
    private fun processGiftCardRedemption(paymentMethodData: PaymentMethodData, brand: GiftCardBrand) {
        try {
            val nymbusGiftCard =
                proxyResourceRepository.createGiftCard(paymentMethodData, brand.toCoreGiftCardBrand())
            // A card created without an id cannot be stored as a payment, so this case is turned
            // into an error.
            val giftCardId = nymbusGiftCard.id ?: throw TerminalException(
                TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "Gift card creation returned null id.",
            )
            transactionRepository.collectiblePayment =
                CollectiblePayment(
                    payment =
                        GiftCardPayment(
                            giftCardId = giftCardId,
                        )
                )
        } catch (e: TerminalException) {
            // On failure the reader is told that the redemption's gift-card creation failed. The
            // exception is then rethrown so the collection itself fails.
            logger.e("Gift card redemption collection failed", e)
            adapter.notifyGiftCardOperationResult(
                operationResult = GiftCardOperationResult.Failure(
                    reason = GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED,
                    operationType = GiftCardOperationType.REDEMPTION
                )
            )
            throw e
        }
    }

    // Calls the adapter only when updatePaymentIntent is set. The account id, payment method data
    // and offline behavior always come from the intent passed in, whatever the adapter returns.
    // offlineDetails comes from the adapter's result only when an update ran.
    private fun getUpdatedPaymentIntent(paymentIntent: PaymentIntent): PaymentIntent {
        val updatedIntent = if (updatePaymentIntent) {
            adapter.updatePaymentIntent(
                paymentIntent,
                transactionRepository.collectiblePayment,
                requestDynamicCurrencyConversion,
                proxyResourceRepository,
            )
        } else {
            paymentIntent
        }

        return updatedIntent.copyWithVars(
            stripeAccountId = paymentIntent.stripeAccountId,
            paymentMethodData = paymentIntent.paymentMethodData,
            offlineBehavior = paymentIntent.offlineBehavior,
            offlineDetails = if (updatePaymentIntent) updatedIntent.offlineDetails else paymentIntent.offlineDetails,
        )
    }

    // Evaluated on every access. It is true only when the current charge attempt is an
    // ExtendedAttempt whose id equals this intent's id. Any other attempt type, or no attempt,
    // gives false.
    private val isCollectionForSca: Boolean
        get() = when (
            val maybeScaAttempt = chargeAttemptManager.chargeAttempt
        ) {
            is ChargeAttempt.ExtendedAttempt ->
                maybeScaAttempt.id == intent.id
            else -> false
        }

    // Maps the public gift-card brand to the core brand. Because the when is exhaustive over the
    // enum, adding a brand requires a new arm here.
    private fun GiftCardBrand.toCoreGiftCardBrand(): com.stripe.giftcards.GiftCardBrand =
        when (this) {
            GiftCardBrand.SVS -> com.stripe.giftcards.GiftCardBrand.SVS
            GiftCardBrand.GIVEX -> com.stripe.giftcards.GiftCardBrand.GIVEX
            GiftCardBrand.FISERV_VALUELINK -> com.stripe.giftcards.GiftCardBrand.FISERV_VALUELINK
        }

    // The cast throws ClassCastException unless the charge attempt is an ExtendedAttempt. It is
    // read only in the SCA arm, which is chosen after isCollectionForSca found one.
    private val scaRequirementFromChargeAttempt: PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement
        get() = when ((chargeAttemptManager.chargeAttempt as ChargeAttempt.ExtendedAttempt).requirement) {
            ChargeAttempt.ExtendedAttempt.Requirement.OFFLINE_PIN_REQUIRED ->
                PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.OFFLINE_PIN

            // Mobile device authentication maps to the GENERIC requirement; the two PIN
            // requirements map to their PIN counterparts.
            ChargeAttempt.ExtendedAttempt.Requirement.MOBILE_DEVICE_AUTHENTICATION_REQUIRED ->
                PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC

            ChargeAttempt.ExtendedAttempt.Requirement.ONLINE_OR_OFFLINE_PIN_REQUIRED ->
                PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.ONLINE_OR_OFFLINE_PIN
        }
}

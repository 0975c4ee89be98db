/*
 * Confirms the most recently collected PaymentIntent on a connected reader, then either finishes
 * the payment flow or hands the result to next-action handling. executeIfNotCanceled checks the
 * intent, its id and the surcharge parameters, marks the reader as processing, and hands
 * confirmation to the resource repository. It passes collectScaPaymentMethodData so a card can be
 * read again for strong customer authentication. When a next action comes back on Tap to Pay or an
 * mPOS device, HandleNextActionsOperation runs; on mPOS the thread blocks on a CompletableDeferred
 * that startCancel can fail. Success, failure and a completed server-side cancel each release the
 * cancel-intent registration and end the payment flow.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.paymentcollection.OnlineAuthStateListener
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.SurchargeConsentCollection
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.awaitCancel
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkSurchargingFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.determineAmountToDisplayForCollection
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * A cancelable operation that also registers with CancelIntentManager, so the intent can be
 * canceled by id as well as through the operation's own startCancel.
 */
internal class ConfirmPaymentIntentOperation(
    private val confirmablePaymentIntent: Confirmable<PaymentIntent>,
    private val amountSurcharge: Long?,
    private val surchargeConsentCollection: SurchargeConsentCollection?,
    private val surchargeConsentNotice: String?,
    private val returnUrl: String?,
    callback: PaymentIntentCallback,
    featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val transactionRepository: TransactionRepository,
    private val settingsRepository: SettingsRepository,
    private val adapter: Adapter,
    val resourceRepository: ResourceRepository,
    private val statusManager: TerminalStatusManager,
    private val updatePaymentIntentParamRepository: UpdatePaymentIntentParamRepository,
    private val cancelIntentManager: CancelIntentManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val componentHealthLogger: ComponentHealthLogger,
    private val nextActionsImageProvider: NextActionsImageProvider,
    private val apiClient: ApiClient,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val backgroundScope: CoroutineScope,
    private val sessionTokenRepository: SessionTokenRepository
) : CancelableOperation<PaymentIntentCallback>(callback), CancelableIntentOperation {

    /**
     * Set only while an mPOS device waits on next actions; startCancel reads it to end that wait,
     * and the finally block clears it.
     */
    private var mposQrCompletable: CompletableDeferred<PaymentIntent>? = null

    /**
     * Delegated properties, so each access goes through the delegate's getValue rather than a copy
     * taken at construction.
     */
    private val intent by confirmablePaymentIntent
    private val featureFlags by featureFlagsProvider
    /**
     * Read once at construction; used both for the cancel-manager registration and for the match
     * against the transaction repository's current intent.
     */
    private val intentId = confirmablePaymentIntent.uniqueId

    override val adapterType: AdapterType
        get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    /**
     * Reported when a cancel arrives while setIsCurrentlyCancelable(false) is in force, as during
     * the confirm call.
     */
    override val cannotCurrentlyBeCanceledMessage: String
        get() = "Cannot cancel this operation while it is waiting for a network response"

    init {
        // Registers during construction, before execution; onSuccess, onFailure and the cancel
        // success path later release it through onCompleteIntentOperation.
        cancelIntentManager.onQueueIntentOperation(intentId, this, adapter.adapterType())
    }

    override fun executeIfNotCanceled() {
        // Fails first when no reader is connected, before any intent validation.
        statusManager.requireConnectedReader()

        // An intent with neither payment method data nor a payment method id has not been
        // collected yet, so it cannot be confirmed.
        if (intent.paymentMethodData == null && intent.paymentMethodId == null) {
            throw TerminalException(
                TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT,
                "The PaymentIntent is not ready for processing."
            )
        }

        // Only the intent whose id equals the transaction repository's current payment intent id
        // may be confirmed; both ids are logged at error level before throwing.
        if (intentId != transactionRepository.paymentIntentId) {
            logger.e("transactionRepository payment intent id: ${transactionRepository.paymentIntentId}")
            logger.e("confirmPaymentIntent id: $intentId")
            throw TerminalException(
                TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT,
                "You must confirm the PaymentIntent that was most recently collected."
            )
        }

        // Runs only when a surcharge is given: the feature check, the updatePaymentIntent
        // requirement and a lower bound. For example, -1 throws and 0 passes, though 0 later skips
        // the consent display.
        amountSurcharge?.also {
            checkSurchargingFeature(
                featureFlags,
                statusManager.activeReader?.deviceType,
                SurchargeOperationType.AMOUNT_SURCHARGE
            )

            if (!updatePaymentIntentParamRepository.isUpdatePaymentIntentParamSet) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "Invalid surcharge parameter. updatePaymentIntent must be set to true on collectPaymentMethod in order to specify an amountSurcharge."
                )
            }

            if (it < 0) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "Invalid surcharge parameter. Surcharge amount must be greater than or equal to 0."
                )
            }
        }

        // An explicit returnUrl wins; otherwise the configured default is used unless blank. For
        // example, a null returnUrl with a default of "  " yields null.
        val definedReturnUrl = returnUrl ?: settingsRepository.lpmConfig.default_return_url.takeIf { it.isNotBlank() }

        // The consent is only shown on the reader when a positive surcharge amount is given
        if (surchargeConsentCollection == SurchargeConsentCollection.ENABLED) {
            // Consent collection needs its own feature check, separate from the amount surcharge
            // check above.
            checkSurchargingFeature(
                featureFlags,
                statusManager.activeReader?.deviceType,
                SurchargeOperationType.SURCHARGE_CONSENT
            )

            // A null notice counts as length 0; 220 characters pass and 221 throw.
            if ((surchargeConsentNotice?.length ?: 0) > SURCHARGE_CONSENT_MAX_LENGTH) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "surchargeConsentNotice exceeds the maximum length of 220 characters"
                )
            }

            // A null or zero surcharge skips the display, so consent can be enabled without
            // anything shown on the reader.
            amountSurcharge?.takeIf { it > 0 }?.let {
                adapter.displaySurchargeConsentOnRemoteReader(amountSurcharge, surchargeConsentNotice)
            }
        } else if ((surchargeConsentNotice?.length ?: 0) > 0) {
            // A notice with consent collection not enabled is rejected; a null or empty notice
            // passes.
            throw TerminalException(
                TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                "surchargeConsentCollection must be enabled to display a surchargeConsentNotice"
            )
        }

        // The reader status moves to processing before the confirm request is made.
        statusManager.processing()

        // Since we can run either on Server side or Client side don't allow cancellation while that operation is in progress
        setIsCurrentlyCancelable(false)

        // Confirm the intent
        val confirmedIntent = resourceRepository.confirmPaymentIntent(
            intent,
            adapter::onPaymentIntentCreate,
            adapter::onPaymentIntentMethodAttach,
            ::collectScaPaymentMethodData,
            adapter.immediateRecollectForSca,
            adapter as OnlineAuthStateListener,
            amountSurcharge,
            definedReturnUrl
        )

        // False when there is no active reader or it has no device type.
        val isMposDevice = statusManager.activeReader?.deviceType?.let { with(DeviceTypeExtensions) { it.isMposDevice } } == true

        // Next actions are only taken over here for Tap to Pay or mPOS; any other adapter with a
        // next action, or an intent without one, falls through to onSuccess at the end.
        if ((adapterType == AdapterType.TTP || isMposDevice) && confirmedIntent.nextAction != null) {
            // Next actions are handled on the device, so the operation can be canceled again
            // while they are in progress.
            if (adapterType == AdapterType.TTP) {
                // Only non-card payment methods carry a type here; for card data the null-safe
                // chain leaves the stored type unchanged.
                intent.paymentMethodData?.paymentMethod?.nonCardPaymentMethod?.type?.also {
                    // Save the payment method type for the tap to pay adapter to enable the next action view when necessary.
                    transactionRepository.nonCardPaymentMethodType =
                        PaymentMethodType.fromTypeName(it)
                }
            }

            // Undoes the setIsCurrentlyCancelable(false) set before the confirm call.
            setIsCurrentlyCancelable(true)

            // On mPOS devices, wait for the next actions to finish before completing this operation.
            // Otherwise the next actions report through this operation's own completion.
            if (isMposDevice) {
                // Bridges the callback-based next-action handler to a deferred, so this thread can
                // wait on the result.
                val bridgeDeferred = CompletableDeferred<PaymentIntent>()
                val newCallback = object : PaymentIntentCallback {
                    override fun onSuccess(paymentIntent: PaymentIntent) {
                        bridgeDeferred.complete(paymentIntent)
                    }

                    override fun onFailure(e: TerminalException) {
                        bridgeDeferred.completeExceptionally(e)
                    }
                }

                // Assigned before handleNextActions runs so a cancel can reach the deferred. If the
                // next actions already completed the deferred, await below returns at once with that result.
                mposQrCompletable = bridgeDeferred
                // The handler may complete the deferred before this call returns.
                handleNextActions(confirmedIntent, newCallback)

                try {
                    // Blocks until the next actions finish.
                    // Returns the PaymentIntent when resolved, or throws the exception when failed.
                    // startCancel completes the deferred exceptionally, which ends the wait.
                    runBlocking { mposQrCompletable?.await() }?.also {
                        // A resolved intent is reported through this operation's onSuccess; a
                        // failure, including a cancel from startCancel, is thrown out of
                        // executeIfNotCanceled instead.
                        onSuccess(it)
                    }
                } finally {
                    // Cleared on every exit so a later startCancel does not try to complete a
                    // finished deferred.
                    mposQrCompletable = null
                }
                return
            }
            // The Tap to Pay path does not wait: executeIfNotCanceled returns, and the handler
            // later reports through this operation's onSuccess or onFailure.
            handleNextActions(confirmedIntent, object : PaymentIntentCallback {
                override fun onSuccess(paymentIntent: PaymentIntent) {
                    this@ConfirmPaymentIntentOperation.onSuccess(paymentIntent)
                }

                override fun onFailure(e: TerminalException) {
                    this@ConfirmPaymentIntentOperation.onFailure(e)
                }
            })
            return
        }

        // Reached when there is no next action, or when the adapter is neither Tap to Pay nor
        // mPOS.
        onSuccess(confirmedIntent)
    }

    /**
     * Builds the request description from the current intent, read through the delegate.
     */
    override fun sdkRequest(): SdkRequest {
        return SdkRequest.confirmPaymentIntent(intent)
    }

    /**
     * The base class runs first; then an mPOS wait is ended locally, or a confirm is canceled
     * through the resource repository.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        val mposCompletable = mposQrCompletable
        // isActive is false once next actions have completed the deferred, so a late cancel falls
        // through to the checks below instead.
        if (mposCompletable?.isActive == true) {
            mposCompletable.completeExceptionally(
                TerminalException(
                    TerminalErrorCode.CANCELED,
                    "User canceled the transaction."
                )
            )
            // Reports cancel success right away; the failed deferred ends the blocked wait in
            // executeIfNotCanceled.
            onCancelSuccess()
            return
        }

        // Goes to the resource repository only when the base state shows a cancel before start, or
        // the operation is cancelable now; otherwise nothing more happens here.
        if ((!started && canceled) || canCurrentlyBeCancelled()) {
            resourceRepository.cancelConfirmPaymentIntent(object : Callback {
                override fun onSuccess() {
                    // Non-remote adapters also stop local card collection and clear any
                    // action-required state; repositories that do not support the latter throw
                    // UnsupportedOperationException, which is ignored.
                    if (adapter.adapterType() != AdapterType.REMOTE) {
                        adapter.cancelCollectPaymentMethod()

                        try {
                            resourceRepository.cancelPaymentIntentActionRequired()
                        } catch (_: UnsupportedOperationException) {
                            // Ignore if not supported
                        }
                    }
                    // Releases the registration and ends the payment flow before the cancel is
                    // reported as successful.
                    cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this@ConfirmPaymentIntentOperation)
                    statusManager.endPaymentFlow()
                    onCancelSuccess()
                }

                override fun onFailure(e: TerminalException) {
                    // A failed cancel is reported without releasing the registration or ending the
                    // flow.
                    onCancelFailure(e)
                }
            })
        }
    }

    /**
     * After the base class reports the failure, the cancel-manager registration is released and
     * the payment flow ends.
     */
    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        statusManager.endPaymentFlow()
    }

    /**
     * The caller's callback runs last, after the base success report, the registration release and
     * the end of the flow.
     */
    fun onSuccess(confirmedIntent: PaymentIntent) {
        // Update the payment flow status before invoking callbacks
        super.onSuccess(SdkResponse.success(confirmedIntent))
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        statusManager.endPaymentFlow()
        callback.onSuccess(confirmedIntent)
    }

    /**
     * Passed into confirmPaymentIntent as the re-collection step for strong customer
     * authentication; the operation is cancelable only while it waits for the card.
     */
    fun collectScaPaymentMethodData(): PaymentMethodData {
        val paymentIntentId = intent.requireOnlineOrOfflineId()

        // Collection can be canceled while waiting for the card
        setIsCurrentlyCancelable(true)
        // The displayed amount comes from determineAmountToDisplayForCollection; a null currency
        // is passed as an empty string.
        return adapter.collectPaymentMethod(
            PaymentMethodCollectionType.StrongCustomerAuthentication(
                paymentIntentId,
                intent.offlineDetails,
                determineAmountToDisplayForCollection(
                    transactionRepository,
                    intent,
                    Amount(intent.amount, intent.currency ?: "")
                ),
                PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC,
                false
            )
        ).also {
            setIsCurrentlyCancelable(false)
        }
    }

    /**
     * A cancel by intent id does nothing once the operation has completed; otherwise it waits on
     * awaitCancel under the name confirmPaymentIntent.
     */
    override fun cancelIntent() {
        if (completed) {
            // nothing more to do if completed
            return
        }

        awaitCancel(this, logger, "confirmPaymentIntent", intent.requireOnlineOrOfflineId())
    }

    @Throws(TerminalException::class)
    fun handleNextActions(
        intent: PaymentIntent,
        callback: PaymentIntentCallback
    ) {
        // Builds the next-action operation from this operation's shared dependencies; its result
        // reaches the caller through the callback passed in.
        HandleNextActionsOperation(
            intent,
            callback,
            componentHealthLogger,
            settingsRepository,
            statusManager,
            transactionRepository,
            nextActionsImageProvider,
            apiClient,
            adapter,
            proxyResourceRepository,
            backgroundScope,
            sessionTokenRepository,
            logger,
            repository,
            exceptionHandler
        ).run()
    }

    companion object {
        /**
         * Maximum length of surchargeConsentNotice in characters, checked only when consent
         * collection is enabled.
         */
        const val SURCHARGE_CONSENT_MAX_LENGTH = 220
    }
}

/*
 * Drives the transaction screen state for a payment-collection flow and routes the user's
 * on-screen actions back to whoever asked for them. Each onRequest… call stores its completion
 * callback in a field and pushes a matching TransactionStateSummary through stateUpdater.
 * onTransactionUserAction later invokes the stored callback with a Disposition, either Completed
 * with the user's choice or Canceled. Collection results, charge summaries and gift-card results
 * select a summary screen and then call reset. reset clears the repository's transaction context
 * and, unless told to skip, moves the screen to Empty.
 */
package com.stripe.transaction.coordinator

import android.content.Intent
import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.hardware.audio.EmvAudioToneEmitter
import com.stripe.hardware.audio.TransactionAudioCapabilities
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.hardware.manualentry.CvvModel
import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.hardware.manualentry.ManualEntryFailureModel
import com.stripe.hardware.manualentry.ManualEntryModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.manualentry.PanEntryModel
import com.stripe.hardware.manualentry.ZipCodeEntryModel
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionRequestedResult
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.DisplayNonCardPaymentMethodsResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.EditTipResult
import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PaymentCollectionTimeoutResultDetails
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.paymentcollection.UnrecoverableError
import com.stripe.hardware.paymentcollection.UnrecoverableErrorModel
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.status.AudioAlertType
import com.stripe.hardware.status.ReaderDisplayMessage
import com.stripe.hardware.surchargeconsent.SurchargeConsentModel
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.paymentcollection.PaymentCollectionListener
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.TransactionStateSummary

/**
 * Acts both as the listener that payment collection calls into and as the listener for user
 * actions, so the completion fields below connect the two. All screen changes go through
 * stateUpdater. transactionRepository holds the context that reset clears, and it also receives
 * card-slot updates.
 */
open class TransactionCoordinator(
    private val transactionRepository: TransactionRepository,
    private val emvAudioToneEmitter: EmvAudioToneEmitter,
    private val transactionAudioCapabilities: TransactionAudioCapabilities,
    private val chargeSummaryHandler: ChargeSummaryHandler,
    private val transactionCollectionCompletedCallback: TransactionCollectionCompletedCallback,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val readerTransactionRepository: ReaderTransactionRepository,
    private val transactionSummaryDelayProvider: TransactionSummaryDelayProvider,
    private val stateUpdater: SummaryStateUpdater,
) : PaymentCollectionListener, TransactionUserActionListener {

    /**
     * Each completion field starts as a no-op, so invoking it before its request arrives does
     * nothing. This one is replaced by a no-op after ResetTipSelection,
     * DisplayNonCardPaymentMethodsSelected and ApplicationSelectionRequested, so a later action of
     * those kinds finds nothing to complete.
     */
    private var collectionCompletion: (Disposition<PaymentMethodCollectionResult>) -> Unit = {}
    private var recoverableErrorCompletion: (Disposition<Unit>) -> Unit = {}
    private var applicationSelectionOnCompletion: (Disposition<Int>) -> Unit = {}
    private var accountTypeSelectionOnCompletion: (Disposition<AccountType>) -> Unit = {}
    private var manualEntryOnCompletion: (Disposition<ManualEntryResult>) -> Unit = {}
    private var tippingSelectionOnCompletion: (Disposition<TippingSelectionResult>) -> Unit = {}
    private var dynamicCurrencyConversionSelectionOnCompletion: (Disposition<Boolean>) -> Unit = {}
    private var nonCardPaymentMethodsSelectionOnCompletion: (Disposition<PaymentMethodType>) -> Unit = {}
    private var nonCardPaymentMethodActionRequiredOnCompletion: (Disposition<Unit>) -> Unit = {}
    private var nfcCollectionCompletion: (Disposition<Unit>) -> Unit = {}
    private var merchantUiFinishedOnCompletion: (Disposition<Unit>) -> Unit = {}
    private var surchargeConsentOnCompletion: (Disposition<SurchargeConsentResult>) -> Unit = {}
    private var paymentConfirmationOnCompletion: (Disposition<PaymentConfirmationResult>) -> Unit = {}
    private var donationUiFinishedOnCompletion: (Disposition<DonationResult>) -> Unit = {}
    /**
     * Takes no Disposition. It is set only on the gift-card result paths, where it pushes Empty,
     * and is cleared again after GiftCardOperationDone.
     */
    private var giftCardOperationDoneOnCompletion: () -> Unit = {}

    override fun onRequestTippingSelection(
        model: TippingSelectionModel,
        onCompletion: (Disposition<TippingSelectionResult>) -> Unit,
    ) {
        logger.d("onRequestTippingSelection")

        // The stored callback stays in place until the next tipping request replaces it.
        // TipSelected does not clear it, so every TipSelected action reaches the same callback.
        tippingSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.TippingSelection(model))
    }

    override fun onRequestManualEntry(
        model: ManualEntryModel,
        onCompletion: (Disposition<ManualEntryResult>) -> Unit,
    ) {
        logger.d("onRequestManualEntry")
        manualEntryOnCompletion = onCompletion

        // A when expression with no else branch, so every ManualEntryModel subtype must be listed
        // here. ManualEntryFailureModel does not get a manual-entry screen; it shows an
        // unrecoverable DEVICE_FAILURE error instead, and the stored callback is left as it is.
        val transactionStateSummary = when (model) {
            is CvvModel -> TransactionStateSummary.ManualEntryCvv(model)
            is ZipCodeEntryModel -> TransactionStateSummary.ManualEntryZipCode(model)
            is PanEntryModel -> TransactionStateSummary.ManualEntryPan(model)
            is ExpiryDateModel -> TransactionStateSummary.ManualEntryExpiryDate(model)
            is ConfirmDetailsModel -> TransactionStateSummary.ManualEntryConfirmDetails(model)
            is ManualEntryFailureModel -> TransactionStateSummary.UnrecoverableError(
                UnrecoverableErrorModel(UnrecoverableError.DEVICE_FAILURE)
            )
        }

        stateUpdater.update(transactionStateSummary)
    }

    /**
     * Each action completes at most the callbacks named in its own branch, except CancelRequested,
     * which reaches all of them. The CustomTip actions only redraw the screen and complete
     * nothing.
     */
    override fun onTransactionUserAction(action: TransactionUserAction) {
        logger.d("onTransactionUserAction", "action" to action)
        when (action) {
            // Sends USER_CANCELED to all fifteen stored callbacks, whichever screen is active.
            // Callbacks never set are still no-ops, and none are cleared here, so a callback that
            // already produced a result is called again with Canceled.
            TransactionUserAction.CancelRequested -> {
                // Typed with Nothing so that one value can be passed to every callback, whatever
                // its result type.
                val disposition = Disposition.Canceled<Nothing>(Disposition.Canceled.Reason.USER_CANCELED)
                recoverableErrorCompletion(disposition)
                applicationSelectionOnCompletion(disposition)
                accountTypeSelectionOnCompletion(disposition)
                tippingSelectionOnCompletion(disposition)
                manualEntryOnCompletion(disposition)
                collectionCompletion(disposition)
                dynamicCurrencyConversionSelectionOnCompletion(disposition)
                merchantUiFinishedOnCompletion(disposition)
                nonCardPaymentMethodsSelectionOnCompletion(disposition)
                nonCardPaymentMethodActionRequiredOnCompletion(disposition)
                nfcCollectionCompletion(disposition)
                surchargeConsentOnCompletion(disposition)
                paymentConfirmationOnCompletion(disposition)
                donationUiFinishedOnCompletion(disposition)
                giftCardOperationDoneOnCompletion()
                // Runs after all callbacks have fired. It forces Empty only if stateUpdater
                // reports a transition to Empty that is still pending.
                advanceToEmptyIfNeeded()
            }
            is TransactionUserAction.ApplicationSelected -> {
                // Completed with the index the user picked. The callback is then replaced, so a
                // second ApplicationSelected does nothing.
                applicationSelectionOnCompletion(Disposition.Completed(action.index))
                applicationSelectionOnCompletion = {}
            }
            TransactionUserAction.ResetTipSelection -> {
                // Goes to the collection callback, not the tipping one: the collection request
                // completes with EditTipResult so the caller can return to tipping.
                collectionCompletion(Disposition.Completed(EditTipResult))
                collectionCompletion = {}
            }
            is TransactionUserAction.AccountSelected -> {
                accountTypeSelectionOnCompletion(Disposition.Completed(action.accountType))
                accountTypeSelectionOnCompletion = {}
            }
            is TransactionUserAction.ManualEntry -> {
                // Not cleared afterwards, so each manual-entry step reports through the same
                // callback until a new request replaces it.
                manualEntryOnCompletion(Disposition.Completed(action.result))
            }
            is TransactionUserAction.TipSelected -> {
                tippingSelectionOnCompletion(Disposition.Completed(action.result))
            }
            is TransactionUserAction.DynamicCurrencyConversionSelected -> {
                dynamicCurrencyConversionSelectionOnCompletion(Disposition.Completed(action.selected))
                dynamicCurrencyConversionSelectionOnCompletion = {}
            }
            TransactionUserAction.RetryRequested -> {
                // The recoverable-error callback is not cleared here. A later RetryRequested or
                // CancelRequested reaches it again.
                recoverableErrorCompletion(Disposition.Completed(Unit))
            }
            is TransactionUserAction.NonCardPaymentMethodSelected -> {
                nonCardPaymentMethodsSelectionOnCompletion(Disposition.Completed(action.paymentMethodType))
            }
            // Unlike CancelRequested, this reports USER_CANCELED to the selection callback only.
            // Every other pending request stays open.
            TransactionUserAction.BackFromNonCardPaymentMethodsSelectionRequested -> {
                nonCardPaymentMethodsSelectionOnCompletion(
                    Disposition.Canceled(
                        Disposition.Canceled.Reason.USER_CANCELED
                    )
                )
            }
            TransactionUserAction.BackFromNonCardPaymentMethodActionRequiredRequested -> {
                nonCardPaymentMethodActionRequiredOnCompletion(
                    Disposition.Canceled(
                        Disposition.Canceled.Reason.USER_CANCELED
                    )
                )
            }
            // Ends the pending collection request with a marker result rather than a payment
            // method; the callback is then dropped.
            TransactionUserAction.DisplayNonCardPaymentMethodsSelected -> {
                collectionCompletion(Disposition.Completed(DisplayNonCardPaymentMethodsResult))
                collectionCompletion = {}
            }
            TransactionUserAction.MerchantUiFinished -> {
                merchantUiFinishedOnCompletion(Disposition.Completed(Unit))
            }
            is TransactionUserAction.PaymentConfirmationFinished -> {
                paymentConfirmationOnCompletion(Disposition.Completed(action.result))
                paymentConfirmationOnCompletion = {}
            }
            is TransactionUserAction.CustomTipCanceled -> {
                // No callback is involved. The tipping selection screen is redrawn from the model
                // carried by the action, while tippingSelectionOnCompletion keeps waiting for
                // TipSelected.
                stateUpdater.update(
                    TransactionStateSummary.TippingSelection(
                        action.tippingSelectionModel
                    )
                )
            }
            is TransactionUserAction.CustomTipUpdated -> {
                // Updates only the screen with the amount typed so far. The tip is reported later
                // through TipSelected.
                stateUpdater.update(
                    TransactionStateSummary.CustomTip(
                        action.tippingSelectionModel,
                        action.updatedTipAmount
                    )
                )
            }
            is TransactionUserAction.SurchargeConsentFinished -> {
                surchargeConsentOnCompletion(Disposition.Completed(action.result))
            }
            is TransactionUserAction.ApplicationSelectionRequested -> {
                // Like DisplayNonCardPaymentMethodsSelected, this ends the collection request with
                // a marker result so the caller can switch to application selection.
                collectionCompletion(Disposition.Completed(ApplicationSelectionRequestedResult))
                collectionCompletion = {}
            }
            is TransactionUserAction.DonationCollectionUiFinished -> {
                logger.d("DonationCollectionUiFinished", "amount" to action.donationResult)
                donationUiFinishedOnCompletion(Disposition.Completed(action.donationResult))
                donationUiFinishedOnCompletion = {}
            }
            is TransactionUserAction.GiftCardOperationDone -> {
                // Runs whatever the gift-card result path installed, which pushes Empty, then
                // drops it.
                giftCardOperationDoneOnCompletion()
                giftCardOperationDoneOnCompletion = {}
            }
        }
    }

    override fun onRequestPaymentMethodCollection(
        model: CollectionModel,
        onCompletion: (Disposition<PaymentMethodCollectionResult>) -> Unit,
    ) {
        logger.d("onRequestPaymentMethodCollection")

        collectionCompletion = onCompletion
        // The collection callback is completed only by user actions: the two marker results,
        // EditTipResult, or cancel.
        stateUpdater.update(TransactionStateSummary.Collect(model))
    }

    override fun onRequestDisplayRecoverableError(
        model: RecoverableErrorModel,
        onCompletion: (Disposition<Unit>) -> Unit,
    ) {
        logger.d("onRequestDisplayRecoverableError")

        recoverableErrorCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.RecoverableError(model))
    }

    /**
     * Display only: nothing is stored, so the cart screen has no completion and is not affected by
     * cancel.
     */
    override fun onRequestDisplayCart(model: DisplayCartModel) {
        logger.d("onRequestDisplayCart")

        stateUpdater.update(TransactionStateSummary.Basket(model))
    }

    override fun onRequestApplicationSelection(
        model: ApplicationSelectionModel,
        onCompletion: (Disposition<Int>) -> Unit,
    ) {
        applicationSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.ApplicationSelection(model))
    }

    override fun onRequestAccountTypeSelection(
        model: AccountTypeSelectionModel,
        onCompletion: (Disposition<AccountType>) -> Unit,
    ) {
        logger.d("onRequestAccountTypeSelection")

        // Here the screen is updated before the callback is stored, the reverse of the other
        // request handlers.
        stateUpdater.update(TransactionStateSummary.AccountSelection(model))
        accountTypeSelectionOnCompletion = onCompletion
    }

    /**
     * onCancelation is not stored, so CancelRequested does not reach it. PIN entry only changes
     * the screen.
     */
    override fun onRequestPinEntry(model: PinEntryModel, onCancelation: (Disposition<Unit>) -> Unit) {
        logger.d("onRequestPinEntry")

        stateUpdater.update(TransactionStateSummary.Pin(model))
    }

    override fun onRequestCardRemoval(model: RemoveCardModel) {
        logger.d("onRequestCardRemoval")

        stateUpdater.update(TransactionStateSummary.RemoveCard(model))
    }

    /**
     * The first when picks the screen for the result. The second tells
     * transactionCollectionCompletedCallback only when collection has ended. Example: TIMEOUT
     * calls readerTransactionRepository.onTimeout, shows the Timeout summary with the non-success
     * delay, resets with TRY, and then reports completion. SCA_NEEDED only shows Processing and
     * reports nothing.
     */
    override fun onCollectionComplete(model: CollectionCompletedModel) {
        logger.d("onCollectionComplete", "model" to model)

        when (model.result) {
            // These results reset with TRY at once: the context is cleared and a non-forced Empty
            // is pushed.
            PaymentCollectionResultType.SUCCESS,
            PaymentCollectionResultType.DEVICE_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_UNKNOWN_FAILURE,
            -> reset()
            PaymentCollectionResultType.CANCELLED -> {
                // With skipUiReset the context is still cleared, but the current screen is left as
                // it is.
                if (model.skipUiReset) {
                    reset(ResetBehavior.SKIP)
                } else {
                    reset(ResetBehavior.TRY)
                }
                readerTransactionRepository.onCancelled()
            }
            // showErrorSummary shows the error and then resets, so this branch needs no reset of
            // its own.
            PaymentCollectionResultType.DEVICE_FAILURE -> showErrorSummary(model.result)
            PaymentCollectionResultType.TIMEOUT -> {
                // The reader repository is told about the timeout before the Timeout summary is
                // pushed and reset runs.
                readerTransactionRepository.onTimeout()
                showTimeoutSummary(model.timeoutResultDetails)
            }
            PaymentCollectionResultType.SCA_NEEDED -> {
                showProcessing(transactionType = model.transactionType)
            }
            // Logged only. There is no screen change and no reset, and the second when also treats
            // this as still ongoing.
            PaymentCollectionResultType.NOT_FINISHED -> {
                logger.e("Finished with result type ${model.result}.")
            }
            PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR -> showErrorSummary(model.result)
        }

        when (model.result) {
            PaymentCollectionResultType.SUCCESS,
            PaymentCollectionResultType.DEVICE_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_UNKNOWN_FAILURE,
            PaymentCollectionResultType.CANCELLED,
            PaymentCollectionResultType.DEVICE_FAILURE,
            PaymentCollectionResultType.TIMEOUT,
            PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR,
            -> {
                transactionCollectionCompletedCallback.onCollectionCompleted()
            }
            PaymentCollectionResultType.SCA_NEEDED,
            PaymentCollectionResultType.NOT_FINISHED,
            -> {
                // collection is still ongoing
            }
        }
    }

    /**
     * SKIP clears the context but keeps the current screen, and completion is reported before any
     * gift-card screen is shown. A Failure with a reason not listed below shows nothing new and
     * leaves giftCardOperationDoneOnCompletion as it was.
     */
    override fun onGiftCardOperationComplete(result: GiftCardOperationResult) {
        logger.d("onGiftCardOperationComplete", "result" to result)
        reset(ResetBehavior.SKIP)
        transactionCollectionCompletedCallback.onCollectionCompleted()

        when {
            result is GiftCardOperationResult.Success -> {
                // Installed before the screen appears, so either GiftCardOperationDone or
                // CancelRequested moves the UI from the result screen to Empty.
                giftCardOperationDoneOnCompletion = {
                    stateUpdater.update(TransactionStateSummary.Empty)
                }
                showGiftCardOperationCompleteScreen(result)
            }
            result is GiftCardOperationResult.Failure -> when (result.reason) {
                GiftCardOperationFailureReason.CARD_EXPIRED,
                GiftCardOperationFailureReason.CARD_ALREADY_ACTIVATED,
                GiftCardOperationFailureReason.CARD_NOT_ACTIVATED,
                GiftCardOperationFailureReason.INSUFFICIENT_BALANCE,
                GiftCardOperationFailureReason.GENERIC_DECLINE,
                GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED,
                GiftCardOperationFailureReason.PIN_REQUIRED,
                GiftCardOperationFailureReason.INVALID_PIN,
                -> showGiftCardOperationFailureScreen(result)
                else -> {}
            }
        }
    }

    private fun showGiftCardOperationCompleteScreen(result: GiftCardOperationResult.Success) {
        stateUpdater.update(
            TransactionStateSummary.GiftCardOperationComplete(
                result.operationType,
                result.giftCard,
                result.balanceAfterOperation,
                result.amountLoaded
            )
        )
    }

    private fun showGiftCardOperationFailureScreen(result: GiftCardOperationResult.Failure) {
        // Gives the failure screen the same dismissal as the success screen: the next
        // GiftCardOperationDone or cancel pushes Empty.
        giftCardOperationDoneOnCompletion = {
            stateUpdater.update(TransactionStateSummary.Empty)
        }
        stateUpdater.update(
            TransactionStateSummary.GiftCardOperationFailure(
                result.operationType,
                result.reason,
                result.remainingBalance
            )
        )
    }

    override fun onCancelled() {
        logger.d("onCancelled")

        // Changes only the screen. Stored callbacks are neither invoked nor cleared here.
        stateUpdater.update(TransactionStateSummary.Cancelled)
    }

    override fun onProcessing(
        transactionType: TransactionType,
        language: String?,
        amount: Amount?,
        applicationLabel: String?,
    ) {
        logger.d(
            "onProcessing",
            "transactionType" to transactionType,
            "language" to language,
            "applicationLabel" to applicationLabel
        )

        // Passes every field through. The SCA_NEEDED path calls showProcessing with only the
        // transaction type, so the other fields fall back to null.
        showProcessing(
            transactionType,
            language,
            amount,
            applicationLabel
        )
    }

    override fun onCardStateUpdate(cardState: ContactCardSlotState) {
        logger.d("onCardStateUpdate $cardState")
        // Card-slot state goes to the repository, not to stateUpdater, so it does not change the
        // summary screen by itself.
        transactionRepository.updateCardStatus(cardState)
    }

    override fun onChargeSummary(chargeAttempt: ChargeAttempt, applicationLabel: String?) {
        logger.d("onChargeSummary $chargeAttempt")
        val showChargeSummary = chargeAttempt.shouldShowChargeSummary()
        // Uses the charge's own payment method type and marks it already completed only for a
        // SuccessfulNonCardCharge whose alreadyCompleted is true. Every other attempt takes the
        // repository's current non-card type with false.
        val (paymentMethodType, alreadyCompleted) =
            if (chargeAttempt is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge &&
                chargeAttempt.alreadyCompleted
            ) {
                Pair(chargeAttempt.paymentMethodType, true)
            } else {
                Pair(transactionRepository.nonCardPaymentMethodType, false)
            }

        // The delay exists only when the summary is shown: get(true) for success variants,
        // get(false) otherwise, and null when hidden. Example: a DeclinedCharge with the handler
        // returning true gives showCharge true and delay get(false). A PendingNextActionAttempt
        // gives showCharge false and delay null.
        val delay = if (showChargeSummary) {
            // This when has no else branch, so a new ChargeAttempt subtype does not compile until
            // it is placed on the success or non-success side.
            transactionSummaryDelayProvider.get(
                when (chargeAttempt) {
                    is ChargeAttempt.CompletedAttempt.SuccessfulCharge,
                    is ChargeAttempt.CompletedAttempt.SuccessfulGiftCardCharge,
                    is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge,
                    ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent,
                    ChargeAttempt.CompletedAttempt.SuccessfulCollectedData,
                    is ChargeAttempt.CompletedAttempt.SuccessfulRefund,
                    ChargeAttempt.CompletedAttempt.SuccessfulReusableCard,
                    -> true

                    ChargeAttempt.CompletedAttempt.AlreadyRefunded,
                    is ChargeAttempt.CompletedAttempt.DeclinedCharge,
                    is ChargeAttempt.CompletedAttempt.DeclinedRefund,
                    ChargeAttempt.CompletedAttempt.UnknownChargeResult,
                    ChargeAttempt.CompletedAttempt.UnknownReusableCardResult,
                    ChargeAttempt.CompletedAttempt.UnknownRefundResult,
                    is ChargeAttempt.CompletedAttempt.InvalidCollectedData,
                    is ChargeAttempt.ExtendedAttempt,
                    is ChargeAttempt.IncompleteAttempt,
                    ChargeAttempt.PendingNextActionAttempt,
                    -> false
                }
            )
        } else {
            null
        }

        stateUpdater.update(
            TransactionStateSummary.ChargeSummary(
                chargeAttempt = chargeAttempt,
                showCharge = showChargeSummary,
                nonCardPaymentMethodType = paymentMethodType,
                paymentMethodAlreadyCompleted = alreadyCompleted,
                applicationName = applicationLabel,
            ),
            delay = delay
        )
    }

    /**
     * A member extension, usable only within the scope of a TransactionCoordinator. Completed
     * attempts defer to chargeSummaryHandler, extended and incomplete attempts are always shown,
     * and a pending-next-action attempt never is.
     */
    fun ChargeAttempt.shouldShowChargeSummary(): Boolean {
        return when (this) {
            is ChargeAttempt.CompletedAttempt -> chargeSummaryHandler.shouldShowCompletedChargeSummary()
            is ChargeAttempt.ExtendedAttempt,
            is ChargeAttempt.IncompleteAttempt,
            -> true
            is ChargeAttempt.PendingNextActionAttempt -> false
        }
    }

    override fun onRequestProduceAudioTone(audioAlertType: AudioAlertType) {
        // The tone is emitted only when the audio capabilities allow payment tones; otherwise the
        // request is dropped silently.
        if (transactionAudioCapabilities.shouldPlayPaymentsAudioTones()) {
            emvAudioToneEmitter.emitAudioTone(audioAlertType)
        }
    }

    override fun onAdditionalReaderDisplayMessage(message: ReaderDisplayMessage) {
        // Additional reader messages are ignored
    }

    override fun onRequestDynamicCurrencySelection(
        model: DynamicCurrencyConversionSelectionModel,
        onCompletion: (Disposition<Boolean>) -> Unit,
    ) {
        // Completed with the user's Boolean by DynamicCurrencyConversionSelected, which then
        // clears it.
        dynamicCurrencyConversionSelectionOnCompletion = onCompletion

        stateUpdater.update(TransactionStateSummary.DynamicCurrencyConversionSelection(model))
    }

    override fun onRequestDisplayNonCardPaymentMethodsSelection(
        model: NonCardPaymentMethodSelectionModel,
        onCompletion: (Disposition<PaymentMethodType>) -> Unit,
    ) {
        // Completed by NonCardPaymentMethodSelected, or canceled by the back action. Neither
        // clears it.
        nonCardPaymentMethodsSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.NonCardPaymentMethodsSelection(model))
    }

    override fun onRequestDisplayNonCardPaymentMethodActionRequired(
        model: NonCardPaymentMethodActionRequiredModel,
        onCompletion: (Disposition<Unit>) -> Unit,
    ) {
        // Only the back action or CancelRequested completes this callback, and it always does so
        // with USER_CANCELED.
        nonCardPaymentMethodActionRequiredOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.NonCardPaymentMethodActionRequired(model))
    }

    override fun onNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType) {
        logger.d("onNonCardPaymentMethodLoading - pmt: $paymentMethodType")
        showNonCardPaymentMethodLoading(paymentMethodType)
    }

    override fun onRequestMerchantUiFinished(onCompletion: (Disposition<Unit>) -> Unit) {
        // Pushes no screen. The callback waits for the MerchantUiFinished action or for cancel.
        merchantUiFinishedOnCompletion = onCompletion
    }

    override fun onRequestNfcCollection(
        showCancelButton: Boolean,
        onCompletion: (Disposition<Unit>) -> Unit,
    ) {
        logger.i("onRequestNfcCollection")
        // No user action other than CancelRequested completes this callback; showCancelButton is
        // only forwarded to the screen.
        nfcCollectionCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.NfcDataCollection(showCancelButton))
    }

    override fun onRequestSurchargeConsent(
        amount: Amount,
        amountSurcharge: Amount,
        consentNotice: String?,
        onCompletion: (Disposition<SurchargeConsentResult>) -> Unit,
    ) {
        logger.i("onRequestSurchargeConsent")
        surchargeConsentOnCompletion = onCompletion
        // The screen model is built from the three separate arguments; the callback is completed
        // by SurchargeConsentFinished.
        stateUpdater.update(
            TransactionStateSummary.SurchargeConsent(
                SurchargeConsentModel(
                    amount = amount,
                    amountSurcharge = amountSurcharge,
                    consentNotice = consentNotice
                )
            )
        )
    }

    override fun onRequestPaymentMethodConfirmation(
        model: PaymentConfirmationModel,
        onCompletion: (Disposition<PaymentConfirmationResult>) -> Unit,
    ) {
        logger.i("onRequestPaymentMethodConfirmation")
        // Completed by PaymentConfirmationFinished, which then clears it, or by cancel.
        paymentConfirmationOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.PaymentConfirmation(model))
    }

    override fun requestDonationCollection(
        model: DonationCollectionModel,
        onCompletion: (Disposition<DonationResult>) -> Unit,
    ) {
        logger.i("requestDonationCollection")
        // The callback receives the DonationResult from DonationCollectionUiFinished and is then
        // cleared.
        donationUiFinishedOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.DonationCollection(model))
    }

    fun showCancelAfterCollect() {
        logger.i("showDecline")
        // Shows a declined charge summary with a fixed decline code and the non-success delay. It
        // then resets with TRY, the same order that showErrorSummary and showTimeoutSummary
        // follow.
        stateUpdater.update(
            TransactionStateSummary.ChargeSummary(
                chargeAttempt = ChargeAttempt.CompletedAttempt.DeclinedCharge(
                    declineCode = "cancel_after_collect"
                )
            ),
            delay = transactionSummaryDelayProvider.get(false)
        )
        reset()
    }

    override fun onDonationCollectionCompleted() {
        logger.i("onDonationCollectionCompleted")
        // Reads the repository's current summary directly, not through stateUpdater.
        val currentState = transactionRepository.transactionStateSummaryFlow.value
        // Marks the donation as collected only while a transaction screen is still showing; after
        // Empty or Cancelled the call does nothing.
        if (currentState !is TransactionStateSummary.Empty &&
            currentState !is TransactionStateSummary.Cancelled
        ) {
            stateUpdater.update(TransactionStateSummary.DonationCollected)
        }
    }

    /**
     * Used for DEVICE_FAILURE and COLLECT_PAYMENT_METHOD_API_ERROR. The result type is converted
     * into an UnrecoverableError for the screen model.
     */
    private fun showErrorSummary(resultType: PaymentCollectionResultType) {
        logger.i("showErrorSummary", "resultType" to resultType)
        val errorType = UnrecoverableError.fromPaymentCollectionResultType(resultType)
        val model = UnrecoverableErrorModel(errorType)
        stateUpdater.update(
            TransactionStateSummary.UnrecoverableError(model),
            delay = transactionSummaryDelayProvider.get(false)
        )

        // Reset follows the delayed error update, as in the timeout path, and it also clears the
        // transaction context.
        reset()
    }

    private fun showTimeoutSummary(timeoutResultDetails: PaymentCollectionTimeoutResultDetails) {
        logger.i("showTimeoutSummary")
        stateUpdater.update(
            TransactionStateSummary.Timeout(timeoutResultDetails),
            delay = transactionSummaryDelayProvider.get(false)
        )

        reset()
    }

    /**
     * Always clears the transaction context. Only the screen update depends on the behavior: FORCE
     * pushes Empty with force, TRY pushes it without force, and SKIP pushes nothing. No call in
     * this class passes FORCE.
     */
    open fun reset(resetBehavior: ResetBehavior = ResetBehavior.TRY) {
        logger.i("reset: $resetBehavior")
        transactionRepository.clearTransactionContext()

        if (resetBehavior != ResetBehavior.SKIP) {
            stateUpdater.update(
                TransactionStateSummary.Empty,
                force = resetBehavior == ResetBehavior.FORCE
            )
        }
    }

    /**
     * Called only at the end of CancelRequested, so that a deferred move to Empty happens at once
     * after the user cancels.
     */
    private fun advanceToEmptyIfNeeded() {
        logger.i("advanceToEmptyIfNeeded")
        if (stateUpdater.isPendingTransitionToEmpty) {
            stateUpdater.update(TransactionStateSummary.Empty, force = true)
        }
    }

    private fun showProcessing(
        transactionType: TransactionType,
        language: String? = null,
        amount: Amount? = null,
        applicationLabel: String? = null,
    ) {
        stateUpdater.update(
            TransactionStateSummary.Processing(
                transactionType = transactionType,
                language = language,
                amount = amount,
                applicationLabel = applicationLabel
            )
        )
    }

    private fun showNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType) {
        stateUpdater.update(TransactionStateSummary.NonCardPaymentMethodLoading(paymentMethodType))
    }

    fun onPaymentMethodCollectedForPaymentIntent(merchantUiIntent: Intent?) {
        logger.i("onPaymentMethodCollectedForPaymentIntent", "merchantUiIntent" to merchantUiIntent)
        // With a null intent nothing happens and the current screen stays.
        if (merchantUiIntent != null) {
            stateUpdater.update(
                TransactionStateSummary.OnPaymentMethodCollectedForPaymentIntent(
                    merchantUiIntent
                )
            )
        }
    }

    companion object {
        /**
         * Controls only how reset treats the screen; the repository context is cleared in every
         * case.
         */
        enum class ResetBehavior {
            FORCE,
            TRY,
            SKIP
        }
    }
}

/*
 * Runs the PIN_ENTRY state of payment collection. Each update first reacts to a change in
 * pinEntryStatus: success, a new request, cancellation, failures or application reselection. It
 * records the PIN stage outcome in the stage log, and many of these cases end the update there. If
 * the update continues, a second step chooses a transition from online authorization, a decline,
 * termination or card state, or else redraws the PIN screen. Entry evaluates the data with no
 * previous data, and leaving for CANCEL closes the PIN log as merchant cancelled.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.PinSound
import com.stripe.paymentcollection.PaymentCollectionState.CANCEL
import com.stripe.paymentcollection.PaymentCollectionState.COLLECTION
import com.stripe.paymentcollection.PaymentCollectionState.PAYMENT_CONFIRMATION
import com.stripe.paymentcollection.PaymentCollectionState.PIN_ENTRY
import com.stripe.paymentcollection.PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN
import com.stripe.paymentcollection.PaymentCollectionState.PROCESSING
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.PinEntryFailureReason
import com.stripe.paymentcollection.metrics.Result

/**
 * Handler for the PIN_ENTRY state.
 */
internal class PinEntryHandler(
    timer: PaymentCollectionStateTimer,
    logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(PIN_ENTRY, timer, logger) {

    override fun onEnter(
        data: PaymentCollectionData?,
        from: PaymentCollectionState?,
    ) {
        super.onEnter(data, from)
        data ?: return
        // A null prevData never equals the current status, so the first evaluation always treats
        // the status as new. For example, Requested on entry starts PIN entry and opens the PIN
        // log.
        onPaymentCollectionDataUpdate(data, prevData = null)
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        prevData: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, prevData)

        // True only on an update that has just moved into Requested. The retry reason is shown on
        // the screen only then.
        var isPinEntryRetry = false

        // The status block runs only when the status changed. A repeated update with the same
        // status goes straight to the second block.
        if (data.pinEntryStatus != prevData?.pinEntryStatus) {
            // On Success the handler shows a final screen with the CORRECT sound, moves to
            // PROCESSING and closes the log as success. It returns early so the second block is
            // skipped.
            if (data.pinEntryStatus == PinEntryStatus.Success) {
                generateUserInteractionEvent(
                    transactionAmount = data.amount,
                    pinAsterisks = data.pinAsterisks,
                    availablePinEntryLanguages = data.selectedLanguage,
                    enableCustomerCancellation = data.enableCustomerCancellation,
                    accessibilityOutput = getPinEntryAccessibilityData(data, prevData),
                    pinSound = PinSound.CORRECT,
                    applicationLabel = data.applicationLabel,
                    displayAmount = data.pinEntryDisplayAmount,
                )
                transitionTo(PROCESSING, "PIN verified.")
                stageEventLogger.closePinEntryLog(
                    result = Result.SUCCESS,
                    data = data,
                )
                return
            }

            when (data.pinEntryStatus) {
                is PinEntryStatus.Requested,
                -> {
                    // Every change into Requested sets this flag, including the first request made
                    // on entry.
                    isPinEntryRetry = true
                    generateStartPinEntryEvent()
                    stageEventLogger.openPinEntryLog()
                }
                PinEntryStatus.Cancel,
                -> {
                    stageEventLogger.closePinEntryLog(
                        result = Result.FAILURE,
                        data = data,
                        failureReason = PinEntryFailureReason.CUSTOMER_CANCELLED,
                    )
                    // If the device does not retry after a PIN cancel, the hardware transaction is
                    // cancelled. If it does retry, the handler prepares to collect again unless
                    // girocard is enabled, in which case nothing more happens here. Every path
                    // returns.
                    if (data.deviceCapability.retryUponPinCancel.not()) {
                        // Terminate in this case
                        yieldEvent(HardwareTransactionCancelledEvent)
                    } else if (!data.sposGirocardEnabled) {
                        transitionTo(
                            PREPARE_TO_COLLECT_AGAIN,
                            "PIN entry canceled.",
                        )
                    }
                    return
                }
                // These aborts close the log as a failure. They prepare to collect again only when
                // girocard is disabled, and they always return.
                PinEntryStatus.IccRemoved,
                PinEntryStatus.Timeout,
                PinEntryStatus.GenericFailure,
                PinEntryStatus.InsecureEnvironment,
                -> {
                    stageEventLogger.closePinEntryLog(
                        result = Result.FAILURE,
                        data = data,
                    )
                    if (!data.sposGirocardEnabled) {
                        transitionTo(
                            PREPARE_TO_COLLECT_AGAIN,
                            "PIN entry aborted.",
                        )
                    }
                    return
                }
                // These outcomes close the log as a failure but do not return, so the second block
                // can still decline or redraw the PIN screen.
                PinEntryStatus.Bypass,
                PinEntryStatus.WrongPinLength,
                PinEntryStatus.IncorrectPin,
                PinEntryStatus.CardError,
                -> {
                    stageEventLogger.closePinEntryLog(
                        result = Result.FAILURE,
                        data = data,
                    )
                }
                // Reselection moves to PROCESSING only while the card is correctly inserted.
                // Otherwise the update ends with no transition.
                PinEntryStatus.ReselectApplication -> {
                    if (data.cardSlotState ==
                        ContactCardSlotState.CARD_INSERTED_CORRECTLY
                    ) {
                        transitionTo(
                            PROCESSING,
                            "Application selection requested by user.",
                        )
                    }
                    return
                }
                // Success never reaches this branch, because it was handled and returned above.
                PinEntryStatus.NotRequested,
                PinEntryStatus.Entered,
                PinEntryStatus.Success,
                -> { /* no-op */ }
            }
        }

        when {
            // Online authorization data arriving while PIN is not being requested again counts as
            // a completed PIN entry.
            data.onlineAuthorizationData != null &&
                data.pinEntryStatus !is PinEntryStatus.Requested -> {
                transitionTo(PROCESSING, "PIN entered.")
                stageEventLogger.closePinEntryLog(
                    result = Result.SUCCESS,
                    data = data,
                )
            }
            data.isDeclined ||
                data.hardwareTransactionResult == TransactionResult.Result.TERMINATED ||
                data.isIccCardRemoved -> {
                // The reason text names the status. Cancel and Timeout get fixed wording, and any
                // other status is shown inside the declined message.
                val reason = when (data.pinEntryStatus) {
                    PinEntryStatus.Cancel -> "PIN entry canceled"
                    PinEntryStatus.Timeout -> "PIN entry aborted"
                    else -> "Transaction declined (${data.pinEntryStatus})"
                }
                transitionTo(
                    PREPARE_TO_COLLECT_AGAIN,
                    "$reason. Prepare to collect again.",
                )
            }
            // This needs a change from not waiting to waiting. On entry prevData is null, and null
            // compared with false is false, so this branch never matches there.
            data.isWaitingForCard && prevData?.isWaitingForCard == false &&
                data.pinEntryStatus == PinEntryStatus.Entered -> {
                // Reset the hard timeout.
                updateDataWithoutCallback(data.copy(resetHardTimeout = true))

                // The card must be presented again, so go back to collection.
                transitionTo(
                    COLLECTION,
                    "Card must be presented again.",
                )
            }
            else -> {
                // The move to PAYMENT_CONFIRMATION is requested before the PIN screen event below,
                // and that event is still sent afterwards.
                if (data.userPaymentConfirmationStatus is
                    UserPaymentConfirmationStatus.Requested) {
                    transitionTo(PAYMENT_CONFIRMATION, "Payment confirmation requested.")
                }
                // The retry reason is included only on the update that just moved into Requested.
                // The sound comes from the current PIN status.
                generateUserInteractionEvent(
                    transactionAmount = data.amount,
                    pinAsterisks = data.pinAsterisks,
                    availablePinEntryLanguages = data.selectedLanguage,
                    interactionRequest = if (isPinEntryRetry) {
                        data.pinEntryRetryReason
                    } else {
                        null
                    },
                    enableCustomerCancellation = data.enableCustomerCancellation,
                    accessibilityOutput = getPinEntryAccessibilityData(data, prevData),
                    pinSound = data.pinEntryStatus.toPinSound(),
                    applicationLabel = data.applicationLabel,
                    displayAmount = data.pinEntryDisplayAmount,
                )
            }
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        // Only a move to CANCEL logs a merchant cancellation. Because of the !! on data, the
        // handler must hold data when it leaves for CANCEL.
        if (to == CANCEL) {
            stageEventLogger.closePinEntryLog(
                result = Result.FAILURE,
                data = data!!,
                failureReason = PinEntryFailureReason.MERCHANT_CANCELLED,
            )
        }
    }
}

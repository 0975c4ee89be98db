/*
 * Runs the PAYMENT_CONFIRMATION state of payment collection. On entry it opens the payment
 * confirmation log and evaluates the current data as if it were an update. Each update reads
 * userPaymentConfirmationStatus and then takes one of three paths: it sends a final confirmation
 * and moves to PROCESSING, it requests application selection, or it shows the confirmation screen.
 * Outcomes are written back through updateDataWithoutCallback, and the log opened on entry is
 * closed on exit from the handler's current data.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.paymentcollection.PaymentCollectionState.PAYMENT_CONFIRMATION
import com.stripe.paymentcollection.PaymentCollectionState.PROCESSING
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handler for the PAYMENT_CONFIRMATION state.
 */
internal class PaymentConfirmationHandler(
    timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(PAYMENT_CONFIRMATION, timer, logger) {

    override fun onEnter(
        data: PaymentCollectionData?,
        from: PaymentCollectionState?,
    ) {
        super.onEnter(data, from)
        // With no data there is nothing to decide, so entry only does the base handling.
        data ?: return
        cardChoiceSelectionLogger.openPaymentConfirmationLog(data = data)
        // The entry data is passed as its own previous data, so the first evaluation runs the same
        // decision table as every later update.
        onPaymentCollectionDataUpdate(data, prevData = data)
    }

    override fun onExit(
        to: PaymentCollectionState,
    ) {
        super.onExit(to)
        // The confirmation log is closed only when the handler still holds data.
        data?.let { cardChoiceSelectionLogger.closePaymentConfirmationLog(it) }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        prevData: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, prevData)

        // No confirmation was requested, so payment confirmation is not necessary.
        val doesNotNeedPaymentConfirmation = data.userPaymentConfirmationStatus is
            UserPaymentConfirmationStatus.NotRequested

        // Explicit confirmation is not needed if either of these is true:
        // 1. This command was sent after a PIN prompt.
        // 2. The ICC application has no label to show the user.
        val doesNotNeedExplicitPaymentConfirmation =
            data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Requested &&
                (
                    data.pinEntryStatus != PinEntryStatus.NotRequested ||
                        data.applicationLabel.isNullOrEmpty()
                    )

        // ChangeApplication means the customer must pick a different application on the card.
        val requestApplicationSelection = data.userPaymentConfirmationStatus is
            UserPaymentConfirmationStatus.ChangeApplication

        // The user has already confirmed or declined the payment.
        val hasConfirmation = data.userPaymentConfirmationStatus is
            UserPaymentConfirmationStatus.Completed

        // Branches are tested top to bottom, so cancellation wins over every status. For example,
        // a cancelled payment whose status is Completed(true) still sends a declined final
        // confirmation.
        when {
            data.isCancelled -> {
                // Send back a declined final confirmation.
                yieldFinalConfirmationEvent(false)

                // Transition to PROCESSING and clean up there when payment is
                // canceled.
                transitionTo(PROCESSING, "Payment is cancelled.")
            }
            // No payment confirmation is needed, terminate immediately.
            doesNotNeedPaymentConfirmation -> {
                transitionTo(PROCESSING, "Does not need confirmation.")
            }
            // For example, a Requested status with PIN entry Success, or a Requested status with
            // no PIN prompt and an empty label, is confirmed as true without showing any screen.
            doesNotNeedExplicitPaymentConfirmation -> {
                yieldFinalConfirmationEvent(true)
                transitionTo(PROCESSING, "Explicit confirmation after pin not needed.")
            }
            hasConfirmation -> {
                // The cast cannot fail here, because hasConfirmation has already checked that the
                // status is Completed.
                val result = (
                    data.userPaymentConfirmationStatus
                        as UserPaymentConfirmationStatus.Completed
                    ).confirmed
                yieldFinalConfirmationEvent(result)
                transitionTo(PROCESSING, "Payment confirmation completed.")
            }
            // Prompt the customer to choose an application from the ones available
            // on the card
            requestApplicationSelection -> {
                cardChoiceSelectionLogger.openApplicationSelectionLog(
                    data = data,
                )

                // The status moves from ChangeApplication to ApplicationSelectionRequested. A
                // later update then no longer matches requestApplicationSelection and does not ask
                // for selection again.
                updateDataWithoutCallback(
                    data.copy(
                        userPaymentConfirmationStatus =
                        UserPaymentConfirmationStatus.ApplicationSelectionRequested,
                    ),
                )
                // The selection request is yielded before the move to PROCESSING.
                generateApplicationSelectionEvent()
                transitionTo(PROCESSING)
            }
            // When this check returns true, this update does nothing more. When it returns false,
            // the code falls through to showing the confirmation screen.
            checkForPrematureTransactionCompletionAndTransitionIfNeeded(data) -> return
            else -> {
                // Any status not matched above lands here, for example Requested with no PIN
                // prompt and a non-empty label. A null label is shown as empty.
                generateUserInteractionEvent(
                    paymentConfirmationModel = PaymentConfirmationModel(
                        amount = data.amount,
                        applicationLabel = data.applicationLabel.orEmpty(),
                        enableCustomerCancellation = data.enableCustomerCancellation,
                    ),
                )
            }
        }
    }

    /**
     * The outcome is stored as Completed in the data before the event is yielded. If the handler
     * holds no data, only the SendFinalConfirmEvent is sent.
     */
    private fun yieldFinalConfirmationEvent(confirmed: Boolean) {
        data?.let { data ->
            updateDataWithoutCallback(
                data.copy(
                    userPaymentConfirmationStatus = UserPaymentConfirmationStatus.Completed(
                        confirmed = confirmed,
                    ),
                ),
            )
        }
        yieldEvent(SendFinalConfirmEvent(confirmed = confirmed))
    }

    private fun generateUserInteractionEvent(
        paymentConfirmationModel: PaymentConfirmationModel,
    ) {
        yieldEvent(PresentPaymentConfirmationEvent(paymentConfirmationModel))
    }

    private fun generateApplicationSelectionEvent() {
        yieldEvent(RequestApplicationSelectionEvent)
    }
}

/*
 * Runs the remove-card stage of payment collection. On entry it opens a remove-card stage log,
 * calls sendEventToCheckCardUntilRemoved, and evaluates the current data at once. Each data update
 * then does one of two things: it moves to COLLECTION_COMPLETE once the contact slot reads EMPTY,
 * or it yields the remove-card prompt again. On exit the log is closed with whatever data getData
 * still returns.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.RecoverableError
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Issue [PresentRemoveCardEvent] until contact card slots report that a card has been removed,
 * after which transition to [PaymentCollectionState.COLLECTION_COMPLETE].
 */
internal class RemoveCardHandler(
    timer: PaymentCollectionStateTimer,
    logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(PaymentCollectionState.REMOVE_CARD, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        // With no data, no log is opened, no check is requested and no prompt is shown.
        if (current == null) return
        stageEventLogger.openRemoveCardLog()

        sendEventToCheckCardUntilRemoved()
        // Passing current as both new and old data runs the update logic right away. A slot that
        // is already EMPTY therefore completes without waiting for a later update.
        onPaymentCollectionDataUpdate(current, current)
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        getData()?.also { stageEventLogger.closeRemoveCardLog(it) }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, old)
        when {
            // ## CARD REMOVED ###################################################################
            data.cardSlotState == ContactCardSlotState.EMPTY -> {
                transitionTo(
                    PaymentCollectionState.COLLECTION_COMPLETE,
                    "Card removed."
                )
            }

            // ## PRESENT USER INTERFACE ##########################################################
            else -> {
                // A cancelled girocard transaction is shown with a processing error.
                val error = when {
                    // Example: with girocard enabled and isCancelled true, the model carries
                    // PROCESSING_ERROR. With girocard disabled, a cancelled transaction gets a
                    // null error and a plain prompt.
                    data.sposGirocardEnabled && data.isCancelled -> RecoverableError.PROCESSING_ERROR
                    else -> null
                }
                // This is yielded on every update while the card stays in, so the prompt is
                // rebuilt from the latest amount and language.
                yieldEvent(
                    PresentRemoveCardEvent(
                        RemoveCardModel(
                            data.amount,
                            data.selectedLanguage,
                            error,
                        )
                    )
                )
            }
        }
    }
}

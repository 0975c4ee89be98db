/*
 * On entering FINISHED it hands the collection result to the data's result listener, then resets
 * the data and returns to EMPTY.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class FinishedHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger
) : ManualEntryHandler(
    state = ManualEntryState.FINISHED,
    eventDelegate = eventDelegate
) {
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("FINISHED.onEnter")
        val result = current?.collectionResult
        // The listener runs only when both data and result are present; if either is missing it
        // only logs a warning, but the reset and transition still happen.
        if (current != null && result != null) {
            current.resultListener.invoke(result)
        } else {
            logger.w("Entered FINISHED state without a result.")
        }
        // clear out the data state
        updateDataWithoutCallback(ManualEntryData())

        // Return to EMPTY state
        transitionTo(ManualEntryState.EMPTY)
    }
}

/*
 * Handles the CVV_ENTRY step: it sends a CvvModel built from the current ManualEntryData as a
 * ManualEntryEvent once on entry and again on every data update, so the screen tracks the asterisk
 * count and error flag as input arrives. The inherited sendStartPinEvent is called only on entry,
 * after the first UI event.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.CvvModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class CvvEntryHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger
) : ManualEntryHandler(
    state = ManualEntryState.CVV_ENTRY,
    eventDelegate = eventDelegate
) {
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("CvvEntryHandler.onEnter")
        current?.let {
            sendCvvEntryUiEvent(it)
            sendStartPinEvent()
        }
    }

    override fun onProcessDataUpdate(
        new: ManualEntryData,
        old: ManualEntryData?
    ) {
        // Only the new data is used; old is ignored, and no further start event is sent.
        sendCvvEntryUiEvent(new)
    }

    private fun sendCvvEntryUiEvent(currentData: ManualEntryData) {
        eventDelegate.onHandlePaymentCollectionEvent(
            ManualEntryEvent(
                manualEntryState = CvvModel(
                    currentData.amount,
                    currentData.cvvAsteriskCount,
                    currentData.showError,
                    currentData.transactionType,
                    numberOfSteps = if (currentData.skipCvv.asBoolean) {
                        3
                    } else {
                        4
                    }
                )
            )
        )
    }
}

/*
 * Handles the EXPIRY_DATE_ENTRY step the same way as CVV entry: entering the state sends an
 * ExpiryDateModel built from ManualEntryData and then calls the inherited sendStartPinEvent, while
 * each data update resends the model so the unmasked expiry digits and error flag stay current.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class ExpiryDateEntryHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger
) : ManualEntryHandler(
    state = ManualEntryState.EXPIRY_DATE_ENTRY,
    eventDelegate = eventDelegate
) {
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("ExpiryDateEntryHandler.onEnter")
        current?.let {
            sendExpiryEntryUiEvent(it)
            sendStartPinEvent()
        }
    }

    override fun onProcessDataUpdate(
        new: ManualEntryData,
        old: ManualEntryData?
    ) {
        // Rebuilds the model from new alone; old is not compared, so every update produces an
        // event.
        sendExpiryEntryUiEvent(new)
    }

    private fun sendExpiryEntryUiEvent(currentData: ManualEntryData) {
        eventDelegate.onHandlePaymentCollectionEvent(
            ManualEntryEvent(
                manualEntryState = ExpiryDateModel(
                    currentData.amount,
                    currentData.expiryDateUnmaskedDigits,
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

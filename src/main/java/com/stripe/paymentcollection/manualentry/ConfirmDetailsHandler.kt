/*
 * Handles the CONFIRM_DETAILS step: on entry it builds a ConfirmDetailsModel that summarises the
 * collected card details from ManualEntryData and sends it to the event delegate inside a
 * ManualEntryEvent. Nothing is sent when the data is null, and this class does not override data
 * updates.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class ConfirmDetailsHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger
) : ManualEntryHandler(
    state = ManualEntryState.CONFIRM_DETAILS,
    eventDelegate = eventDelegate
) {

    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("ConfirmDetailsHandler.onEnter")
        current?.let {
            eventDelegate.onHandlePaymentCollectionEvent(
                ManualEntryEvent(
                    manualEntryState = ConfirmDetailsModel(
                        amount = it.amount,
                        maskedPan = it.encryptedData?.maskedPan ?: "",
                        cvvLength = it.cvvAsteriskCount,
                        // Missing or blank expiry dates are shown as placeholder dots.
                        expiryDate = it
                            .encryptedData
                            ?.expiryDate
                            .takeIf { date -> !date.isNullOrBlank() }
                            ?: REDACTED_EXPIRY_PLACEHOLDER,
                        postalCode = it.zipCode,
                        transactionType = it.transactionType,
                        numberOfSteps = if (it.skipCvv.asBoolean) {
                            3
                        } else {
                            4
                        }
                    )
                )
            )
        }
    }

    companion object {

        const val REDACTED_EXPIRY_PLACEHOLDER = "••••"
    }
}

package com.stripe.paymentcollection.metrics

import com.stripe.paymentcollection.PaymentCollectionData

enum class Result {
    SUCCESS,
    FAILURE,
}

enum class PinEntryFailureReason {
    CUSTOMER_CANCELLED,
    MERCHANT_CANCELLED,
}

/**
 * Opens and closes the health logs of the stages of payment collection.
 */
interface StageEventLogger {
    fun openPinEntryLog()

    fun closePinEntryLog(
        result: Result,
        data: PaymentCollectionData,
        failureReason: PinEntryFailureReason? = null,
    )

    fun openRemoveCardLog()

    fun closeRemoveCardLog(data: PaymentCollectionData)
}

/**
 * Opens and closes the health logs of application selection and payment confirmation.
 */
interface CardChoiceSelectionLogger {
    fun openApplicationSelectionLog(data: PaymentCollectionData)

    fun closeApplicationSelectionLog(data: PaymentCollectionData)

    fun openTransactionCompletionLog(data: PaymentCollectionData)

    fun closeTransactionCompletionLog(data: PaymentCollectionData)

    fun openPaymentConfirmationLog(data: PaymentCollectionData)

    fun closePaymentConfirmationLog(data: PaymentCollectionData)
}

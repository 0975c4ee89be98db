package com.stripe.paymentcollection

/**
 * Counts the reader commands of payment collection in the health logs.
 */
interface PaymentCollectionHealthLogger {
    fun onEvent(event: Event)

    enum class Event {
        StartReader,
        SelectAccountType,
        SelectApplication,
        FinalConfirm,
        HandleAuthorisationResponse,
    }
}

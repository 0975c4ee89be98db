/*
 * Lists the states of the payment collection machine, the steps of the customer's payment
 * confirmation, and who canceled a collection.
 */
package com.stripe.paymentcollection

enum class PaymentCollectionState {
    LANGUAGE_SELECTION,
    COLLECTION,
    PIN_ENTRY,
    PAYMENT_CONFIRMATION,
    SURCHARGE_CONSENT,
    ONLINE_AUTHORIZATION,
    PROCESSING,
    PREPARE_TO_COLLECT_AGAIN,
    REMOVE_CARD,
    COLLECTION_COMPLETE,
    CANCEL,
}

/**
 * Where the customer's confirmation of the payment stands.
 */
sealed class UserPaymentConfirmationStatus {
    data object NotRequested : UserPaymentConfirmationStatus()

    data object Requested : UserPaymentConfirmationStatus()

    data object ChangeApplication : UserPaymentConfirmationStatus()

    data object ApplicationSelectionRequested : UserPaymentConfirmationStatus()

    /**
     * PaymentConfirmationResultAction sets this from the confirmation screen's confirmed flag.
     */
    data class Completed(val confirmed: Boolean) : UserPaymentConfirmationStatus()
}

/**
 * Who canceled payment collection.
 */
enum class CancelReason {
    MERCHANT_CANCELLED,
    HARDWARE_CANCELLED,
    /**
     * The close logs map each value to a failure reason of the same name, and map a null reason to
     * UNKNOWN.
     */
    CUSTOMER_CANCELLED,
}

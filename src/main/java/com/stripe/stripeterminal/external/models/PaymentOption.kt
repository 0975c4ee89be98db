package com.stripe.stripeterminal.external.models

/** A choice offered to the customer when a payment can be made more than one way. */
sealed class PaymentOption {
    /** Any card presented on the reader. */
    object CardPayment : PaymentOption()

    /** A payment method without a card (paid through a QR code). */
    data class NonCardPayment(val type: PaymentMethodType) : PaymentOption()
}

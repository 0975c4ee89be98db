package com.stripe.stripeterminal.external.models

/**
 * What to refund: an amount of a charge or a payment intent.
 */
class RefundParameters(
    val amount: Long,
    val currency: String,
    val chargeId: String? = null,
    val paymentIntentId: String? = null,
    val clientSecret: String? = null,
)

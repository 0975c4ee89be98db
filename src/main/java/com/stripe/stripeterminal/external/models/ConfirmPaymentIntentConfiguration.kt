package com.stripe.stripeterminal.external.models

/** What confirming a collected payment intent adds: a surcharge, and where a redirect returns to. */
class ConfirmPaymentIntentConfiguration(
    val surcharge: SurchargeConfiguration? = null,
    val returnUrl: String? = null,
)

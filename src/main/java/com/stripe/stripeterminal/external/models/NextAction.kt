package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/** What a confirmed payment intent still asks of the customer: for a non-card method, a QR code. */
@Serializable
class NextAction(
    val nonCardPaymentMethodTypeAndImageUrl: String? = null,
    val nonCardPaymentMethodSvgImageUrl: String? = null,
    val qrCodeExpirationMs: Long? = null,
)

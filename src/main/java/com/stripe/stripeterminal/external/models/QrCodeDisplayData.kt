package com.stripe.stripeterminal.external.models

/** The QR code a non-card next action is shown with, and when it expires (epoch milliseconds). */
class QrCodeDisplayData(
    val paymentMethodType: PaymentMethodType,
    val imageUrl: String,
    val svgImageUrl: String?,
    val expiresAt: Long,
)

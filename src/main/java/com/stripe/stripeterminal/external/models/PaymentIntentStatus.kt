/*
 * Where a PaymentIntent stands: awaiting confirmation, or awaiting capture.
 */
package com.stripe.stripeterminal.external.models

enum class PaymentIntentStatus {
    REQUIRES_CONFIRMATION,
    REQUIRES_CAPTURE,
}

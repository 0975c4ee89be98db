package com.stripe.stripeterminal.external.models

/**
 * Whether a saved payment method may be shown to the customer again.
 */
enum class AllowRedisplay {
    UNSPECIFIED,
}

package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * How a recorded payment was paid.
 */
@Serializable
data class PaymentMethodDetails(
    val type: String? = null,
) : java.io.Serializable

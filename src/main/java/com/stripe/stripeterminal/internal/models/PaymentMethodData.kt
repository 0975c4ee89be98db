package com.stripe.stripeterminal.internal.models

import com.stripe.proto.model.sdk.PaymentMethod

/** The payment method that a collection read, as it is attached to the intent being confirmed. */
internal class PaymentMethodData(
    val paymentMethod: PaymentMethod? = null,
)

package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.internal.models.PaymentMethodData

/** A payment as the payments API knows it. */
class PaymentIntent(
    val id: String? = null,
    val amount: Long = 0L,
    val currency: String? = null,
    val clientSecret: String? = null,
    val stripeAccountId: String? = null,
    val paymentMethodId: String? = null,
    val status: PaymentIntentStatus? = null,
    val offlineDetails: OfflineDetails? = null,
    val paymentMethodOptions: PaymentMethodOptions? = null,
    val nextAction: NextAction? = null,
) {
    /** The payment method a collection attached to this intent, which confirm sends. */
    internal var paymentMethodData: PaymentMethodData? = null
}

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
    /** The kinds of payment method the intent accepts. */
    val paymentMethodTypes: List<PaymentMethodType> = emptyList(),
    /** Set when the payment method is to be saved for later payments. */
    val setupFutureUsage: String? = null,
    val amountDetails: AmountDetails? = null,
    /** How the intent is to be handled when the network is down, as the API names it. */
    val offlineBehavior: String? = null,
    /** The payment method attached to the intent, once one is. */
    val paymentMethod: PaymentMethod? = null,
    /** Whether its payment method was collected while offline. */
    val isOffline: Boolean = false,
) {
    /** The payment method a collection attached to this intent, which confirm sends. */
    internal var paymentMethodData: PaymentMethodData? = null
}

/** The parts of an intent's amount; the tip is already included in the amount. */
class AmountDetails(
    val tip: Tip? = null,
)

class Tip(
    val amount: Long? = null,
)

package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.internal.models.PaymentMethodData

/** A setup intent as the payments API knows it: a payment method saved for later payments. */
class SetupIntent(
    val id: String? = null,
    val offlineDetails: OfflineDetails? = null,
    val status: SetupIntentStatus? = null,
    /** How the intent is to be handled when the network is down, as the API names it. */
    val offlineBehavior: String? = null,
    /** Whether its payment method was collected offline, so that the API gives its id later. */
    val hasDeferredIntentId: Boolean = false,
) {
    /** The payment method a collection read for this intent, which confirm sends. */
    internal var paymentMethodData: PaymentMethodData? = null
}

enum class SetupIntentStatus {
    REQUIRES_CONFIRMATION,
}

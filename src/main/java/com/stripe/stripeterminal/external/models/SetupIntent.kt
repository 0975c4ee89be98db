package com.stripe.stripeterminal.external.models

/** A setup intent as the payments API knows it: a payment method saved for later payments. */
class SetupIntent(
    val id: String? = null,
    val offlineDetails: OfflineDetails? = null,
)

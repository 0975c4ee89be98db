package com.stripe.stripeterminal.external.models

/** What an intent collected while offline carries: the id it was stored under on this device. */
class OfflineDetails(
    val id: String? = null,
)

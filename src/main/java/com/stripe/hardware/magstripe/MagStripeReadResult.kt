package com.stripe.hardware.magstripe

/** What a magnetic stripe read gave. */
sealed class MagStripeReadResult

/** No card was swiped. */
data object NoMagStripeRead : MagStripeReadResult()

/** A read card, with the PIN block entered for it and its key serial number, once there is one. */
data class MagStripeReadSuccess(
    val encryptedPinBlock: String? = null,
    val epbKsn: String? = null,
) : MagStripeReadResult()

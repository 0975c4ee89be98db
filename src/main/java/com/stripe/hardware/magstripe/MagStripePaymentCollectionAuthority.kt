package com.stripe.hardware.magstripe

/**
 * Why a magnetic stripe read is allowed to collect the payment; health logs tag it as
 * MagStripeAllowReason.
 */
enum class MagStripePaymentCollectionAuthority

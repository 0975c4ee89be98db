package com.stripe.stripeterminal.external.models

/**
 * What the reader's display shows during checkout.
 */
class Cart(val currency: String)

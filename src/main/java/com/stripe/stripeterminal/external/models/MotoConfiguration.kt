package com.stripe.stripeterminal.external.models

/** How a mail order / telephone order (manually entered) payment is collected. */
class MotoConfiguration(
    val skipCvc: Boolean = false,
)

package com.stripe.stripeterminal.external.models

/** Whether this device can run readers of a type; error tells why not. */
class ReaderSupportResult(
    val isSupported: Boolean,
    val error: Throwable? = null,
)

package com.stripe.stripeterminal.external.api

/** An error answered by the payments API, as carried by a TerminalException. */
class ApiError(
    val declineCode: String? = null,
)

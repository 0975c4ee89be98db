package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.api.ApiError

/** The error that every failed Terminal call hands to its callback or throws. */
class TerminalException(
    val errorCode: TerminalErrorCode,
    val errorMessage: String,
    cause: Throwable? = null,
    val apiError: ApiError? = null,
) : Exception(errorMessage, cause)

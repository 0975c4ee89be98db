package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Turns whatever an operation throws into the [TerminalException] that its caller receives.
 */
internal class TerminalOperationExceptionHandler {
    fun toTerminalException(e: Throwable): TerminalException = when (e) {
        is TerminalException -> e
        else -> TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, e.message ?: e.toString(), e)
    }
}

/*
 * Declares background activation and its four possible outcomes, plus a factory for the queued
 * activation operation used when background activation cannot be tried.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.Operation

/**
 * Activates a connected reader without holding up the caller.
 */
internal interface BackgroundReaderActivator {
    fun activateInBackground(reader: Reader, config: ConnectionConfiguration): BackgroundActivationResult
}

/**
 * The outcome is canceled, not attempted, completed, or failed with the exception that ended it,
 * and only the failure carries data.
 */
internal sealed class BackgroundActivationResult {
    data object ActivationCanceled : BackgroundActivationResult()

    data object CannotBeAttempted : BackgroundActivationResult()

    data object ActivationCompleted : BackgroundActivationResult()

    data class ActivationFailed(val exception: TerminalException) : BackgroundActivationResult()
}

internal interface ActivateReaderOperationFactory {
    /**
     * Returns the queued Operation that activates the given reader with that configuration.
     */
    fun createActivateReaderOp(reader: Reader, config: ConnectionConfiguration): Operation
}

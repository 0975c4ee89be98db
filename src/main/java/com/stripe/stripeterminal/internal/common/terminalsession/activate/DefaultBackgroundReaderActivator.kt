/*
 * Checks, by identity, that the reader passed in is still the status manager's active reader, then
 * runs the activation through the lazily obtained activator and turns its outcome into a
 * BackgroundActivationResult. A TerminalException becomes ActivationFailed instead of being
 * thrown, so callers branch on the result rather than catching.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.terminal.tokenrepositories.SessionTokenRepository

/**
 * Activates the connected reader through [terminalSessionReaderActivator]; a reader that is no
 * longer the active one is not activated.
 */
internal class DefaultBackgroundReaderActivator(
    private val terminalStatusManager: TerminalStatusManager,
    val sessionTokenRepository: SessionTokenRepository,
    private val terminalSessionReaderActivator: Lazy<TerminalSessionReaderActivator>,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : BackgroundReaderActivator {
    override fun activateInBackground(reader: Reader, config: ConnectionConfiguration): BackgroundActivationResult {
        // This is a reference comparison, so an equal but distinct Reader object still cancels the
        // activation.
        if (terminalStatusManager.activeReader !== reader) {
            logger.w("Reader is no longer active, activation canceled")
            return BackgroundActivationResult.ActivationCanceled
        }
        return try {
            // The activator is first obtained here, only after the active-reader check has passed.
            terminalSessionReaderActivator.value.activateReaderAndProcessActivation(
                ActivationAuthType.CONNECTION_TOKEN_OR_LOCAL_SESSION_TOKEN, reader, config
            )
            BackgroundActivationResult.ActivationCompleted
        } catch (e: TerminalException) {
            // Only TerminalException is caught here, and any other exception propagates to the
            // caller.
            BackgroundActivationResult.ActivationFailed(e)
        }
    }
}

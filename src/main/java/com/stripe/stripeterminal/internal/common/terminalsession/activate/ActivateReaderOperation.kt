/*
 * Runs reader activation as a queued internal operation. run() asks the activator for a
 * connection-token-or-local-session-token activation of the given reader and config, then reports
 * success or failure through the base class. A failed activation also disconnects the reader with
 * an unknown reason, so the reader is not left connected but unactivated.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

/**
 * Activates a connected reader in the queue, for when a background activation could not be tried;
 * a reader that cannot be activated is disconnected.
 */
internal class ActivateReaderOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val reader: Reader,
    private val config: ConnectionConfiguration,
    private val activator: TerminalSessionReaderActivator,
    private val readerSession: ReaderSession
) : InternalOperation(logger, repository) {
    override fun run() {
        super.run()
        try {
            // Blocks until the activation is answered and processed, and any TerminalException it
            // throws skips onSuccess and goes to onFailure.
            activator.activateReaderAndProcessActivation(
                ActivationAuthType.CONNECTION_TOKEN_OR_LOCAL_SESSION_TOKEN,
                reader,
                config
            )
            onSuccess()
        } catch (e: TerminalException) {
            onFailure(e)
        }
    }

    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        // Runs after the base failure handling, and the disconnect goes through the reader session
        // rather than the status manager.
        readerSession.emergencyDisconnectReader(DisconnectReason.UNKNOWN)
    }
}

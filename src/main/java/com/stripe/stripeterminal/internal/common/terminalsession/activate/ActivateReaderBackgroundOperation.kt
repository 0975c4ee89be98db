/*
 * Runs one background activation attempt for a reader and settles the operation from its result.
 * After the base run step, the activator's result picks the path: a cancel or a failure resets the
 * repository's in-progress operation, while a completed activation goes to the inherited success
 * handler. When background activation cannot be attempted, a regular activation operation for the
 * same reader and configuration is queued through the executor. A failure also forces a disconnect
 * with an unknown reason before the warning is logged, so the session is not left with a
 * half-activated reader.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ActivateReaderBackgroundOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val reader: Reader,
    private val config: ConnectionConfiguration,
    private val backgroundReaderActivator: BackgroundReaderActivator,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val factory: ActivateReaderOperationFactory,
    private val readerSession: ReaderSession
) : InternalOperation(logger, repository) {

    override fun run() {
        super.run()
        // The result of this call is the only input to the branch below, and each result type is
        // handled once.
        val result = backgroundReaderActivator.activateInBackground(reader, config)
        when (result) {
            is BackgroundActivationResult.ActivationCanceled -> cancel()
            is BackgroundActivationResult.CannotBeAttempted -> {
                // This branch does not reset the in-progress operation itself; it hands the same
                // reader and configuration to a newly built activation operation.
                terminalOperationExecutor.enqueueOperation(
                    factory.createActivateReaderOp(reader, config)
                )
            }
            is BackgroundActivationResult.ActivationCompleted -> onSuccess()
            is BackgroundActivationResult.ActivationFailed -> onFailure(result.exception)
        }
    }

    override fun cancel() {
        logger.d("on cancel activate reader operation")
        // Replacing the current operation with the repository's null operation marks nothing as
        // running, so later operations are not blocked.
        repository.setOperationInProgress(repository.nullOperation())
    }

    override fun onFailure(e: TerminalException) {
        repository.setOperationInProgress(repository.nullOperation())
        // The in-progress slot is cleared first, then the reader is disconnected with an unknown
        // reason, because activation did not finish.
        readerSession.emergencyDisconnectReader(DisconnectReason.UNKNOWN)
        logger.w(e, "ActivateReaderBackgroundOperation failed.")
    }
}

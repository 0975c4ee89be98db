/*
 * Disconnects from the connected reader when the caller asks for it. execute asks the adapter to
 * disconnect with DISCONNECT_REQUESTED. It then notifies the activation listener and the status
 * manager in a finally block, even when the adapter throws, and reports success only after a
 * normal return. sdkRequest builds the disconnect log request and ends the current trace session.
 * onSuccess runs the base success handling and then the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class DisconnectReaderOperation(
    callback: Callback,
    private val traceManager: TraceManager,
    private val readerActivationListener: ReaderActivationListener,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<Callback>(callback) {
    @Throws(TerminalException::class)
    override fun execute() {
        // The reason is fixed because this operation only handles disconnects the caller
        // requested.
        val disconnectReason = DisconnectReason.DISCONNECT_REQUESTED
        try {
            adapter.disconnectReader(disconnectReason)
        } finally {
            readerActivationListener.onReaderDisconnected()
            statusManager.reportReaderDisconnected(disconnectReason)
        }

        // Reached only when disconnectReader returned normally.
        onSuccess(SdkResponse.success())
    }

    /**
     * Building the request also ends the trace session, so calling this has an effect beyond
     * logging.
     */
    override fun sdkRequest(): SdkRequest {
        val sdkRequest = SdkRequest.disconnectReader()

        // Disconnecting ends the current trace session.
        traceManager.endSession()

        return sdkRequest
    }

    override fun onSuccess() {
        // The base success handling runs before the user's callback is told.
        super.onSuccess()
        callback.onSuccess()
    }
}

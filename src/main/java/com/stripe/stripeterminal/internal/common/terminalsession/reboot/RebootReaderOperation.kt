/*
 * Reboots the currently connected reader as an external terminal operation that reports to a plain
 * Callback. execute reads the active reader from the status manager, asks the adapter to reboot
 * it, and then records a success response. If no reader is active, it throws a TerminalException
 * with NOT_CONNECTED_TO_READER instead, and the adapter is never called. sdkRequest supplies the
 * rebootReader request used by the base operation.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reboot

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class RebootReaderOperation(
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    callback: Callback
) : ExternalOperation<Callback>(callback = callback) {
    override fun execute() {
        // The reader is read once, so the null check and the reboot act on the same reader.
        val activeReader = statusManager.activeReader

        if (activeReader != null) {
            adapter.rebootReader(activeReader)
            // This is reached only after adapter.rebootReader returns without throwing.
            onSuccess(SdkResponse.success())
        } else {
            throw TerminalException(
                errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
                errorMessage = "No connected reader on rebootReader call"
            )
        }
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.rebootReader()
    }

    /**
     * The base success step runs first, and only then is the caller's callback told about the
     * success.
     */
    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }
}

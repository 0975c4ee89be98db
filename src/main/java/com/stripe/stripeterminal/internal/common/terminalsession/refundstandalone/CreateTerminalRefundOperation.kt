/*
 * Sends a standalone terminal refund request through the resource repository and returns the
 * response to the caller. The base ExternalOperation holds the callback, and this class supplies
 * the request descriptor used for logging and the work done in execute. Execute calls the
 * repository, then onSuccess records a generic success with the base class before giving the full
 * refund response to the callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CreateTerminalRefundOperation(
    private val request: CreateTerminalRefundRequest,
    callback: CreateTerminalRefundCallback,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<CreateTerminalRefundCallback>(callback) {

    override fun sdkRequest() = SdkRequest.createTerminalRefund()

    override fun execute() {
        val refundResponse = resourceRepository.createTerminalRefund(request)
        onSuccess(refundResponse)
    }

    /**
     * The base success handler gets only a generic success response, so the refund data reaches
     * the caller solely through the callback. If the repository call throws, this method is not
     * reached.
     */
    fun onSuccess(response: CreateTerminalRefundResponse) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(response)
    }
}

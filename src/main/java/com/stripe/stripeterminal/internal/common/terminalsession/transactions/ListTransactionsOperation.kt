/*
 * Fetches a transaction list by passing the stored request to the resource repository and
 * returning the response. execute calls the repository synchronously and then onSuccess. onSuccess
 * first records a generic success response through the base class, then hands the response to the
 * caller's callback. A TerminalException thrown by the repository leaves execute before onSuccess
 * runs.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.transactions

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.ListTransactionsRequest
import com.stripe.proto.api.sdk.ListTransactionsResponse
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

/**
 * This isn't a CancelableOperation.
 */
internal class ListTransactionsOperation(
    private val request: ListTransactionsRequest,
    callback: ListTransactionsCallback,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<ListTransactionsCallback>(callback) {

    @Throws(TerminalException::class)
    override fun execute() {
        // If this throws, no success is logged and the callback receives nothing from this method.
        val response = resourceRepository.listTransactions(request)
        onSuccess(response)
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.listTransactions()

    /**
     * The base class records a generic success first; the callback then receives the full
     * response.
     */
    fun onSuccess(response: ListTransactionsResponse) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(response)
    }
}

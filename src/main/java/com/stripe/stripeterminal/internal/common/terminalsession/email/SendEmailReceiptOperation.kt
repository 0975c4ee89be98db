/*
 * Sends an email receipt for a payment intent through the resource repository after checking the
 * request locally. execute validates first, so a malformed request never reaches the repository.
 * After validation, the repository's response is handed to onSuccess. onSuccess logs a generic
 * success SdkResponse with the base class, not the receipt response itself. It then passes the
 * repository's response on to the callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.email

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.SendEmailReceiptRequest
import com.stripe.proto.api.sdk.SendEmailReceiptResponse
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class SendEmailReceiptOperation(
    private val request: SendEmailReceiptRequest,
    callback: SendEmailReceiptCallback,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<SendEmailReceiptCallback>(callback) {

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.sendEmailReceipt()
    }

    override fun execute() {
        validateRequest(request)
        val response = resourceRepository.sendEmailReceipt(request)
        onSuccess(response)
    }

    /**
     * The base class receives only a generic success value. The full SendEmailReceiptResponse goes
     * only to the callback.
     */
    fun onSuccess(response: SendEmailReceiptResponse) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(response)
    }

    private fun isValidEmail(email: String): Boolean {
        val atIndex = email.lastIndexOf('@')
        if (atIndex <= 0 || atIndex == email.length - 1) {
            return false
        }

        val localPart = email.substring(0, atIndex)
        val domainPart = email.substring(atIndex + 1)

        // Validate local part (before @)
        if (localPart.isEmpty()) {
            return false
        }

        // Validate domain part has at least one dot
        if (!domainPart.contains('.')) {
            return false
        }

        return true
    }

    /**
     * The checks run in order: a blank payment intent ID, then an empty recipient list, then the
     * address format. Every failure uses INVALID_REQUIRED_PARAMETER.
     */
    private fun validateRequest(request: SendEmailReceiptRequest) {
        if (request.payment_intent_id.isBlank()) {
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "Payment intent ID cannot be empty"
            )
        }

        if (request.email_to.isEmpty()) {
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "At least one email address is required"
            )
        }

        // Collects every failing address rather than stopping at the first one. For example, the
        // addresses "x" and "y@z" give the message "Invalid email format: x, y@z", using the
        // default ", " separator.
        val invalidEmails = request.email_to.filterNot { isValidEmail(it) }
        if (invalidEmails.isNotEmpty()) {
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "Invalid email format: ${invalidEmails.joinToString()}"
            )
        }
    }
}

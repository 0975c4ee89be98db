/*
 * Creates a payment intent from the given parameters and CreateConfiguration through the resource
 * repository when execute runs. The new intent goes first to the base ExternalOperation as a
 * success SdkResponse, then to the caller's PaymentIntentCallback. sdkRequest builds the described
 * request from the parameters alone, so the configuration is not part of it, and nothing happens
 * at construction.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CreatePaymentIntentOperation(
    private val params: PaymentIntentParameters,
    callback: PaymentIntentCallback,
    private val resourceRepository: ResourceRepository,
    private val createConfiguration: CreateConfiguration,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<PaymentIntentCallback>(callback) {

    override fun execute() {
        // A throw here skips onSuccess, so the callback gets no success.
        val intent = resourceRepository.createPaymentIntent(params, createConfiguration)
        onSuccess(intent)
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.createPaymentIntent(params)
    }

    /**
     * Base-class reporting comes first, so the response is recorded before the caller is notified.
     */
    fun onSuccess(intent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(intent))
        callback.onSuccess(intent)
    }
}

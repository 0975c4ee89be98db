/*
 * Cancels a payment intent in two stages: building the operation passes the intent's online or
 * offline id to CancelIntentManager.cancelIntent, and execute later cancels the intent through the
 * resource repository. The canceled intent returned by the repository goes first to the base
 * ExternalOperation as a success SdkResponse, then to the caller's PaymentIntentCallback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CancelPaymentIntentOperation(
    private val intent: PaymentIntent,
    private val resourceRepository: ResourceRepository,
    cancelIntentManager: CancelIntentManager,
    callback: PaymentIntentCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<PaymentIntentCallback>(callback) {

    init {
        // Runs inside the constructor, so the manager is called as soon as the operation is built,
        // before execute is ever scheduled.
        cancelIntentManager.cancelIntent(intent.requireOnlineOrOfflineId())
    }

    override fun execute() {
        // If cancelPaymentIntent throws, onSuccess is not reached and the callback gets no
        // success.
        val cancelledIntent = resourceRepository.cancelPaymentIntent(intent)
        onSuccess(cancelledIntent)
    }

    override fun sdkRequest(): SdkRequest {
        // Describes the request from the original intent, not from the canceled one.
        return SdkRequest.cancelPaymentIntent(intent)
    }

    /**
     * Reports to the base class before the caller, so the success response is recorded before the
     * callback runs.
     */
    fun onSuccess(canceledIntent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(canceledIntent))
        callback.onSuccess(canceledIntent)
    }
}

/*
 * Cancels a setup intent. Construction tells a cancel-intent manager the intent's id, and execute
 * asks the resource repository to cancel the intent with the given parameters. The intent the
 * repository returns, not the one passed in, goes to the callback after the base class records a
 * generic success. If the repository call throws, the callback's onSuccess is not reached.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CancelSetupIntentOperation(
    private val intent: SetupIntent,
    private val params: SetupIntentCancellationParameters,
    private val resourceRepository: ResourceRepository,
    cancelIntentManager: CancelIntentManager,
    callback: SetupIntentCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<SetupIntentCallback>(callback) {
    /**
     * This runs during construction, before execute, so the manager is told of the cancellation as
     * soon as the operation exists, ahead of the repository cancel.
     */
    init {
        val paymentId = intent.requireOnlineOrOfflineId()
        cancelIntentManager.cancelIntent(paymentId)
    }

    override fun sdkRequest() = SdkRequest.cancelSetupIntent(intent, params)

    override fun execute() {
        // The local val shadows the intent property. Inside its own initializer, the name intent
        // still refers to the property, which is the intent that was passed in.
        val intent = resourceRepository.cancelSetupIntent(intent, params)
        onSuccess(intent)
    }

    private fun onSuccess(intent: SetupIntent) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(intent)
    }
}

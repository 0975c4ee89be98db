/*
 * Creates a SetupIntent through the resource repository from the given parameters and creation
 * configuration. execute makes the create call and passes the result to onSuccess. onSuccess logs
 * the response through the base class and then hands the intent to the callback. sdkRequest
 * describes the request from the parameters alone.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CreateSetupIntentOperation(
    private val params: SetupIntentParameters,
    private val createConfiguration: CreateConfiguration,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    callback: SetupIntentCallback
) : ExternalOperation<SetupIntentCallback>(callback) {

    override fun execute() {
        // If the create call throws, onSuccess is not reached and the callback receives nothing
        // from this method.
        val intent = resourceRepository.createSetupIntent(params, createConfiguration)
        onSuccess(intent)
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.createSetupIntent(params)
    }

    /**
     * The base-class success handling runs before the callback, so the response is recorded first.
     */
    fun onSuccess(intent: SetupIntent) {
        super.onSuccess(SdkResponse.success(intent))
        callback.onSuccess(intent)
    }
}

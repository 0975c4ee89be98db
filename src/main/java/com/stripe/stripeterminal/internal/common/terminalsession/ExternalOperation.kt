/*
 * Base for operations a caller requested: run opens a trace under this object's identifier, then
 * runs the subclass work, and each failure closes that trace before the caller's callback hears of
 * it.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse

/**
 * An operation that a caller asked for: it is traced from [sdkRequest] to its [SdkResponse], and
 * its failures reach the caller's [callback].
 */
internal abstract class ExternalOperation<CallbackType : ErrorCallback>(
    val callback: CallbackType
) : Operation() {
    abstract val exceptionHandler: TerminalOperationExceptionHandler

    /**
     * Class name plus identity hash, which pairs each start entry with its end entry.
     */
    open val identifier: String = "${javaClass.simpleName}@${System.identityHashCode(this)}"

    abstract fun sdkRequest(): SdkRequest

    abstract fun execute()

    /**
     * Any Exception from building the request, from logging or from execute is converted by the
     * exception handler and sent through onFailure.
     */
    override fun run() {
        super.run()
        try {
            logger.startOperation(sdkRequest(), identifier)
            execute()
        } catch (e: Exception) {
            onFailure(exceptionHandler.toTerminalException(e))
        }
    }

    open fun onSuccess(response: SdkResponse) {
        logger.endOperation(response, identifier)
        onSuccess()
    }

    override fun onFailure(e: TerminalException) {
        logger.endOperation(SdkResponse.failure(e), identifier)
        super.onFailure(e)
        callback.onFailure(e)
    }
}

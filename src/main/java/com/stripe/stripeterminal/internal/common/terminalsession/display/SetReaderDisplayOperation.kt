/*
 * Validates a cart and pushes it to the connected reader's display, then reports success. execute
 * runs the currency and connected-reader checks before calling the adapter. A TerminalException
 * thrown by either check leaves execute before the adapter is called. Success first goes to the
 * base class's no-argument onSuccess and then to the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.display

import com.stripe.currency.CurrencyCode
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

internal class SetReaderDisplayOperation(
    val cart: Cart,
    callback: Callback,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<Callback>(callback) {
    override fun sdkRequest(): SdkRequest {
        return SdkRequest.setReaderDisplay(cart)
    }

    /**
     * The currency check runs before the reader check, so an unknown currency code is reported
     * even when no reader is connected. A code is rejected when the CurrencyCode lookup returns
     * null for it.
     */
    private fun checkPreconditions() {
        if (CurrencyCode.getByCodeIgnoreCase(cart.currency) == null) {
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "Unsupported currency ${cart.currency}"
            )
        }
        statusManager.requireConnectedReader()
    }

    /**
     * The steps run in this order. If the adapter call throws, onSuccess is never reached and the
     * callback is not told of success.
     */
    override fun execute() {
        checkPreconditions()
        adapter.setReaderDisplay(cart)
        onSuccess(SdkResponse.success())
    }

    /**
     * The base class's success handling runs before the caller's callback is notified.
     */
    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }
}

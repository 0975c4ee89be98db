package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.RefundParameters

/**
 * The session state that operations share: the operation in progress and the last refund's
 * parameters.
 */
internal class TerminalSessionRepository {
    @Volatile
    private var operationInProgress: TerminalRunnable? = null

    @Volatile
    var previousRefundParams: RefundParameters? = null
        private set

    fun nullOperation(): TerminalRunnable? = null

    fun getOperationInProgress(): TerminalRunnable? = operationInProgress

    fun setOperationInProgress(operation: TerminalRunnable?) {
        operationInProgress = operation
    }

    fun setPreviousRefundParams(params: RefundParameters?) {
        previousRefundParams = params
    }
}

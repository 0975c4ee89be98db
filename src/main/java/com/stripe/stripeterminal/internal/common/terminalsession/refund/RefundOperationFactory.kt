/*
 * Declares factories for the two refund steps, and by default composes them into a single
 * cancelable process-refund operation. Implementers supply only the collect and confirm builders.
 * processRefundOperation lists collect before confirm and wraps the list in a
 * CompositeOperation.Cancelable. The collect step's success is swallowed, so the caller's
 * RefundCallback hears success only from the confirm step, which carries the Refund. Failures from
 * the collect step are still forwarded to that same callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refund

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.RefundCallback
import com.stripe.stripeterminal.external.models.CollectRefundConfiguration
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.CompositeOperation

internal interface RefundOperationFactory {
    fun collectRefundPaymentMethodOperation(
        refundParams: RefundParameters,
        config: CollectRefundConfiguration,
        callback: Callback
    ): CollectRefundPaymentMethodOperation

    fun confirmRefundOperation(
        refundParameters: RefundParameters?,
        callback: RefundCallback
    ): ConfirmRefundOperation

    fun processRefundOperation(
        refundParams: RefundParameters,
        config: CollectRefundConfiguration,
        callback: RefundCallback
    ): CompositeOperation.Cancelable {
        // Both operations are built here, before either one runs. The confirm step receives the
        // same refundParams, which is non-null in this path.
        val operations = listOf<CancelableOperation<*>>(
            // Collect the refund payment method, then confirm the refund
            collectRefundPaymentMethodOperation(
                refundParams,
                config,
                object : Callback, ErrorCallback {
                    // A collect success has no result for the caller, because the Refund arrives
                    // later from the confirm step.
                    override fun onSuccess() {
                        // Do nothing
                    }

                    // A collect failure goes straight to the caller's RefundCallback, the same
                    // callback the confirm step reports to.
                    override fun onFailure(e: TerminalException) {
                        callback.onFailure(e)
                    }
                }
            ),
            confirmRefundOperation(
                refundParams,
                callback
            )
        )

        // The string is the label given to the composite.
        return CompositeOperation.Cancelable(operations, "ProcessRefundOperation")
    }
}

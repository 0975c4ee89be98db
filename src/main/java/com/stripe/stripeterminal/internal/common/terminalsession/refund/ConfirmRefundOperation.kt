/*
 * Confirms a collected refund through the proxy resource repository and hands the resulting Refund
 * to a RefundCallback. executeIfNotCanceled requires a connected reader and marks the status as
 * processing. It then rejects a null refundParameters with UNEXPECTED_OPERATION and marks itself
 * not cancelable for the request. Finally it calls confirmRefund with the adapter's collectible
 * payment, a hook that passes auth-response TLV data back to the adapter, and the adapter itself.
 * A successful confirm, a failure and a successful cancel each end the payment flow in the status
 * manager.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refund

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.RefundCallback
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.transaction.TransactionRepository

internal class ConfirmRefundOperation(
    callback: RefundCallback,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val refundParameters: RefundParameters?
) : CancelableOperation<RefundCallback>(callback = callback) {
    /**
     * The getter returns a fixed string and pairs with the setIsCurrentlyCancelable(false) call
     * below.
     */
    override val cannotCurrentlyBeCanceledMessage: String
        get() = "Cannot cancel this operation while it is waiting for a network response"

    override val cancelableOperationContext get() = transactionRepository.cancelableOperationContext
    override val adapterType get() = adapter.adapterType()

    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()
        // The status moves to processing even when refundParameters is null and the next check
        // throws.
        statusManager.processing()

        // The parameter is nullable in the factory signature. After this throw, Kotlin smart-casts
        // it to non-null for the confirmRefund call.
        if (refundParameters == null) {
            throw TerminalException(
                errorCode = TerminalErrorCode.UNEXPECTED_OPERATION,
                errorMessage = "No refund has been collected yet"
            )
        }

        // Cancel requests are rejected while the refund request is in flight.
        setIsCurrentlyCancelable(false)

        // The lambda forwards each TLV blob from the confirm step to adapter.handleAuthResponse.
        val refund = proxyResourceRepository.confirmRefund(
            refundParameters,
            adapter.collectiblePayment(),
            { tlvBlob -> adapter.handleAuthResponse(tlvBlob) },
            adapter
        )
        onSuccess(refund)
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.confirmRefund()
    }

    /**
     * Base failure handling runs first, and the payment flow ends afterwards.
     */
    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        statusManager.endPaymentFlow()
    }

    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        // Because && binds tighter than ||, the proxy cancel is requested either when the
        // operation was canceled before it started or when it is currently cancelable. For
        // example, started false and canceled true triggers it whatever the cancelable flag is.
        // Otherwise only super.startCancel runs.
        if (!started && canceled || canCurrentlyBeCancelled()) {
            proxyResourceRepository.cancelConfirmRefund(object : Callback {
                override fun onSuccess() {
                    // Remote adapters skip cancelCollectPaymentMethod, while the other adapter
                    // types stop the reader's collection before the flow ends.
                    if (adapter.adapterType() != AdapterType.REMOTE) {
                        adapter.cancelCollectPaymentMethod()
                    }
                    statusManager.endPaymentFlow()
                    onCancelSuccess()
                }

                override fun onFailure(e: TerminalException) {
                    // A failed proxy cancel is reported without ending the payment flow.
                    onCancelFailure(e)
                }
            })
        }
    }

    /**
     * This overload logs a success response that carries the refund, ends the payment flow, and
     * then passes the refund to the caller.
     */
    fun onSuccess(refund: Refund) {
        super.onSuccess(SdkResponse.success(refund))
        statusManager.endPaymentFlow()
        callback.onSuccess(refund)
    }
}

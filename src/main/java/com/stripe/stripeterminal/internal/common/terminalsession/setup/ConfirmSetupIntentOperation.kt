/*
 * Runs as a cancelable operation. executeIfNotCanceled checks the reader, reads the intent, marks
 * the status processing and turns cancel off before the network call. It then logs the response,
 * ends the payment flow and calls back. A failure or an allowed cancel also ends the payment flow,
 * so the status does not stay processing.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.transaction.TransactionRepository

/**
 * Confirms a setup intent whose payment method was collected: the intent, read when the step runs,
 * goes to the API with that payment method. Once the request is sent it can no longer be canceled.
 */
internal class ConfirmSetupIntentOperation(
    private val confirmableSetupIntent: Confirmable<SetupIntent>,
    callback: SetupIntentCallback,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val resourceRepository: ResourceRepository,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : CancelableOperation<SetupIntentCallback>(callback) {
    /**
     * This is the message for a cancel requested while the operation is not cancelable.
     */
    override val cannotCurrentlyBeCanceledMessage: String =
        "Cannot cancel this operation while it is waiting for a network response"

    /**
     * These are getters, so each read goes back to the transaction repository and adapter instead
     * of using a value fixed at construction.
     */
    override val cancelableOperationContext get() = transactionRepository.cancelableOperationContext
    override val adapterType get() = adapter.adapterType()

    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()
        val intent = confirmableSetupIntent.intent
        statusManager.processing()
        // Cancel is turned off before the request, so a cancel from here on is refused instead of
        // racing the network call, and startCancel's own branch is skipped.
        setIsCurrentlyCancelable(false)
        val confirmed = resourceRepository.confirmSetupIntent(intent)
        // The response is logged through the base class before the status changes and before the
        // caller's callback runs.
        super.onSuccess(SdkResponse.success(confirmed))
        // The payment flow ends before the callback, so the caller already sees the status out of
        // processing.
        statusManager.endPaymentFlow()
        callback.onSuccess(confirmed)
    }

    override fun sdkRequest() = SdkRequest.confirmSetupIntent(confirmableSetupIntent.uniqueId)

    override fun onFailure(e: TerminalException) {
        // Ends the payment flow after the base failure handling, so a failed confirm does not
        // leave the status processing.
        super.onFailure(e)
        statusManager.endPaymentFlow()
    }

    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        // Canceled before it ran, or still cancelable: nothing was sent, so the collection ends here.
        if (!started && canceled || canCurrentlyBeCancelled()) {
            // Stops the reader's collection, ends the payment flow, then reports the cancel as
            // done, in that order.
            adapter.cancelCollectPaymentMethod()
            statusManager.endPaymentFlow()
            onCancelSuccess()
        }
    }
}

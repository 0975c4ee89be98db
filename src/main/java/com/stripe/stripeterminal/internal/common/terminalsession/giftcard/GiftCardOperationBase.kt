/*
 * Runs one gift card operation on a reader. It checks that the collection type matches the
 * subclass's operation, collects the card through the adapter, switches off cancellation and lets
 * the subclass call the backend. It then tells the adapter the result and hands the operation to
 * the callback. Subclasses supply only the operation type, failure messages, an optional loaded
 * amount and the backend call. Every failure after collection goes through
 * handleGiftCardOperationFailure, which always throws. Cancellation is passed on to the adapter's
 * cancelCollectPaymentMethod.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCard
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.model.rest.GiftCardOperation
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.GiftCardApiResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

internal abstract class GiftCardOperationBase(
    private val adapter: Adapter,
    protected val collectionType: PaymentMethodCollectionType.GiftCard,
    private val transactionRepository: TransactionRepository,
    protected val resourceRepository: ProxyResourceRepository,
    callback: GiftCardOperationCallback,
    final override val exceptionHandler: TerminalOperationExceptionHandler,
    final override val repository: TerminalSessionRepository,
    final override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : CancelableOperation<GiftCardOperationCallback>(callback) {
    protected abstract val operationType: GiftCardOperationType
    protected abstract val failureLogMessage: String
    protected abstract val failureSdkErrorMessage: String

    /**
     * Defaults to null, and subclasses that load value override it. Whatever it holds is copied
     * into every success result built by toGiftCardOperationResult.
     */
    protected open val amountLoaded: Amount? = null

    final override val adapterType: AdapterType
        get() = adapter.adapterType()

    final override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    override val cannotCurrentlyBeCanceledMessage: String =
        "Cannot cancel this operation while it is waiting for a network response"

    @Throws(TerminalException::class)
    final override fun executeIfNotCanceled() {
        requireSupportedOperationType()
        // This sits outside the try, so a failure while collecting propagates as it is, and no
        // failure notification is sent to the adapter.
        val paymentMethodData = adapter.collectPaymentMethod(collectionType)

        try {
            // Marks the operation as not cancelable before the backend request, which is the state
            // that cannotCurrentlyBeCanceledMessage describes.
            setIsCurrentlyCancelable(false)
            val apiResponse = processGiftCardOperation(paymentMethodData)

            val operationResult = apiResponse.operation.toGiftCardOperationResult(
                apiResponse.giftCard
            )
            // The adapter is told the result before the callback receives the operation and before
            // super.onSuccess records the SDK response.
            adapter.notifyGiftCardOperationResult(operationResult)
            callback.onSuccess(
                apiResponse.operation.toGiftCardOperation(apiResponse.giftCard)
            )
            super.onSuccess(SdkResponse.success())
        } catch (e: Exception) {
            // Never returns: it logs, notifies the adapter and throws, so every failure caught
            // here ends executeIfNotCanceled with a TerminalException.
            adapter.handleGiftCardOperationFailure(
                e,
                operationType,
                logger,
                failureLogMessage,
                failureSdkErrorMessage
            )
        }
    }

    final override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        // Acts only on an operation that has started, has not completed and can still be
        // cancelled. A successful cancel of card collection is reported through onCancelSuccess,
        // and a TerminalException from the adapter through onCancelFailure.
        if (started && !completed && canCurrentlyBeCancelled()) {
            try {
                adapter.cancelCollectPaymentMethod()
                onCancelSuccess()
            } catch (e: TerminalException) {
                onCancelFailure(e)
            }
        }
    }

    /**
     * If the response has no detail balance, error() throws IllegalStateException inside the try
     * of executeIfNotCanceled. That becomes an UNEXPECTED_SDK_ERROR, with UNKNOWN as the failure
     * reason.
     */
    protected open fun GiftCardOperation.toGiftCardOperationResult(giftCard: GiftCard): GiftCardOperationResult.Success =
        GiftCardOperationResult.Success(
            giftCard = giftCard,
            balanceAfterOperation = detailBalance().toAmount() ?: error(
                "Gift card operation ${operationType.name} returned null detail.balance."
            ),
            operationType = operationType,
            amountLoaded = amountLoaded
        )

    @Throws(TerminalException::class)
    private fun requireSupportedOperationType() {
        // For example, a deactivation operation given a collection type for another gift card
        // operation throws here, naming its concrete class, before any card is read.
        if (collectionType.giftCardOperationType != operationType) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "${this::class.java.simpleName} only supports ${operationType.name} gift card operations."
            )
        }
    }

    protected abstract fun processGiftCardOperation(
        paymentMethodData: PaymentMethodData
    ): GiftCardApiResponse
}

/*
 * Runs the cashout variant of the gift card operation by specialising GiftCardOperationBase with
 * the CASHOUT type and its own failure texts and SDK request. processGiftCardOperation hands the
 * collected PaymentMethodData to the resource repository, with the brand and onBehalfOf from the
 * GiftCard collection type, and returns its GiftCardApiResponse. It does not override
 * amountLoaded, so it keeps whatever the base class defines for it.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.giftcards.GiftCardOperationType
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.resourcerepository.GiftCardApiResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

internal class CashoutGiftCardOperation(
    adapter: Adapter,
    collectionType: PaymentMethodCollectionType.GiftCard,
    transactionRepository: TransactionRepository,
    resourceRepository: ProxyResourceRepository,
    callback: GiftCardOperationCallback,
    exceptionHandler: TerminalOperationExceptionHandler,
    repository: TerminalSessionRepository,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : GiftCardOperationBase(
    adapter = adapter,
    collectionType = collectionType,
    transactionRepository = transactionRepository,
    resourceRepository = resourceRepository,
    callback = callback,
    exceptionHandler = exceptionHandler,
    repository = repository,
    logger = logger
) {
    /**
     * Selects which kind of gift card operation this instance is; each of the three subclasses
     * sets a different value.
     */
    override val operationType = GiftCardOperationType.CASHOUT

    override val failureLogMessage: String = "Gift card cashout failed"

    override val failureSdkErrorMessage: String = "Failed to cash out the gift card."

    override fun sdkRequest() = SdkRequest.cashoutGiftCard()

    override fun processGiftCardOperation(paymentMethodData: PaymentMethodData): GiftCardApiResponse {
        // Unlike activation, no amount is passed here, so the collection type's amount is never
        // read by this operation.
        return resourceRepository.createAndCashoutGiftCard(
            paymentMethodData,
            collectionType.giftCardBrand,
            collectionType.onBehalfOf
        )
    }
}

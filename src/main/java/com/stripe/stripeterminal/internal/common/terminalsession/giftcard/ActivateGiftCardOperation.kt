/*
 * Runs the activate variant of the gift card operation by specialising GiftCardOperationBase. It
 * sets the operation type to ACTIVATE and supplies the failure texts and the SDK request for this
 * variant. Its processGiftCardOperation hook sends the collected PaymentMethodData to the resource
 * repository in one call, together with the amount, brand and onBehalfOf taken from the GiftCard
 * collection type. It returns the repository's GiftCardApiResponse.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.currency.Amount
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

internal class ActivateGiftCardOperation(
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
    override val operationType = GiftCardOperationType.ACTIVATE

    override val failureLogMessage: String = "Gift card activation failed"

    override val failureSdkErrorMessage: String = "Failed to activate the gift card."

    /**
     * Read from collectionType on each access rather than stored; unlike the cashout and balance
     * operations, activation overrides this to report the amount loaded onto the card.
     */
    override val amountLoaded: Amount?
        get() = collectionType.amount

    override fun sdkRequest() = SdkRequest.activateGiftCard()

    override fun processGiftCardOperation(paymentMethodData: PaymentMethodData): GiftCardApiResponse {
        // Any exception thrown by the repository propagates out of this method, since nothing here
        // catches it.
        return resourceRepository.createAndActivateGiftCard(
            paymentMethodData,
            collectionType.amount,
            collectionType.giftCardBrand,
            collectionType.onBehalfOf
        )
    }
}

/*
 * Adapts the shared gift card flow to deactivation. The base class checks the collection type,
 * collects the card and then calls processGiftCardOperation. Here that call sends the collected
 * data together with the brand and onBehalfOf taken from the collection type. The base then
 * reports the result, or sends any failure through the log and error messages declared here.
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

internal class DeactivateGiftCardOperation(
    adapter: Adapter,
    collectionType: PaymentMethodCollectionType.GiftCard,
    transactionRepository: TransactionRepository,
    resourceRepository: ProxyResourceRepository,
    callback: GiftCardOperationCallback,
    exceptionHandler: TerminalOperationExceptionHandler,
    repository: TerminalSessionRepository,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : GiftCardOperationBase(
    adapter,
    collectionType,
    transactionRepository,
    resourceRepository,
    callback,
    exceptionHandler,
    repository,
    logger
) {
    /**
     * The base class compares this with the collection type's operation type and throws
     * UNSUPPORTED_OPERATION when they differ, before any card is collected.
     */
    override val operationType = GiftCardOperationType.DEACTIVATE
    override val failureLogMessage: String = "Gift card deactivation failed"
    override val failureSdkErrorMessage: String = "Failed to deactivate the gift card."

    override fun sdkRequest() = SdkRequest.deactivateGiftCard()

    /**
     * Runs after the base class has marked the operation as not cancelable. Because amountLoaded
     * is not overridden, the success result carries null for it.
     */
    override fun processGiftCardOperation(paymentMethodData: PaymentMethodData): GiftCardApiResponse {
        return resourceRepository.createAndDeactivateGiftCard(
            paymentMethodData,
            collectionType.giftCardBrand,
            collectionType.onBehalfOf
        )
    }
}

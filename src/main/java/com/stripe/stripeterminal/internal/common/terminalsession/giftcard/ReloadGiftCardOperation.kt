/*
 * Runs the reload variant of a gift card operation on top of GiftCardOperationBase. It passes
 * every collaborator straight to the base and overrides the base's members with reload values: the
 * operation type, the failure texts, the SDK request and the amount loaded.
 * processGiftCardOperation performs the repository call, sending the collected payment method data
 * with the amount, brand and on-behalf-of value from the gift card collection type.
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

internal class ReloadGiftCardOperation(
    adapter: Adapter,
    collectionType: PaymentMethodCollectionType.GiftCard,
    transactionRepository: TransactionRepository,
    resourceRepository: ProxyResourceRepository,
    callback: GiftCardOperationCallback,
    exceptionHandler: TerminalOperationExceptionHandler,
    repository: TerminalSessionRepository,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : GiftCardOperationBase(
    adapter,
    collectionType,
    transactionRepository,
    resourceRepository,
    callback,
    exceptionHandler,
    repository,
    logger,
) {
    /**
     * Marks this operation as a reload, and the two strings give the log and SDK error texts for a
     * failed reload.
     */
    override val operationType = GiftCardOperationType.RELOAD
    override val failureLogMessage = "Gift card reload failed"
    override val failureSdkErrorMessage = "Failed to reload the gift card."
    /**
     * Read from collectionType on each access, so it matches the amount that
     * processGiftCardOperation sends.
     */
    override val amountLoaded: Amount?
        get() = collectionType.amount
    override fun sdkRequest() = SdkRequest.reloadGiftCard()

    /**
     * Creates and reloads the card in one repository call. The amount, brand and on-behalf-of
     * value come from collectionType, not from the payment method data.
     */
    override fun processGiftCardOperation(paymentMethodData: PaymentMethodData): GiftCardApiResponse =
        resourceRepository.createAndReloadGiftCard(
            paymentMethodData,
            amount = collectionType.amount,
            brand = collectionType.giftCardBrand,
            onBehalfOf = collectionType.onBehalfOf,
        )
}

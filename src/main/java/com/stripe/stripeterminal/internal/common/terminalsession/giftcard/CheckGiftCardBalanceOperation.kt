/*
 * Runs the balance-check variant of the gift card operation by specialising GiftCardOperationBase
 * with the CHECK_BALANCE type and its own failure texts and SDK request. processGiftCardOperation
 * forwards the collected PaymentMethodData to the resource repository, with the brand and
 * onBehalfOf from the GiftCard collection type, and returns the GiftCardApiResponse it gets back.
 * Like cashout, it passes no amount and does not override amountLoaded.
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

internal class CheckGiftCardBalanceOperation(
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
    override val operationType = GiftCardOperationType.CHECK_BALANCE

    override val failureLogMessage: String = "Gift card balance check failed"

    /**
     * Holds a separate value from failureLogMessage, so the text carried by the SDK error can
     * differ from the logged text.
     */
    override val failureSdkErrorMessage: String = "Failed to check the gift card balance."

    override fun sdkRequest() = SdkRequest.checkGiftCardBalance()

    override fun processGiftCardOperation(paymentMethodData: PaymentMethodData): GiftCardApiResponse {
        // Takes the same arguments as the cashout call; only the repository method differs, so the
        // method chosen here, together with operationType, decides which operation runs.
        return resourceRepository.createAndCheckBalanceGiftCard(
            paymentMethodData,
            collectionType.giftCardBrand,
            collectionType.onBehalfOf
        )
    }
}

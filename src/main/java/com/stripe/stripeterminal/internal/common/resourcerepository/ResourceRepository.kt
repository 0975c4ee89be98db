package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.proto.model.rest.GiftCardOperation
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.proto.api.sdk.ListTransactionsRequest
import com.stripe.proto.api.sdk.ListTransactionsResponse
import com.stripe.proto.api.sdk.SendEmailReceiptRequest
import com.stripe.proto.api.sdk.SendEmailReceiptResponse
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.paymentcollection.OnlineAuthStateListener
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import kotlinx.coroutines.Deferred
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.transaction.CollectiblePayment
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Where the SDK's API resources (intents, refunds, gift cards, …) are created and updated.
 */
internal interface ResourceRepository {
    @Throws(TerminalException::class)
    fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse

    @Throws(TerminalException::class)
    fun sendEmailReceipt(request: SendEmailReceiptRequest): SendEmailReceiptResponse

    @Throws(TerminalException::class)
    fun listTransactions(request: ListTransactionsRequest): ListTransactionsResponse

    @Throws(TerminalException::class)
    fun createTerminalRefund(request: CreateTerminalRefundRequest): CreateTerminalRefundResponse

    @Throws(TerminalException::class)
    fun createPaymentIntent(params: PaymentIntentParameters, createConfiguration: CreateConfiguration): PaymentIntent

    @Throws(TerminalException::class)
    fun cancelPaymentIntent(intent: PaymentIntent): PaymentIntent

    @Throws(TerminalException::class)
    fun createSetupIntent(params: SetupIntentParameters, createConfiguration: CreateConfiguration): SetupIntent

    @Throws(TerminalException::class)
    fun cancelSetupIntent(intent: SetupIntent, params: SetupIntentCancellationParameters): SetupIntent

    /**
     * Confirms the collected refund; the issuer's authorization response goes to [onAuthResponse]
     * and the charge attempt's changes to [chargeAttemptChangeListener].
     */
    @Throws(TerminalException::class)
    fun confirmRefund(
        refundParameters: RefundParameters,
        collectiblePayment: CollectiblePayment,
        onAuthResponse: (String) -> Unit,
        chargeAttemptChangeListener: ChargeAttemptChangeListener
    ): Refund

    fun cancelConfirmRefund(callback: Callback)

    @Throws(TerminalException::class)
    fun confirmPaymentIntent(
        intent: PaymentIntent,
        onPaymentIntentCreate: (PaymentIntent) -> Unit,
        onPaymentMethodAttach: (PaymentIntent) -> Unit,
        collectScaPaymentMethodData: () -> PaymentMethodData,
        immediateRecollectForSca: Boolean,
        onlineAuthStateListener: OnlineAuthStateListener,
        amountSurcharge: Long?,
        returnUrl: String?
    ): PaymentIntent

    fun cancelConfirmPaymentIntent(callback: Callback)

    /**
     * Creates, at the API, the gift card that the reader read for a redemption; a repository that
     * can't reach that API refuses.
     */
    @Throws(TerminalException::class)
    fun createGiftCard(paymentMethodData: PaymentMethodData, brand: GiftCardBrand): GiftCardOperation =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Gift cards can't be created here")

    /** Stops waiting on a next action the customer was asked to complete. */
    fun cancelPaymentIntentActionRequired()

    /** The intent once the customer completed its next action, polled for in the background. */
    @Throws(TerminalException::class)
    fun awaitActionRequiredPaymentIntentCompletion(
        paymentIntentId: String,
        stripeAccountId: String,
        clientSecret: String
    ): Deferred<PaymentIntent>

    /**
     * Confirms a setup intent with the payment method that was collected for it; a repository that
     * can't reach the API refuses.
     */
    @Throws(TerminalException::class)
    fun confirmSetupIntent(intent: SetupIntent): SetupIntent =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Setup intents can't be confirmed here")

    /**
     * Makes the API object for data that a collection read from a card's stripe; a repository
     * that can't reach that API refuses.
     */
    @Throws(TerminalException::class)
    fun createReaderCollectedData(paymentMethodData: PaymentMethodData): CollectedData =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Collected data can't be created here")

    /*
     * Gift card operations: each makes the card from the data that was read, then runs the
     * operation on it. A repository that can't reach the gift card API refuses.
     */
    @Throws(TerminalException::class)
    fun createAndActivateGiftCard(
        paymentMethodData: PaymentMethodData,
        amount: Amount?,
        brand: GiftCardBrand,
        onBehalfOf: String?
    ): GiftCardApiResponse = giftCardsUnavailable()

    @Throws(TerminalException::class)
    fun createAndCashoutGiftCard(
        paymentMethodData: PaymentMethodData,
        brand: GiftCardBrand,
        onBehalfOf: String?
    ): GiftCardApiResponse = giftCardsUnavailable()

    @Throws(TerminalException::class)
    fun createAndCheckBalanceGiftCard(
        paymentMethodData: PaymentMethodData,
        brand: GiftCardBrand,
        onBehalfOf: String?
    ): GiftCardApiResponse = giftCardsUnavailable()

    @Throws(TerminalException::class)
    fun createAndDeactivateGiftCard(
        paymentMethodData: PaymentMethodData,
        brand: GiftCardBrand,
        onBehalfOf: String?
    ): GiftCardApiResponse = giftCardsUnavailable()

    @Throws(TerminalException::class)
    fun createAndReloadGiftCard(
        paymentMethodData: PaymentMethodData,
        amount: Amount?,
        brand: GiftCardBrand,
        onBehalfOf: String?
    ): GiftCardApiResponse = giftCardsUnavailable()
}

private fun giftCardsUnavailable(): Nothing =
    throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Gift card operations can't be run here")

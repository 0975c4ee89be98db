/*
 * Presents one resource repository to its callers while sending every call to one of two
 * delegates, the direct one or the remote reader one. The choice is held in a single field that
 * starts at the direct repository. It changes only through setResourceRepository, which follows
 * the discovery configuration's flag, or useDirectResourceRepository. Each forwarding method reads
 * that field when it is called, passes its arguments through unchanged, and returns whatever the
 * delegate returns or throws.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.ListTransactionsRequest
import com.stripe.proto.api.sdk.SendEmailReceiptRequest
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
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Routes resource calls either straight to the API or through a remote reader, as the discovery
 * configuration in use requires.
 */
internal class ProxyResourceRepository(
    private val directResourceRepository: ResourceRepository,
    private val remoteReaderResourceRepository: ResourceRepository
) : ResourceRepository {
    /**
     * Volatile, so a switch made on one thread is seen by calls on any other. A call already
     * running keeps the delegate it read; only later calls follow a switch.
     */
    @Volatile
    var current: ResourceRepository = directResourceRepository
        /**
         * Only the two switching methods below change it.
         */
        private set

    /**
     * Picks the remote delegate when useRemoteResourceRepository is set and the direct one
     * otherwise. Calling it again with another configuration replaces the choice.
     */
    fun setResourceRepository(config: DiscoveryConfiguration) {
        current = if (config.useRemoteResourceRepository) remoteReaderResourceRepository else directResourceRepository
    }

    /**
     * Returns to the direct repository, whatever configuration was set last.
     */
    fun useDirectResourceRepository() {
        current = directResourceRepository
    }

    /**
     * Every override below forwards the same way; none adds checks, retries or error handling of
     * its own.
     */
    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse =
        current.activateReader(activationAuthType, reader, readerDeviceInfo, connectionConfiguration)

    override fun sendEmailReceipt(request: SendEmailReceiptRequest) = current.sendEmailReceipt(request)

    override fun listTransactions(request: ListTransactionsRequest) = current.listTransactions(request)

    override fun createTerminalRefund(request: CreateTerminalRefundRequest) = current.createTerminalRefund(request)

    override fun createPaymentIntent(params: PaymentIntentParameters, createConfiguration: CreateConfiguration) =
        current.createPaymentIntent(params, createConfiguration)

    override fun cancelPaymentIntent(intent: PaymentIntent) = current.cancelPaymentIntent(intent)

    override fun createSetupIntent(params: SetupIntentParameters, createConfiguration: CreateConfiguration) =
        current.createSetupIntent(params, createConfiguration)

    override fun cancelSetupIntent(intent: SetupIntent, params: SetupIntentCancellationParameters) =
        current.cancelSetupIntent(intent, params)

    override fun confirmRefund(
        refundParameters: RefundParameters,
        collectiblePayment: CollectiblePayment,
        onAuthResponse: (String) -> Unit,
        chargeAttemptChangeListener: ChargeAttemptChangeListener
    ) = current.confirmRefund(refundParameters, collectiblePayment, onAuthResponse, chargeAttemptChangeListener)

    override fun cancelConfirmRefund(callback: Callback) = current.cancelConfirmRefund(callback)

    /**
     * The arguments go through in the same order, so the callbacks and the card re-read run inside
     * the delegate's own confirm.
     */
    override fun confirmPaymentIntent(
        intent: PaymentIntent,
        onPaymentIntentCreate: (PaymentIntent) -> Unit,
        onPaymentMethodAttach: (PaymentIntent) -> Unit,
        collectScaPaymentMethodData: () -> PaymentMethodData,
        immediateRecollectForSca: Boolean,
        onlineAuthStateListener: OnlineAuthStateListener,
        amountSurcharge: Long?,
        returnUrl: String?
    ) = current.confirmPaymentIntent(
        intent, onPaymentIntentCreate, onPaymentMethodAttach, collectScaPaymentMethodData, immediateRecollectForSca,
        onlineAuthStateListener, amountSurcharge, returnUrl
    )

    /**
     * A cancel goes to the delegate that is current at cancel time. If a switch happened between a
     * confirm and its cancel, the cancel reaches the other delegate, not the one confirming.
     */
    override fun cancelConfirmPaymentIntent(callback: Callback) = current.cancelConfirmPaymentIntent(callback)

    override fun createGiftCard(paymentMethodData: PaymentMethodData, brand: GiftCardBrand) =
        current.createGiftCard(paymentMethodData, brand)

    /**
     * The same holds here: the cancel reaches a poll only if the poll was started through the same
     * delegate. The remote delegate answers this call by throwing UnsupportedOperationException.
     */
    override fun cancelPaymentIntentActionRequired() = current.cancelPaymentIntentActionRequired()

    /**
     * The delegate's Deferred is returned as is, so awaiting or cancelling it acts on the
     * delegate's own poll.
     */
    override fun awaitActionRequiredPaymentIntentCompletion(
        paymentIntentId: String,
        stripeAccountId: String,
        clientSecret: String
    ) = current.awaitActionRequiredPaymentIntentCompletion(paymentIntentId, stripeAccountId, clientSecret)

    override fun confirmSetupIntent(intent: SetupIntent) = current.confirmSetupIntent(intent)

    override fun createReaderCollectedData(paymentMethodData: PaymentMethodData) =
        current.createReaderCollectedData(paymentMethodData)

    /**
     * Each gift card call passes amount and onBehalfOf through as given, nulls included.
     */
    override fun createAndActivateGiftCard(
        paymentMethodData: PaymentMethodData,
        amount: Amount?,
        brand: GiftCardBrand,
        onBehalfOf: String?
    ) = current.createAndActivateGiftCard(paymentMethodData, amount, brand, onBehalfOf)

    override fun createAndCashoutGiftCard(paymentMethodData: PaymentMethodData, brand: GiftCardBrand, onBehalfOf: String?) =
        current.createAndCashoutGiftCard(paymentMethodData, brand, onBehalfOf)

    override fun createAndCheckBalanceGiftCard(
        paymentMethodData: PaymentMethodData,
        brand: GiftCardBrand,
        onBehalfOf: String?
    ) = current.createAndCheckBalanceGiftCard(paymentMethodData, brand, onBehalfOf)

    override fun createAndDeactivateGiftCard(
        paymentMethodData: PaymentMethodData,
        brand: GiftCardBrand,
        onBehalfOf: String?
    ) = current.createAndDeactivateGiftCard(paymentMethodData, brand, onBehalfOf)

    override fun createAndReloadGiftCard(
        paymentMethodData: PaymentMethodData,
        amount: Amount?,
        brand: GiftCardBrand,
        onBehalfOf: String?
    ) = current.createAndReloadGiftCard(paymentMethodData, amount, brand, onBehalfOf)
}

/*
 * Stands in for a remote reader's resource repository by refusing its requests. Every request
 * method ends in refuse, which logs a warning naming the controller currently picked and throws
 * TerminalException with UNSUPPORTED_OPERATION. The two confirm cancels report success at once,
 * since no confirm can be running. The action-required cancel throws UnsupportedOperationException
 * instead.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.paymentcollection.OnlineAuthStateListener
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.ListTransactionsRequest
import com.stripe.proto.api.sdk.SendEmailReceiptRequest
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.transaction.CollectiblePayment

/**
 * The resource repository of a remote reader, which would carry each request to the reader
 * through [remoteReaderController]. No remote reader controller in this build carries requests,
 * so every request is refused; cancels find nothing to stop.
 */
internal class RemoteReaderResourceRepository(
    private val remoteReaderController: ProxyRemoteReaderController,
    private val activationAuthRepository: ActivationAuthRepository,
    loggerFactory: LoggerFactory,
) : ResourceRepository {
    private val logger = loggerFactory.create<RemoteReaderResourceRepository>()

    /**
     * Its Nothing return type lets it be the body of any override, whatever that override declares
     * it returns. Nothing is sent to the controller.
     */
    private fun refuse(call: String): Nothing {
        // The controller is read from the proxy at the time of the call, and it is null before any
        // discovery configuration has been accepted.
        logger.w("$call refused", "controller" to remoteReaderController.currentController)
        // Thrown as a TerminalException, so callers that catch TerminalException receive it the
        // same way as other SDK errors.
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "$call is not supported for remote readers in this build.")
    }

    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ) = refuse("activateReader")

    override fun sendEmailReceipt(request: SendEmailReceiptRequest) = refuse("sendEmailReceipt")

    override fun listTransactions(request: ListTransactionsRequest) = refuse("listTransactions")

    override fun createTerminalRefund(request: CreateTerminalRefundRequest) = refuse("createTerminalRefund")

    override fun createPaymentIntent(params: PaymentIntentParameters, createConfiguration: CreateConfiguration) =
        refuse("createPaymentIntent")

    override fun cancelPaymentIntent(intent: PaymentIntent) = refuse("cancelPaymentIntent")

    override fun createSetupIntent(params: SetupIntentParameters, createConfiguration: CreateConfiguration) =
        refuse("createSetupIntent")

    override fun cancelSetupIntent(intent: SetupIntent, params: SetupIntentCancellationParameters) = refuse("cancelSetupIntent")

    override fun confirmRefund(
        refundParameters: RefundParameters,
        collectiblePayment: CollectiblePayment,
        onAuthResponse: (String) -> Unit,
        chargeAttemptChangeListener: ChargeAttemptChangeListener
    ) = refuse("confirmRefund")

    /**
     * No refund confirm ever runs here, so the callback gets success at once, on the caller's
     * thread.
     */
    override fun cancelConfirmRefund(callback: Callback) = callback.onSuccess()

    override fun confirmPaymentIntent(
        intent: PaymentIntent,
        onPaymentIntentCreate: (PaymentIntent) -> Unit,
        onPaymentMethodAttach: (PaymentIntent) -> Unit,
        collectScaPaymentMethodData: () -> PaymentMethodData,
        immediateRecollectForSca: Boolean,
        onlineAuthStateListener: OnlineAuthStateListener,
        amountSurcharge: Long?,
        returnUrl: String?
    ) = refuse("confirmPaymentIntent")

    /**
     * Likewise, no payment confirm can be running here, so this reports success at once.
     */
    override fun cancelConfirmPaymentIntent(callback: Callback) = callback.onSuccess()

    /**
     * Unlike refuse, this throws UnsupportedOperationException rather than TerminalException and
     * logs nothing, so callers that catch only TerminalException do not catch it.
     */
    override fun cancelPaymentIntentActionRequired() =
        throw UnsupportedOperationException("A remote reader waits on its own next actions.")

    /**
     * This is refused like the rest, so no Deferred is ever handed out and there is never a poll
     * here to cancel.
     */
    override fun awaitActionRequiredPaymentIntentCompletion(
        paymentIntentId: String,
        stripeAccountId: String,
        clientSecret: String
    ) = refuse("awaitActionRequiredPaymentIntentCompletion")
}

/*
 * Serves each resource call for a directly driven reader by building a payments API request and
 * returning what the API answers. Activation blocks the caller until a fresh connection token
 * arrives, then sends a request built for the reader's connection type. Confirming a payment
 * intent reports progress to the online authorization listener and records the result on the
 * shared charge attempt manager. When a decline names an authentication requirement, it can
 * re-read the card and confirm again. Waiting on a next action polls the intent in the background,
 * and the latest poll can be cancelled; receipt, transaction list and refund calls are refused.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.currency.Amount
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.LogWriter
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.paymentcollection.OnlineAuthFailureReason
import com.stripe.paymentcollection.OnlineAuthState
import com.stripe.paymentcollection.OnlineAuthStateListener
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.proto.api.sdk.ListTransactionsRequest
import com.stripe.proto.api.sdk.ListTransactionsResponse
import com.stripe.proto.api.sdk.SendEmailReceiptRequest
import com.stripe.proto.api.sdk.SendEmailReceiptResponse
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.TransactionRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * The resource repository of a reader that the SDK drives itself: each resource goes straight to
 * the payments API through [apiClient], with the requests that [apiRequestFactory] builds. A
 * reader is activated with a fresh connection token; the outcome of a confirm is handed to the
 * charge attempt manager.
 */
internal class OnlineDirectResourceRepository(
    private val apiClient: ApiClient,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val connectionTokenRepository: ConnectionTokenRepository,
    private val apiRequestFactory: ApiRequestFactory,
    private val offlineConfigHelper: OfflineConfigHelper,
    private val offlineDiscreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    private val logWriter: LogWriter,
    private val coroutineContext: CoroutineContext,
    private val readerActivationInfoProvider: ReaderActivationInfoProvider,
    private val activeConnectionTypeProvider: ActiveConnectionTypeProvider,
    loggerFactory: LoggerFactory,
) : ResourceRepository {
    private val logger = loggerFactory.create<OnlineDirectResourceRepository>()
    /**
     * Background polls run here. The SupervisorJob keeps one failed poll from cancelling the scope
     * or any other poll, and nothing in this class cancels the scope itself.
     */
    private val scope = CoroutineScope(coroutineContext + SupervisorJob())

    /**
     * Holds the Deferred of the most recent await call and is replaced on each new one, so a
     * cancel reaches only the latest poll. It is volatile so a cancel on any thread sees the value
     * stored by another.
     */
    @Volatile
    private var actionRequiredCompletion: Deferred<PaymentIntent>? = null

    /**
     * Activates the reader with a request built from four things: the reader, its connection
     * configuration, the connection type that the activation info provider derives from that
     * configuration, and the reader's device info. The response is logged by reader id and
     * returned.
     */
    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse {
        // Blocks the calling thread until the token arrives. An exception from the token fetch
        // leaves runBlocking and ends activation before any request is sent.
        val token = runBlocking(coroutineContext) { connectionTokenRepository.getTokenAndRefresh() }
        val connectionType = readerActivationInfoProvider.getInfo(connectionConfiguration).connectionType
        return apiClient.activateReader(token, apiRequestFactory.activateReader(reader, connectionConfiguration, connectionType, readerDeviceInfo))
            .also { logger.i("activateReader", "reader_id" to it.readerId) }
    }

    override fun createPaymentIntent(params: PaymentIntentParameters, createConfiguration: CreateConfiguration): PaymentIntent =
        apiClient.createPaymentIntent(apiRequestFactory.createPaymentIntent())

    /**
     * An intent with no id fails in requireId with INVALID_REQUIRED_PARAMETER before any request
     * is made.
     */
    override fun cancelPaymentIntent(intent: PaymentIntent): PaymentIntent =
        apiClient.cancelPaymentIntent(requireId(intent.id), apiRequestFactory.cancelPaymentIntent(intent))

    override fun createSetupIntent(params: SetupIntentParameters, createConfiguration: CreateConfiguration): SetupIntent =
        apiClient.createSetupIntent(apiRequestFactory.createSetupIntent())

    override fun cancelSetupIntent(intent: SetupIntent, params: SetupIntentCancellationParameters): SetupIntent =
        apiClient.cancelSetupIntent(requireId(intent.id), apiRequestFactory.cancelSetupIntent())

    /**
     * Confirms the intent with the payment that was collected for it. The online authorization
     * state goes to [onlineAuthStateListener]; the charge's outcome, a decline with its code
     * included, goes to the charge attempt manager. A decline that asks for the card to be
     * authenticated becomes an extended attempt, read again through [collectScaPaymentMethodData]
     * when [immediateRecollectForSca] is set.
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
    ): PaymentIntent {
        // This check comes first, so an intent without an id fails before the listener hears
        // ConfirmationStarted and before the charge attempt is touched.
        val id = requireId(intent.id)
        // The request is built anew on every call, including the authentication retry below. It
        // uses whatever payment the transaction repository holds at that moment, or null if none
        // has been collected.
        val params = apiRequestFactory.confirmPaymentIntent(
            intent,
            transactionRepository.collectiblePayment?.payment,
            amountSurcharge,
            returnUrl
        )
        // The listener is told before the request, so each Failed or Success below follows a
        // ConfirmationStarted.
        onlineAuthStateListener.updateOnlineAuthState(OnlineAuthState.ConfirmationStarted)
        val confirmed = try {
            apiClient.confirmPaymentIntent(id, params)
        } catch (e: TerminalException) {
            // A decline whose code names an authentication requirement asks for the card again.
            val scaRequirement = ChargeAttempt.ExtendedAttempt.Requirement.entries
                .find { it.name.equals(e.apiError?.declineCode, ignoreCase = true) }
            // Every TerminalException from the confirm reports Failed before it is rethrown or
            // retried. The reason is SCA_NEEDED when the decline code matched a requirement and
            // UNKNOWN otherwise. Other exception types pass out with no failed state reported.
            onlineAuthStateListener.updateOnlineAuthState(
                OnlineAuthState.ConfirmationResponseReceived.Failed(
                    if (scaRequirement != null) OnlineAuthFailureReason.SCA_NEEDED else OnlineAuthFailureReason.UNKNOWN
                )
            )
            if (scaRequirement != null) {
                // This is recorded before any re-read, so it stays in place if the caller gets the
                // exception. A retry replaces it with whatever that retry records.
                chargeAttemptManager.chargeAttempt = ChargeAttempt.ExtendedAttempt(id, scaRequirement)
                // Read at once, the card is confirmed again within this call; otherwise the next
                // collection of this intent reads it.
                if (immediateRecollectForSca) {
                    // The retry below rebuilds its request from the transaction repository. Each
                    // further authentication decline repeats this one call level deeper, until a
                    // confirm succeeds or fails in another way.
                    collectScaPaymentMethodData()
                    return confirmPaymentIntent(
                        intent, onPaymentIntentCreate, onPaymentMethodAttach, collectScaPaymentMethodData,
                        immediateRecollectForSca, onlineAuthStateListener, amountSurcharge, returnUrl
                    )
                }
            } else if (e.errorCode == TerminalErrorCode.DECLINED_BY_STRIPE_API) {
                // A plain API decline records its decline code, or an empty code when the error
                // has none. Any other failure leaves the charge attempt as it was.
                chargeAttemptManager.chargeAttempt = ChargeAttempt.CompletedAttempt.DeclinedCharge(e.apiError?.declineCode.orEmpty())
            }
            // Without an immediate re-read, an authentication decline also ends here: the caller
            // gets the original exception, with the extended attempt already recorded.
            throw e
        }
        onlineAuthStateListener.updateOnlineAuthState(OnlineAuthState.ConfirmationResponseReceived.Success)
        // Only a successful confirm reaches the attach callback, which receives the intent as the
        // API returned it.
        onPaymentMethodAttach(confirmed)
        // An intent that still has a next action is recorded as pending. It can then be polled
        // until it settles through awaitActionRequiredPaymentIntentCompletion.
        chargeAttemptManager.chargeAttempt = if (confirmed.nextAction != null) {
            ChargeAttempt.PendingNextActionAttempt
        } else {
            // The confirmed intent's currency is used first, then the request intent's. For
            // example, a confirmed amount of 1000 in usd with a surcharge of 50 records 1000 usd
            // charged and 50 usd surcharge; with no surcharge, the surcharge amount is null.
            val currency = confirmed.currency ?: intent.currency.orEmpty()
            ChargeAttempt.CompletedAttempt.SuccessfulCharge(
                brand = "",
                lastFour = "",
                amountCharged = Amount(confirmed.amount, currency),
                amountSurcharge = amountSurcharge?.let { Amount(it, currency) },
            )
        }
        return confirmed
    }

    /** The confirm is a single request that is not interrupted: there is nothing left to stop. */
    override fun cancelConfirmPaymentIntent(callback: Callback) = callback.onSuccess()

    /**
     * Cancels only the latest poll and does nothing before any await. A cancelled poll stops at
     * its next delay, and awaiting it throws CancellationException.
     */
    override fun cancelPaymentIntentActionRequired() {
        actionRequiredCompletion?.cancel()
    }

    /**
     * Retrieves the intent by its client secret every [ACTION_REQUIRED_POLL_MS] until it no longer
     * has a next action; [cancelPaymentIntentActionRequired] stops the polling.
     */
    override fun awaitActionRequiredPaymentIntentCompletion(
        paymentIntentId: String,
        stripeAccountId: String,
        clientSecret: String
    ): Deferred<PaymentIntent> = scope.async {
        // The first retrieve is immediate, then one follows per second while a next action
        // remains. An intent that still has one after the first two retrieves resolves on the
        // third, about two seconds in. A failed retrieve completes the Deferred with that
        // exception.
        var intent = apiClient.retrievePaymentIntent(clientSecret)
        while (intent.nextAction != null) {
            delay(ACTION_REQUIRED_POLL_MS)
            intent = apiClient.retrievePaymentIntent(clientSecret)
        }
        intent
    }.also { actionRequiredCompletion = it }

    /**
     * This call and the three that follow throw UNSUPPORTED_OPERATION at once, and nothing is
     * sent.
     */
    override fun sendEmailReceipt(request: SendEmailReceiptRequest): SendEmailReceiptResponse = unsupported("sendEmailReceipt")

    override fun listTransactions(request: ListTransactionsRequest): ListTransactionsResponse = unsupported("listTransactions")

    override fun createTerminalRefund(request: CreateTerminalRefundRequest): CreateTerminalRefundResponse =
        unsupported("createTerminalRefund")

    override fun confirmRefund(
        refundParameters: RefundParameters,
        collectiblePayment: CollectiblePayment,
        onAuthResponse: (String) -> Unit,
        chargeAttemptChangeListener: ChargeAttemptChangeListener
    ): Refund = unsupported("confirmRefund")

    /** No refund is ever being confirmed here, so there is nothing to cancel. */
    override fun cancelConfirmRefund(callback: Callback) = callback.onSuccess()

    /**
     * A missing id becomes INVALID_REQUIRED_PARAMETER, so no request is ever built for an intent
     * that has none.
     */
    private fun requireId(id: String?): String =
        id ?: throw TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "The intent has no id: it was never created on the payments API.")

    /** These requests belong to the API's RPC service; this repository speaks its REST resources only. */
    private fun unsupported(call: String): Nothing =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "$call is not available through the payments API here.")

    private companion object {
        // Milliseconds between retrieves while a next action remains.
        const val ACTION_REQUIRED_POLL_MS = 1_000L
    }
}

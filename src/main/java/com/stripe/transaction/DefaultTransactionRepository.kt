/*
 * Keeps the in-memory state of one transaction in progress: intent and account ids, payment
 * options, remote POS info, the current cancelable operation, and two StateFlows that observers
 * read for card slot state and transaction summary. Setting a payment intent id starts a
 * transaction. clearTransactionContext ends it but keeps the account, session token, remote POS
 * info and both flow values; only clearAll resets those as well. withFinally wraps cancel
 * callbacks so repository cleanup runs after either outcome reaches the caller.
 */
package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.restclient.IntegrationType
import com.stripe.restclient.TransactionOpType
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The returned callback forwards each outcome to the receiver first and then runs block, so
 * cleanup follows success and failure alike; if the receiver throws, block does not run.
 */
fun Callback.withFinally(block: () -> Unit): Callback {
    val outer = this
    return object : Callback {
        override fun onSuccess() {
            outer.onSuccess()
            block.invoke()
        }

        override fun onFailure(e: TerminalException) {
            outer.onFailure(e)
            block.invoke()
        }
    }
}

/**
 * Holds the state of the transaction in progress. A transaction begins when its payment intent is
 * set and ends when its context is cleared.
 */
internal class DefaultTransactionRepository(
    private val settingsRepository: SettingsRepository,
    private val cancelableOperationEventListener: CancelableOperationEventListener,
    loggerFactory: LoggerFactory,
) : TransactionRepository {
    private val logger = loggerFactory.create(DefaultTransactionRepository::class)
    /**
     * Starts at EMPTY and clearAll sets it back to EMPTY; as a StateFlow it keeps only the latest
     * value, and setting an equal value emits nothing new.
     */
    private val mutableCardStatusFlow = MutableStateFlow(ContactCardSlotState.EMPTY)
    /**
     * Null until the first updateState call, and null again after clearAll.
     */
    private val mutableTransactionStateSummaryFlow = MutableStateFlow<TransactionStateSummary?>(null)

    /**
     * setPaymentIntentId stores a null account as an empty string, and clearTransactionContext
     * resets it to empty.
     */
    override var stripeAccountId: String = ""
        private set
    override var accountId: String? = null
    override var paymentIntentId: String? = null
        private set

    /**
     * A transaction is in progress exactly while a payment intent id is set and not yet cleared.
     */
    override val isInTransaction: Boolean
        get() = paymentIntentId != null

    /**
     * In a transaction whose intent belongs to the connected account, where that account is known.
     */
    override val isInValidTransaction: Boolean
        get() = isInTransaction && (accountId == null || accountId == stripeAccountId)

    override val cardStatusFlow: StateFlow<ContactCardSlotState> = mutableCardStatusFlow
    override val transactionStateSummaryFlow: StateFlow<TransactionStateSummary?> = mutableTransactionStateSummaryFlow

    override var localSessionToken: String? = null
    override var refundParams: ConfirmRefundParams? = null
    override var nonCardPaymentMethodType: PaymentMethodType? = null
    override var allowRedisplay: AllowRedisplay? = null
    override val allowExtendedTransactions: Boolean
        get() = settings != null
    override var transactionOperationType: TransactionOperationType? = null
    override var dynamicCurrencyConversionSelected: Boolean? = null
    override var dynamicCurrencyConversionOfferPresented: Boolean = false
    override var remotePosDeviceInfo: DeviceInfo? = null
    override var remotePosSdkVersionInfo: VersionInfoPb? = null
    override var remotePosSecondarySdkVersionInfo: VersionInfoPb? = null
    override var integrationType: IntegrationType = IntegrationType.SDK
    override var devicePaymentCapability: PaymentCollectionDeviceCapability? = null
    override var amountTip: Amount? = null
    override var amountDonation: Amount? = null
    override var interstitialJob: Job? = null
    override var collectiblePayment: CollectiblePayment? = null
    override val settings: Settings? = null

    /**
     * Reads false when there is no interstitial job or when it has completed or been cancelled.
     */
    override val isInterstitialJobCancelable: Boolean
        get() = interstitialJob?.isActive == true

    override var cancelableOperationContext: CancelableOperationContext? = null
        private set

    override fun setCancelableOperationContext(
        cancelableOperation: Cancelable,
        cancelableOperationType: CancelableOperationType,
    ) {
        // Replaces any earlier context without cancelling it, and each new context starts out
        // cancelable; the listener is told only after the context is stored.
        cancelableOperationContext = Context(cancelableOperation, cancelableOperationType)
        cancelableOperationEventListener.onCancelableOperationSet(cancelableOperationType)
    }

    /**
     * For example, with accountId "acct_a" and a null stripeAccountId, the stored value is empty,
     * so isInValidTransaction is false.
     */
    override fun setPaymentIntentId(paymentIntentId: String, stripeAccountId: String?) {
        this.paymentIntentId = paymentIntentId
        this.stripeAccountId = stripeAccountId.orEmpty()
    }

    override fun getRequestId(opType: TransactionOpType): String? = null

    /**
     * DefaultLegacySummaryStateUpdater passes this method as its state sink, so its summaries
     * reach collectors of transactionStateSummaryFlow.
     */
    override fun updateState(state: TransactionStateSummary) {
        mutableTransactionStateSummaryFlow.value = state
    }

    override fun updateCardStatus(cardStatus: ContactCardSlotState) {
        mutableCardStatusFlow.value = cardStatus
    }

    /**
     * A context that can't be canceled right now fails the callback; otherwise its operation is
     * canceled, and once that is answered the listener is told and the context dropped.
     */
    override fun cancelOperation(cancelableOperationContext: CancelableOperationContext, callback: Callback) {
        // Only contexts built by setCancelableOperationContext are Context instances; any other
        // implementation fails the same way as a non-cancelable one.
        val context = cancelableOperationContext as? Context
        if (context == null || !context.isCurrentlyCancelable) {
            callback.onFailure(
                TerminalException(TerminalErrorCode.CANCEL_FAILED, "Operation cannot currently be canceled"),
            )
            return
        }
        logger.i("cancelOperation", "type" to context.type)
        // Cleanup runs after the caller's callback on success or failure. The context is dropped
        // only if it is still the current one, so a newer context set in the meantime is kept.
        context.cancelable.cancel(
            callback.withFinally {
                cancelableOperationEventListener.onCancelableOperationCanceled(context.type)
                if (this.cancelableOperationContext === context) this.cancelableOperationContext = null
            },
        )
    }

    /**
     * The interstitial job is only dereferenced, not cancelled.
     */
    override fun clearTransactionContext() {
        paymentIntentId = null
        stripeAccountId = ""
        collectiblePayment = null
        nonCardPaymentMethodType = null
        allowRedisplay = null
        refundParams = null
        transactionOperationType = null
        dynamicCurrencyConversionSelected = null
        dynamicCurrencyConversionOfferPresented = false
        devicePaymentCapability = null
        cancelableOperationContext = null
        interstitialJob = null
        clearTipAmount()
        amountDonation = null
    }

    /**
     * Drops only the cancelable operation context and leaves the transaction in place; the
     * listener is not notified.
     */
    override fun clearFormsContext() {
        cancelableOperationContext = null
    }

    override fun clearTipAmount() {
        amountTip = null
    }

    override fun clearRemotePosInfo() {
        remotePosDeviceInfo = null
        remotePosSdkVersionInfo = null
        remotePosSecondarySdkVersionInfo = null
    }

    /**
     * Clears the transaction and remote POS fields first, then the account and session token. Both
     * flows return to their initial EMPTY and null values, so observers see a reset.
     */
    override fun clearAll() {
        clearTransactionContext()
        clearRemotePosInfo()
        accountId = null
        localSessionToken = null
        mutableCardStatusFlow.value = ContactCardSlotState.EMPTY
        mutableTransactionStateSummaryFlow.value = null
    }

    /**
     * Kept private so that cancelOperation can recognise its own contexts with a type check.
     */
    private class Context(
        val cancelable: Cancelable,
        val type: CancelableOperationType,
    ) : CancelableOperationContext {
        /**
         * Volatile, so a change made by setCurrentlyCancelable on one thread is seen by
         * cancelOperation on another.
         */
        @Volatile
        var isCurrentlyCancelable: Boolean = true
            private set

        override fun setCurrentlyCancelable(isCancelable: Boolean) {
            isCurrentlyCancelable = isCancelable
        }
    }
}

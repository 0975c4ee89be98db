package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.restclient.CoreTransactionRepository
import com.stripe.restclient.IntegrationType
import com.stripe.restclient.TransactionOpType
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.PaymentMethodType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

interface TransactionRepository : CoreTransactionRepository {
    val stripeAccountId: String

    /**
     * Unlike stripeAccountId, this is nullable and writable, so readers must handle it being
     * unset.
     */
    var accountId: String?

    val isInTransaction: Boolean

    val isInValidTransaction: Boolean

    fun setCancelableOperationContext(cancelableOperation: Cancelable, cancelableOperationType: CancelableOperationType)

    /**
     * The account id is passed with the payment intent id, so both are set in one call.
     */
    fun setPaymentIntentId(paymentIntentId: String, stripeAccountId: String?)

    /**
     * The result is nullable, so callers must handle having no request id for opType.
     */
    fun getRequestId(opType: TransactionOpType): String?

    val cardStatusFlow: StateFlow<ContactCardSlotState>

    /**
     * The summary is nullable, so collectors must handle a null value as well as state updates.
     */
    val transactionStateSummaryFlow: StateFlow<TransactionStateSummary?>

    var localSessionToken: String?

    var refundParams: ConfirmRefundParams?

    var nonCardPaymentMethodType: PaymentMethodType?

    var allowRedisplay: AllowRedisplay?

    val allowExtendedTransactions: Boolean

    var transactionOperationType: TransactionOperationType?

    var dynamicCurrencyConversionSelected: Boolean?

    var dynamicCurrencyConversionOfferPresented: Boolean

    var remotePosDeviceInfo: DeviceInfo?

    var remotePosSdkVersionInfo: VersionInfoPb?

    var remotePosSecondarySdkVersionInfo: VersionInfoPb?

    override var integrationType: IntegrationType

    var devicePaymentCapability: PaymentCollectionDeviceCapability?

    fun updateState(state: TransactionStateSummary)

    var amountTip: Amount?

    var amountDonation: Amount?

    fun clearTransactionContext()

    fun clearFormsContext()

    fun clearTipAmount()

    fun clearRemotePosInfo()

    fun updateCardStatus(cardStatus: ContactCardSlotState)

    /**
     * This is read-only on this interface, and callers set it through setPaymentIntentId.
     */
    val paymentIntentId: String?

    // Is interstitial an operation that can be canceled by calling `cancel` in the SCP.
    val isInterstitialJobCancelable: Boolean

    var interstitialJob: Job?

    val cancelableOperationContext: CancelableOperationContext?

    var collectiblePayment: CollectiblePayment?

    val settings: Settings?

    /**
     * Cancel an in-flight operation, or resolve the cancel operation on the SCP side.
     *
     * @param cancelableOperationContext the [CancelableOperationContext] that provides context for the operation we'd like
     *   to cancel, or resolve on the SCP.
     * @param callback callback to be notified of success or failure
     */
    fun cancelOperation(
        cancelableOperationContext: CancelableOperationContext,
        callback: Callback,
    )

    fun clearAll()

}

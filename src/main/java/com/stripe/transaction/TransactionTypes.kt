package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.currency.CountryCode
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.payment.Payment
import okio.ByteString

/**
 * The kind of operation that a cancel stops.
 */
enum class CancelableOperationType

/**
 * Told when a cancelable operation is set on the transaction, and when it is canceled.
 */
interface CancelableOperationEventListener {
    fun onCancelableOperationSet(cancelableOperationType: CancelableOperationType)

    fun onCancelableOperationCanceled(cancelableOperationType: CancelableOperationType)
}

/**
 * The kind of operation the transaction is in.
 */
enum class TransactionOperationType

/**
 * The parameters of a refund being confirmed.
 */
class ConfirmRefundParams

/**
 * The settings a transaction runs with.
 */
class Settings

/**
 * The payment that the transaction collects.
 */
data class CollectiblePayment(val payment: Payment)


/**
 * The confirmation response of a non-card payment method, as the reader takes it back.
 */
data class NonCardPaymentMethodData(
    val type: PaymentMethodType,
    val data: ByteString,
    val transactionIsRestartable: Boolean,
)

/**
 * A dynamic currency conversion offer: the amount in the card's currency, the rates and markups
 * it was converted with and the time of the rate, and the countries of the reader and the card.
 */
data class DynamicCurrencyConversionData(
    val convertedAmount: Amount,
    val fxRateAsCurrencyPerCurrency: Float,
    val markupFraction: Float,
    val fxRateAsCardpresentPerCurrency: Float,
    val referenceFxRateAsCardpresentPerCurrency: Float?,
    val referenceMarkupFraction: Float?,
    val fxData: Float,
    val isDeferred: Boolean,
    val requestIncrementalAuth: Boolean,
    val requestExtendedAuth: Boolean,
    val readerCountryCode: CountryCode?,
    val issuingCountryCode: CountryCode?,
)

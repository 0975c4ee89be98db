package com.stripe.hardware.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.ReaderInterface
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * The screens and results of payment collection that the transaction coordinator hands between
 * payment collection and the reader's display. Where no line of the program reads a screen's
 * content, its model carries none.
 */
data class CollectionModel(
    val type: TransactionType,
    val transactionAmount: Amount,
    val originalTransactionAmount: Amount,
    val callToAction: RecoverableError?,
    val obfuscatedReaderConfiguration: Set<ReaderInterface>,
    val contactCardSlotState: ContactCardSlotState,
    val isWaitingForCard: Boolean,
    val presentPaymentOptions: Boolean,
    val tippingAmount: Amount?,
    val paymentMethodTypes: List<PaymentMethodType>,
    val dynamicCurrencyConversionSelected: Boolean,
    val surchargeNotice: String?,
    val showApplicationSelection: Boolean,
    val enableCustomerCancellation: Boolean,
)

class RecoverableErrorModel

class ApplicationSelectionModel

class AccountTypeSelectionModel

data class UnrecoverableErrorModel(val error: UnrecoverableError)

/**
 * What the customer did on the payment method collection screen, other than presenting a card.
 */
sealed interface PaymentMethodCollectionResult

data object EditTipResult : PaymentMethodCollectionResult

data object DisplayNonCardPaymentMethodsResult : PaymentMethodCollectionResult

data object ApplicationSelectionRequestedResult : PaymentMethodCollectionResult

/**
 * The customer's answer on the payment confirmation screen.
 */
data class PaymentConfirmationResult(val confirmed: Boolean)

/**
 * How payment collection ended, or that it hasn't.
 */
enum class PaymentCollectionResultType {
    SUCCESS,
    DEVICE_DECLINED,
    ONLINE_CONFIRMATION_DECLINED,
    ONLINE_CONFIRMATION_UNKNOWN_FAILURE,
    CANCELLED,
    DEVICE_FAILURE,
    TIMEOUT,
    SCA_NEEDED,
    NOT_FINISHED,
    COLLECT_PAYMENT_METHOD_API_ERROR,
}

/**
 * Where payment collection timed out.
 */
class PaymentCollectionTimeoutResultDetails

data class CollectionCompletedModel(
    val result: PaymentCollectionResultType,
    val transactionType: TransactionType,
    val skipUiReset: Boolean = false,
    val timeoutResultDetails: PaymentCollectionTimeoutResultDetails = PaymentCollectionTimeoutResultDetails(),
)

/**
 * An error that ends payment collection, as its screen names it.
 */
enum class UnrecoverableError {
    DEVICE_FAILURE,
    COLLECT_PAYMENT_METHOD_API_ERROR,
    ;

    companion object {
        fun fromPaymentCollectionResultType(resultType: PaymentCollectionResultType): UnrecoverableError =
            when (resultType) {
                PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR -> COLLECT_PAYMENT_METHOD_API_ERROR
                else -> DEVICE_FAILURE
            }
    }
}

package com.stripe.paymentcollection.metrics

import com.stripe.loggingmodels.Outcome
import com.stripe.paymentcollection.OnlineAuthState
import com.stripe.paymentcollection.OnlineAuthType
import com.stripe.paymentcollection.PaymentCollectionData

enum class Result {
    SUCCESS,
    FAILURE,
    ;

    fun toOutcome(): Outcome = when (this) {
        SUCCESS -> Outcome.Ok
        FAILURE -> Outcome.GenericError
    }
}

/**
 * Whether a step was taken by the reader on its own or by the customer.
 */
enum class ActionType {
    AUTOMATIC,
    CUSTOMER_INPUT,
}

enum class AccountSelectionFailureReason {
    UNKNOWN,
    MERCHANT_CANCELLED,
    HARDWARE_CANCELLED,
    CUSTOMER_CANCELLED,
    COLLECTION_FAILURE,
}

enum class ApplicationSelectionFailureReason {
    UNKNOWN,
    MERCHANT_CANCELLED,
    HARDWARE_CANCELLED,
    CUSTOMER_CANCELLED,
    COLLECTION_FAILURE,
}

enum class DisplayCartResult {
    UNKNOWN,
    CART_UPDATED,
    MERCHANT_CANCELLED,
    CUSTOMER_CANCELLED,
    STARTED_COLLECTION,
}

enum class PinEntryFailureReason {
    CUSTOMER_CANCELLED,
    MERCHANT_CANCELLED,
}

/**
 * Opens and closes the health logs of the stages of payment collection.
 */
interface StageEventLogger {
    fun openPinEntryLog()

    fun closePinEntryLog(
        result: Result,
        data: PaymentCollectionData,
        failureReason: PinEntryFailureReason? = null,
    )

    fun openRemoveCardLog()

    fun closeRemoveCardLog(data: PaymentCollectionData)

    fun openWaitForPosCommandLog(command: PendingPosCommand)

    fun closeWaitForPosCommandLog(data: PaymentCollectionData?, nextCommand: PendingPosCommand)

    fun openOnlineAuthenticationLog(onlineAuthType: OnlineAuthType)

    fun closeOnlineAuthenticationLog(data: PaymentCollectionData?, terminalState: OnlineAuthState)
}

/**
 * The command from the point of sale that the reader waits for.
 */
enum class PendingPosCommand {
    PROCESS_PAYMENT,
    RESUME_PAYMENT,
}

/**
 * Logs the stages of online authorization as its state moves on.
 */
interface OnlineAuthStateLogger {
    fun updateOnlineAuthState(state: OnlineAuthState, data: PaymentCollectionData?)
}

/**
 * Opens and closes the health logs of application selection and payment confirmation.
 */
interface CardChoiceSelectionLogger {
    fun openApplicationSelectionLog(data: PaymentCollectionData)

    fun closeApplicationSelectionLog(data: PaymentCollectionData)

    fun openTransactionCompletionLog(data: PaymentCollectionData)

    fun closeTransactionCompletionLog(data: PaymentCollectionData)

    fun openPaymentConfirmationLog(data: PaymentCollectionData)

    fun closePaymentConfirmationLog(data: PaymentCollectionData)
}

package com.stripe.hardware.paymentcollection

import com.stripe.currency.Amount

/**
 * Whether a card sits in the contact slot, and how.
 */
enum class ContactCardSlotState {
    EMPTY,
    CARD_INSERTED_CORRECTLY,
}

enum class TransactionType {
    GIFT_CARD,
    STRONG_CUSTOMER_AUTHENTICATION,
}

/**
 * Where PIN entry stands on the reader.
 */
sealed class PinEntryStatus {
    data object NotRequested : PinEntryStatus()
    data object Requested : PinEntryStatus()
    data object Entered : PinEntryStatus()
    data object Success : PinEntryStatus()
    data object Cancel : PinEntryStatus()
    data object Timeout : PinEntryStatus()
    data object Bypass : PinEntryStatus()
    data object WrongPinLength : PinEntryStatus()
    data object IncorrectPin : PinEntryStatus()
    data object CardError : PinEntryStatus()
    data object IccRemoved : PinEntryStatus()
    data object GenericFailure : PinEntryStatus()
    data object InsecureEnvironment : PinEntryStatus()
    data object ReselectApplication : PinEntryStatus()
}

/**
 * The sound the PIN pad plays with its prompt.
 */
enum class PinSound {
    NONE,
    CORRECT,
    INCORRECT,
}

/**
 * An error the customer can recover from by trying again.
 */
enum class RecoverableError {
    SWIPE_FAILED,
    PROCESSING_ERROR,
}

data class RemoveCardModel(
    val amount: Amount,
    val selectedLanguage: String?,
    val error: RecoverableError?,
)

data class PaymentConfirmationModel(
    val amount: Amount,
    val applicationLabel: String,
    val enableCustomerCancellation: Boolean,
)

/**
 * The PIN pad screen. [accessibilityOutput] is the number of digits entered, given only when it
 * changed.
 */
data class PinEntryModel(
    val transactionAmount: Amount,
    val pinAsterisks: Int,
    val availablePinEntryLanguages: String?,
    val interactionRequest: String?,
    val enableCustomerCancellation: Boolean,
    val accessibilityOutput: Int?,
    val pinSound: PinSound,
    val applicationLabel: String?,
    val displayAmount: Amount?,
)

package com.stripe.giftcards

import com.stripe.currency.Amount

enum class GiftCardBrand {
    SVS,
    GIVEX,
    FISERV_VALUELINK,
}

enum class GiftCardOperationType {
    ACTIVATE,
    DEACTIVATE,
    RELOAD,
    CASHOUT,
    CHECK_BALANCE,
    REDEMPTION,
}

enum class GiftCardOperationState {
    EMPTY,
    CONFIGURE_READER,
    AWAITING_CARD_SWIPE,
    EXECUTING_OPERATION,
    FINISHED,
}

enum class GiftCardOperationFailureReason {
    SWIPE_TIMEOUT,
    DEVICE_FAILURE,
    HARDWARE_CANCELLED,
    GIFT_CARD_CREATION_FAILED,
    CARD_ALREADY_ACTIVATED,
    CARD_EXPIRED,
    CARD_NOT_ACTIVATED,
    INVALID_PIN,
    PIN_REQUIRED,
    INSUFFICIENT_BALANCE,
    GENERIC_DECLINE,
    UNKNOWN,
}

/**
 * Which swipe prompt the reader shows: the first one, or the one after a failed read.
 */
enum class GiftCardSwipePrompt {
    NORMAL,
    BAD_SWIPE,
}

/**
 * The encrypted track 2 of a swiped gift card and the key serial number it was encrypted under.
 */
data class GiftCardEncryptedTrackData(
    val encryptedTrack2: String,
    val ksn: String,
) {
    override fun toString(): String = "GiftCardEncryptedTrackData(encryptedTrack2=\u2588\u2588, ksn=$ksn)"
}

sealed class GiftCardOperationResult {
    abstract val operationType: GiftCardOperationType

    data class Success(
        val giftCard: GiftCard,
        val balanceAfterOperation: Amount,
        override val operationType: GiftCardOperationType,
        val amountLoaded: Amount? = null,
    ) : GiftCardOperationResult()

    /**
     * [failedInState] is the state of the operation when it failed, where the state machine knows
     * it.
     */
    data class Failure(
        val reason: GiftCardOperationFailureReason,
        val failedInState: GiftCardOperationState? = null,
        override val operationType: GiftCardOperationType,
        val remainingBalance: Amount? = null,
    ) : GiftCardOperationResult()
}

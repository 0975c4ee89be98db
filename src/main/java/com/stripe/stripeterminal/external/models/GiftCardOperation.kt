package com.stripe.stripeterminal.external.models

import com.stripe.currency.Amount

/**
 * The outcome of one operation on a gift card: activation, reload, cashout, and so on.
 */
data class GiftCardOperation(
    val id: String,
    val giftCardId: String,
    val livemode: Boolean,
    val created: Long,
    val completedAt: Long?,
    val onBehalfOf: String?,
    val status: GiftCardStatus,
    val balance: Amount?,
    val type: GiftCardOperationType,
    val failureCode: String?,
)

enum class GiftCardStatus {
    SUCCEEDED,
    FAILED,
}

enum class GiftCardOperationType {
    ACTIVATION,
    DEACTIVATION,
    RELOAD,
    CASHOUT,
    BALANCE_CHECK,
}

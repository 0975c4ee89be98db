/*
 * Converts REST proto gift card operations into the SDK's external GiftCardOperation model.
 * toGiftCardOperation checks the required fields, then calls detailBalance to pick the balance for
 * the operation type and toAmount to pair it with a currency. The status and type mappers
 * translate the two enums.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCard
import com.stripe.proto.model.rest.GiftCardOperation
import com.stripe.proto.model.rest.GiftCardOperationStatus
import com.stripe.proto.model.rest.GiftCardOperationType
import com.stripe.stripeterminal.external.models.GiftCardStatus

/**
 * Arguments are positional, so their order must match the external constructor. A null id or
 * created throws IllegalStateException, a missing livemode becomes false, and the card id comes
 * from the GiftCard argument. Void and unspecified types throw later, in the type mapper, after
 * the balance has been read.
 */
internal fun GiftCardOperation.toGiftCardOperation(giftCard: GiftCard): com.stripe.stripeterminal.external.models.GiftCardOperation =
    com.stripe.stripeterminal.external.models.GiftCardOperation(
        checkNotNull(id) { "Gift card operation returned null id" },
        giftCard.id,
        livemode ?: false,
        checkNotNull(created) { "Gift card operation returned null created" }.toLong(),
        completed_at,
        on_behalf_of,
        status.toExternalGiftCardStatus(),
        detailBalance().toAmount(),
        type.toExternalGiftCardOperationType(),
        failure_code,
    )

/**
 * Each type keeps its balance in its own optional sub-message, and only the one matching the type
 * is read, so a missing sub-message gives null.
 */
internal fun GiftCardOperation.detailBalance() =
    when (type) {
        GiftCardOperationType.activation -> activation?.balance
        GiftCardOperationType.deactivation -> deactivation?.balance
        GiftCardOperationType.reload -> reload?.balance
        GiftCardOperationType.cashout -> cashout?.balance
        GiftCardOperationType.balance_check -> balance_check?.balance
        GiftCardOperationType.activation_void -> activation_void?.balance
        GiftCardOperationType.reload_void -> reload_void?.balance
        GiftCardOperationType.cashout_void -> cashout_void?.balance
        GiftCardOperationType.type_unspecified -> activation?.balance
    }

/**
 * Gives null unless both amount and currency are present: amount 500 with currency "usd" gives
 * Amount(500, "usd"), and 500 with no currency gives null.
 */
internal fun GiftCardOperation.BalanceAmount?.toAmount(): Amount? {
    val balanceAmount = this?.amount ?: return null
    return Amount(
        balanceAmount,
        this!!.currency ?: return null,
    )
}

internal fun GiftCardOperationType.toExternalGiftCardOperationType(): com.stripe.stripeterminal.external.models.GiftCardOperationType =
    when (this) {
        GiftCardOperationType.activation -> com.stripe.stripeterminal.external.models.GiftCardOperationType.ACTIVATION
        GiftCardOperationType.deactivation ->
            com.stripe.stripeterminal.external.models.GiftCardOperationType.DEACTIVATION
        GiftCardOperationType.reload -> com.stripe.stripeterminal.external.models.GiftCardOperationType.RELOAD
        GiftCardOperationType.cashout -> com.stripe.stripeterminal.external.models.GiftCardOperationType.CASHOUT
        GiftCardOperationType.balance_check ->
            com.stripe.stripeterminal.external.models.GiftCardOperationType.BALANCE_CHECK
        // These types have no external counterpart and throw IllegalStateException naming the
        // type.
        GiftCardOperationType.activation_void,
        GiftCardOperationType.reload_void,
        GiftCardOperationType.cashout_void,
        GiftCardOperationType.type_unspecified,
            -> error("Unsupported gift card operation type: $this")
    }

/**
 * Only succeeded maps to SUCCEEDED, and an unspecified status counts as FAILED.
 */
internal fun GiftCardOperationStatus.toExternalGiftCardStatus(): GiftCardStatus =
    when (this) {
        GiftCardOperationStatus.succeeded -> GiftCardStatus.SUCCEEDED
        GiftCardOperationStatus.failed,
        GiftCardOperationStatus.status_unspecified,
            -> GiftCardStatus.FAILED
    }

/*
 * Models a gift card activation outcome as either a success carrying the card ID and balance, or
 * one of three failure kinds that callers can match exhaustively.
 */
package com.stripe.kmpcore.jackrabbitclient

import com.stripe.currency.Amount
import com.stripe.proto.api.sdk.GiftCardOperationError

internal sealed interface ActivateGiftCardResultInternal {
    data class Success(
        val giftCardId: String,
        val balance: Amount
    ) : ActivateGiftCardResultInternal

    sealed interface Failure : ActivateGiftCardResultInternal {
        data object UnexpectedError : Failure
        data class ApplicationError(val errorResponse: GiftCardOperationError) : Failure
        data class ActivationError(val error: com.stripe.proto.model.sdk.Error) : Failure
    }
}

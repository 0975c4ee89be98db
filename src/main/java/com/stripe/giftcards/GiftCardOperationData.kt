package com.stripe.giftcards

import com.stripe.currency.Amount

/**
 * This class contains the data relevant to a gift card operation state
 * [operationType]: the type of operation
 * [brand]: The relevant brand for this operation
 * [loadAmount]: The amount to load in the case of a load or load-activation operation
 * [isWaitingForCard]: A bool to indicate that the reader is waiting for a card swipe
 * [showBadSwipePrompt]: indicates whether we should use the "read failed" prompt state.
 * [encryptedTrackData]: Encrypted representation of track data.
 * [recoverableFailureReason]: Reason for failure, if any
 * [operationResult]: will be present once the operation is complete. This may contain a successful or failed operation.
 * [isMerchantCancelled]: indicates whether the Merchant has requested this operation be stopped.
 */
data class GiftCardOperationData(
    val operationType: GiftCardOperationType,
    val brand: GiftCardBrand,
    val loadAmount: Amount? = null,
    val isWaitingForCard: Boolean = false,
    val showBadSwipePrompt: Boolean = false,
    val encryptedTrackData: GiftCardEncryptedTrackData? = null,
    val recoverableFailureReason: GiftCardOperationFailureReason? = null,
    val operationResult: GiftCardOperationResult? = null,
    val isMerchantCancelled: Boolean = false,
    val kernelConfirmedCancel: Boolean = false
)

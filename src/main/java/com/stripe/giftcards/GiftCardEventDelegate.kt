package com.stripe.giftcards

import com.stripe.currency.Amount

/**
 * What the gift card state machine asks of the reader and its screen.
 */
interface GiftCardEventDelegate {
    fun configureReaderForSwipe()

    fun showSwipePrompt(brand: GiftCardBrand, promptType: GiftCardSwipePrompt)

    fun showProcessing(data: GiftCardOperationData)

    fun requestExecuteOperation(
        encryptedTrack2: String,
        ksn: String,
        operationType: GiftCardOperationType,
        brand: GiftCardBrand,
        amount: Amount?,
    )
}

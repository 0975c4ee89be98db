/*
 * Drives a gift card operation from the events a reader reports, from its start through the card
 * swipe to a result or a cancellation, and back to the beginning through reset.
 */
package com.stripe.giftcards

import com.stripe.currency.Amount

interface GiftCardOperationStateMachine {
    fun reset()

    fun startOperation(operationType: GiftCardOperationType, brand: GiftCardBrand, amount: Amount?)

    fun onWaitingForCardSwipe()

    fun onMagStripeSwipe(encryptedTrackData: GiftCardEncryptedTrackData)

    fun onOperationComplete(result: GiftCardOperationResult)

    fun onSwipeTimeout()

    fun onSwipeFailed()

    fun onDeviceFailure()

    fun notifyMerchantCancel()

    fun notifyHardwareCancel()

    fun isActive(): Boolean
}

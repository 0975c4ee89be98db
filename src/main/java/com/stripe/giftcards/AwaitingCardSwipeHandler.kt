/*
 * Drives the awaiting-card-swipe step: on entry it asks the event delegate to show a swipe prompt
 * for the operation's brand, and on each data update it moves to operation execution once swiped
 * track data has arrived.
 */
package com.stripe.giftcards

internal class AwaitingCardSwipeHandler(eventDelegate: GiftCardEventDelegate) :
    GiftCardOperationStateHandler(GiftCardOperationState.AWAITING_CARD_SWIPE, eventDelegate) {
    override fun onEnter(
        current: GiftCardOperationData?,
        from: GiftCardOperationState?
    ) {
        super.onEnter(current, from)

        current?.let {
            eventDelegate.showSwipePrompt(
                brand = it.brand,
                promptType =
                    if (it.showBadSwipePrompt) {
                        GiftCardSwipePrompt.BAD_SWIPE
                    } else {
                        GiftCardSwipePrompt.NORMAL
                    }
            )
        }
    }

    override fun onProcessDataUpdate(
        data: GiftCardOperationData,
        old: GiftCardOperationData?
    ) {
        // onMagStripeSwipe sets track data and clears isWaitingForCard together, which is the pair
        // checked here.
        if (data.encryptedTrackData != null && !data.isWaitingForCard) {
            transitionTo(GiftCardOperationState.EXECUTING_OPERATION)
        }
    }
}

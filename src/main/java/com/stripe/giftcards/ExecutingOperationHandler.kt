/*
 * Starts the actual gift card operation when the machine enters EXECUTING_OPERATION. If the stored
 * track data is missing or has a blank track or ksn, it flags a bad swipe and returns to
 * CONFIGURE_READER. Otherwise it shows processing and hands the encrypted track, ksn, operation
 * type, brand and amount to the event delegate. The result is expected back through
 * onOperationComplete.
 */
package com.stripe.giftcards

internal class ExecutingOperationHandler(eventDelegate: GiftCardEventDelegate) :
    GiftCardOperationStateHandler(GiftCardOperationState.EXECUTING_OPERATION, eventDelegate) {
    override fun onEnter(
        current: GiftCardOperationData?,
        from: GiftCardOperationState?
    ) {
        super.onEnter(current, from)

        current?.let {
            val encrypted = it.encryptedTrackData

            if (
                encrypted == null ||
                encrypted.encryptedTrack2.isBlank() ||
                encrypted.ksn.isBlank()
            ) {
                // without usable encrypted track data the operation can't run;
                // go back to configuring the reader for a new swipe
                updateDataWithoutCallback(
                    current.copy(
                        isWaitingForCard = false,
                        showBadSwipePrompt = true,
                        encryptedTrackData = null
                    )
                )
                // The cleared data is written before the transition, so CONFIGURE_READER and the
                // following swipe prompt see showBadSwipePrompt set.
                transitionTo(GiftCardOperationState.CONFIGURE_READER)
            } else {
                eventDelegate.showProcessing(data = it)
                eventDelegate.requestExecuteOperation(
                    encryptedTrack2 = encrypted.encryptedTrack2,
                    ksn = encrypted.ksn,
                    operationType = it.operationType,
                    brand = it.brand,
                    amount = it.loadAmount
                )
            }
        }
    }
}

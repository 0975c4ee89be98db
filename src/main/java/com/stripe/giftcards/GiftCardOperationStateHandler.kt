package com.stripe.giftcards

import com.stripe.statemachine.StateHandler

/**
 * A state of the gift card operation. Once an operation result is recorded, from any state but
 * EMPTY and FINISHED, the operation is finished; other updates go to [onProcessDataUpdate].
 */
internal abstract class GiftCardOperationStateHandler(
    state: GiftCardOperationState,
    protected val eventDelegate: GiftCardEventDelegate,
) : StateHandler<GiftCardOperationState, GiftCardOperationData>(state) {
    final override fun onDataUpdate(data: GiftCardOperationData, old: GiftCardOperationData?) {
        if (data.operationResult != null &&
            state != GiftCardOperationState.EMPTY &&
            state != GiftCardOperationState.FINISHED
        ) {
            transitionTo(GiftCardOperationState.FINISHED)
        } else {
            onProcessDataUpdate(data, old)
        }
    }

    open fun onProcessDataUpdate(data: GiftCardOperationData, old: GiftCardOperationData?) {}
}

internal class EmptyHandler(eventDelegate: GiftCardEventDelegate) :
    GiftCardOperationStateHandler(GiftCardOperationState.EMPTY, eventDelegate)

/**
 * Configures the reader for a swipe; once the reader waits for the card, the swipe prompt follows.
 */
internal class ConfigureReaderHandler(eventDelegate: GiftCardEventDelegate) :
    GiftCardOperationStateHandler(GiftCardOperationState.CONFIGURE_READER, eventDelegate) {
    override fun onEnter(current: GiftCardOperationData?, from: GiftCardOperationState?) {
        super.onEnter(current, from)
        current ?: return
        eventDelegate.configureReaderForSwipe()
    }

    override fun onProcessDataUpdate(data: GiftCardOperationData, old: GiftCardOperationData?) {
        if (data.isWaitingForCard) {
            transitionTo(GiftCardOperationState.AWAITING_CARD_SWIPE)
        }
    }
}

/**
 * The operation holds its result; it stays here until the state machine is reset.
 */
internal class FinishedHandler(eventDelegate: GiftCardEventDelegate) :
    GiftCardOperationStateHandler(GiftCardOperationState.FINISHED, eventDelegate)

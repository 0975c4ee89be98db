package com.stripe.stripeterminal.internal.models

/** Why the reader asked for the card to be swiped rather than read another way. */
internal enum class SwipeReason {
    /** The card swiped is a gift card, to be redeemed for the payment. */
    GIFT_CARD_OPERATION,
}

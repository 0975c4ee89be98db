package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.giftcards.GiftCard
import com.stripe.proto.model.rest.GiftCardOperation

/** What the API answered to a gift card operation: the operation, and the card it was made on. */
internal class GiftCardApiResponse(
    val operation: GiftCardOperation,
    val giftCard: GiftCard,
)

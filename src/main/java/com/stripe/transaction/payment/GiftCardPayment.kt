/*
 * Turns a gift card identifier into a payment whose REST source is set once, when the payment is
 * constructed.
 */
package com.stripe.transaction.payment

import com.stripe.proto.api.rest.RequestedPaymentMethod
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Represents a payment made with a gift card.
 */
public data class GiftCardPayment(public val giftCardId: String): Payment() {
    init {
        // The identifier goes unchanged into the encrypted_data field.
        restSource = RequestedPaymentMethod(
            type = PaymentMethodType.GIFT_CARD.typeName,
            giftCard = RequestedPaymentMethod.RequestedGiftCard(
                encrypted_data = giftCardId
            )
        )
    }
}

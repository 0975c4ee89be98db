package com.stripe.stripeterminal.external.models

/** A payment method as the API gives it on an intent. */
class PaymentMethod(
    val id: String? = null,
    val cardPresentDetails: CardPresentDetails? = null,
)

/** What a card read on a reader tells: here, the country that issued it. */
class CardPresentDetails(
    val country: String? = null,
)

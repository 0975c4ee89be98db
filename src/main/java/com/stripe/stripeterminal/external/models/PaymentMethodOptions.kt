package com.stripe.stripeterminal.external.models

/** The payment-method-specific options of a payment intent. */
class PaymentMethodOptions(
    val cardPresent: CardPresentOptions? = null,
)

/** The card-present options of a payment intent. */
class CardPresentOptions(
    val requestPartialAuthorization: CardPresentRequestPartialAuthorization? = null,
    val dynamicCurrencyConversion: DynamicCurrencyConversion? = null,
)

/** The converted amount the customer chose to pay in. */
class DynamicCurrencyConversion(
    val amount: Long,
    val currency: String,
)

package com.stripe.stripeterminal.external.models

/** The payment-method-specific options of a payment intent. */
class PaymentMethodOptions(
    val cardPresent: CardPresentOptions? = null,
)

/** The card-present options of a payment intent. */
class CardPresentOptions(
    val requestPartialAuthorization: CardPresentRequestPartialAuthorization? = null,
    val dynamicCurrencyConversion: DynamicCurrencyConversion? = null,
    val routing: Routing? = null,
    val requestIncrementalAuthorizationSupport: Boolean? = null,
    val requestExtendedAuthorization: Boolean? = null,
)

/** Which network a co-branded card is routed through, as the API worked it out. */
class Routing(
    val computedPriority: RoutingPriority? = null,
)

/** The converted amount the customer chose to pay in. */
class DynamicCurrencyConversion(
    val amount: Long,
    val currency: String,
    val transactionFxRate: Float = 0f,
    val transactionMarkupPercent: Float = 0f,
    val cardholderRate: Float = 0f,
    val referenceFxRate: Float? = null,
    val referenceMarkupPercent: Float? = null,
    val fxAsOf: Float = 0f,
)

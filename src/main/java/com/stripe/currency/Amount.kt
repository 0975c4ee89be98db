package com.stripe.currency

/**
 * An amount of money in the currency's minor unit, e.g. 1234 USD is $12.34.
 */
data class Amount(val value: Long, val currency: CurrencyCode) {
    /**
     * The code is matched ignoring case; an unknown code throws [IllegalArgumentException].
     */
    constructor(value: Long, currency: String) : this(
        value,
        requireNotNull(CurrencyCode.getByCodeIgnoreCase(currency)) { "Unknown currency $currency" },
    )
}

/**
 * The lowercase code, as the API spells currencies.
 */
val Amount.currencyCode: String
    get() = currency.name.lowercase()

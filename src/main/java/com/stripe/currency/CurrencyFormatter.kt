/*
 * Turns a minor-unit amount and its currency into display text.
 */
package com.stripe.currency

import java.util.Locale

interface CurrencyFormatter {
    fun format(amount: Long, currency: CurrencyCode, locale: Locale? = null): String
}

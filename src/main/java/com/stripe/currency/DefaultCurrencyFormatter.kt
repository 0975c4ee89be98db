/*
 * Turns an integer amount in minor units into a localized string, either with a currency symbol
 * through the private format or as a plain number through formatWithoutSymbol. Both paths shift
 * the decimal point left by the currency's minor unit, treating a negative minor unit as zero.
 * They format the absolute value and put a "-" in front themselves. If java.util.Currency rejects
 * the code, the symbol path falls back to the uppercased code followed by the plain decimal.
 */
package com.stripe.currency

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class DefaultCurrencyFormatter : CurrencyFormatter {
    /**
     * Passes the currency's name as the code and its minorUnit as the scale to the private
     * overload.
     */
    override fun format(amount: Long, currency: CurrencyCode, locale: Locale?): String {
        return format(
            amount = amount,
            currencyCode = currency.name,
            scale = currency.minorUnit,
            locale = locale,
        )
    }

    fun formatWithoutSymbol(
        amount: Long,
        currency: CurrencyCode,
        // delegated to SDK if not passed
        locale: Locale? = null,
    ): String {
        val scale = if (currency.minorUnit < 0) 0 else currency.minorUnit
        // For example, an amount of 1234 with scale 2 becomes 12.34, and with scale 0 it stays
        // 1234.
        val decimal = BigDecimal.valueOf(amount).movePointLeft(scale)
        // The sign is taken here and the absolute value is formatted below, so the minus sign
        // always leads, whatever negative pattern the locale uses.
        val prefix = if (decimal.signum() == -1) "-" else ""
        return (
            (locale?.let { NumberFormat.getNumberInstance(locale) } ?: NumberFormat.getNumberInstance())
                .apply {
                    // Pinning both digit limits to the scale makes 1000 at scale 2 print as 10.00,
                    // not 10.
                    minimumFractionDigits = scale
                    maximumFractionDigits = scale
                }.format(decimal.abs())
            )
            .let { "$prefix$it" }
    }

    private fun format(
        amount: Long,
        currencyCode: String,
        scale: Int,
        // delegated to SDK if not passed
        locale: Locale? = null,
    ): String {
        val adjustedScale = if (scale < 0) 0 else scale
        val decimal = BigDecimal.valueOf(amount).movePointLeft(adjustedScale)
        val prefix = if (decimal.signum() == -1) "-" else ""
        return try {
            (
                (locale?.let { NumberFormat.getCurrencyInstance(locale) } ?: NumberFormat.getCurrencyInstance())
                    .apply {
                        // Currency.getInstance throws IllegalArgumentException for an unknown
                        // code, which sends control to the fallback below.
                        currency = Currency.getInstance(currencyCode)
                        minimumFractionDigits = adjustedScale
                        maximumFractionDigits = adjustedScale
                    }.format(decimal.abs())
                )
                .let { "$prefix$it" }
        } catch (e: IllegalArgumentException) {
            // For example, code "xyz" with amount -500 and scale 2 yields "-XYZ 5.00".
            val formattedCurrencyCode = currencyCode.uppercase(Locale.ROOT)
            "$prefix$formattedCurrencyCode ${decimal.abs()}"
        }
    }
}

/*
 * Holds a BigDecimal with an optional Currency and converts it to and from six packed BCD bytes in
 * minor units. The byte constructor goes through a Double and keeps the XXX default currency, not
 * the one passed in.
 */
package com.app.money

import com.s.dq.amountToBytes
import com.s.dq.bytesToDouble
import com.shared.util.toHexString
import java.math.BigDecimal
import java.util.Currency

class Amount(
    val value: BigDecimal, private val currency: Currency?
) {

    constructor(
        double: Double = 0.0,
        currency: Currency = EMPTY_CURRENCY
    ): this(
        value = BigDecimal.valueOf(double),
        currency = currency
    )

    // Decodes the amount from its byte form; the currency only supplies the scale.
    constructor(bytes: ByteArray, currency: Currency): this(
        double = decodeAmount(bytes, currency),
    )

    fun toBytes(currency: Currency) = value.amountToBytes(6, currency.defaultFractionDigits.coerceAtLeast(0))

    /**
     * XXX reports -1 fraction digits, which is coerced to 0, so the hex shows whole units only.
     */
    override fun toString() = toBytes(EMPTY_CURRENCY).toHexString()

    fun matchesDouble(double: Double) = value.toDouble() == double

    /**
     * BigDecimal equality counts scale, so 1.0 and 1.00 are not equal.
     */
    override fun equals(other: Any?) = this === other ||
        other is Amount && value == other.value && currency == other.currency

    override fun hashCode() = value.hashCode() * 31 + currency.hashCode()

    companion object {
        private val EMPTY_CURRENCY: Currency = Currency.getInstance("XXX")

        fun decodeAmount(bytes: ByteArray?, currency: Currency) =
            bytes?.bytesToDouble(currency.defaultFractionDigits.coerceAtLeast(0)) ?: 0.0
    }
}

/*
 * Checks DefaultCurrencyFormatter against each currency's minor-unit scale. It also checks the
 * case-insensitive lookups of CurrencyCode, CountryCode and the string Amount constructor.
 */
package com.stripe.currency

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CurrencyTest {
    private val formatter = DefaultCurrencyFormatter()

    @Test
    fun formatsMinorUnitsWithTheCurrencyScale() {
        // Minor units are divided by the scale. USD has two decimals (1234 gives 12.34), JPY none
        // (1234 stays 1,234) and KWD three (1234500 gives 1,234.500).
        assertEquals("$12.34", formatter.format(1234, CurrencyCode.USD, Locale.US))
        assertEquals("-$0.05", formatter.format(-5, CurrencyCode.USD, Locale.US))
        assertEquals("¥1,234", formatter.format(1234, CurrencyCode.JPY, Locale.US))
        assertEquals("1,234.500", formatter.formatWithoutSymbol(1234500, CurrencyCode.KWD, Locale.US))
    }

    @Test
    fun codesAreMatchedIgnoringCase() {
        assertEquals(Amount(100, CurrencyCode.EUR), Amount(100, "eur"))
        // Upper-case input is accepted, but the stored code reads back in lower case.
        assertEquals("eur", Amount(100, "EUR").currencyCode)
        assertNull(CurrencyCode.getByCodeIgnoreCase("zzz"))
        assertEquals("FR", CountryCode.getByCode("fr")?.code)
        assertNull(CountryCode.getByCode("XX"))
        assertNull(CountryCode.getByCode(null))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownCurrencyStringIsRejected() {
        Amount(1, "nope")
    }
}

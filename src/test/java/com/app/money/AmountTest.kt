/*
 * Checks that 250.0 with no currency prints as 250 padded to twelve digits.
 */
package com.app.money

import org.junit.Assert.assertEquals
import org.junit.Test

class AmountTest {

    @Test
    fun amountWithoutCurrencyPrintsItsWholeUnitsAsBcd() {
        assertEquals("000000000250", Amount(250.0).toString())
    }
}

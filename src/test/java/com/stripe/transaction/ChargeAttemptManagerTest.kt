/*
 * Checks that DefaultChargeAttemptManager tells its listener only about changes made after the
 * listener is registered, and only about new values. Traced: the IncompleteAttempt set beforehand
 * is not replayed. extended is reported once, because its equal copy() is not reported again. null
 * is stored but not reported. charge is reported and is also read back as the current attempt.
 */
package com.stripe.transaction

import com.stripe.currency.Amount
import org.junit.Assert.assertEquals
import org.junit.Test

class ChargeAttemptManagerTest {
    @Test
    fun eachNewAttemptGoesToTheListenerOnce() {
        val seen = mutableListOf<ChargeAttempt>()
        val manager: ChargeAttemptManager = DefaultChargeAttemptManager()
        manager.chargeAttempt = ChargeAttempt.IncompleteAttempt("before listener")
        manager.setChargeAttemptListener(object : ChargeAttemptChangeListener {
            override fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
                seen += chargeAttempt
            }
        })
        val extended = ChargeAttempt.ExtendedAttempt("pi_1", ChargeAttempt.ExtendedAttempt.Requirement.OFFLINE_PIN_REQUIRED)
        manager.chargeAttempt = extended
        manager.chargeAttempt = extended.copy()
        manager.chargeAttempt = null
        val charge = ChargeAttempt.CompletedAttempt.SuccessfulCharge("visa", "4242", Amount(100L, "usd"))
        manager.chargeAttempt = charge

        assertEquals(listOf(extended, charge), seen)
        assertEquals(charge, manager.chargeAttempt)
    }
}

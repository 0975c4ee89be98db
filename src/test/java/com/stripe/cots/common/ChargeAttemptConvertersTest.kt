package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpChargeAttempt
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedRequest
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.transaction.ChargeAttempt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ChargeAttemptConvertersTest {
    @Test
    fun `a charge survives the wire, an optional amount only with its currency`() {
        val charge = ChargeAttempt.CompletedAttempt.SuccessfulCharge(
            brand = "visa",
            lastFour = "4242",
            amountCharged = Amount(1500, CurrencyCode.EUR),
            amountSurcharge = Amount(50, CurrencyCode.EUR),
            amountRequested = null,
        )

        assertEquals(charge, charge.toProto().toChargeAttempt())

        val wire = charge.toProto().chargeAttempt!!.successfulCharge!!
        val noCurrency = TtpChargeAttemptChangedRequest(
            chargeAttempt = TtpChargeAttempt(successfulCharge = wire.copy(amountSurchargeCurrency = null)),
        ).toChargeAttempt() as ChargeAttempt.CompletedAttempt.SuccessfulCharge
        assertNull(noCurrency.amountSurcharge)
    }

    @Test
    fun `data-less attempts come back as the same object`() {
        listOf(
            ChargeAttempt.PendingNextActionAttempt,
            ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent,
            ChargeAttempt.CompletedAttempt.AlreadyRefunded,
        ).forEach { assertEquals(it, it.toProto().toChargeAttempt()) }
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a request without an attempt is rejected`() {
        TtpChargeAttemptChangedRequest().toChargeAttempt()
    }

    @Test(expected = IllegalStateException::class)
    fun `an attempt with no field set is rejected`() {
        TtpChargeAttemptChangedRequest(chargeAttempt = TtpChargeAttempt()).toChargeAttempt()
    }
}

/*
 * Round-trips each ChargeAttempt case through toProto, the proto adapter's encode and decode, and
 * toChargeAttempt, requiring equality afterwards. It also pins the rejections. A gift card charge
 * cannot become a proto, and a TtpChargeAttempt with no case set throws IllegalStateException. A
 * request with no attempt at all throws IllegalArgumentException.
 */
package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpChargeAttempt
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedRequest
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import org.junit.Assert.assertEquals
import org.junit.Test

class ChargeAttemptConvertersTest {
    @Test
    fun attemptsSurviveTheWire() {
        listOf(
            ChargeAttempt.CompletedAttempt.SuccessfulCharge("visa", "4242", Amount(1000, CurrencyCode.EUR), null, Amount(1200, CurrencyCode.EUR)),
            ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge(PaymentMethodType.KLARNA, Amount(500, CurrencyCode.EUR)),
            ChargeAttempt.CompletedAttempt.DeclinedCharge("do_not_honor"),
            ChargeAttempt.CompletedAttempt.UnknownChargeResult,
            ChargeAttempt.PendingNextActionAttempt,
        ).forEach { attempt ->
            val wire = TtpChargeAttemptChangedRequest.ADAPTER.decode(attempt.toProto().encode())
            // The comparison comes after going through bytes, so any field lost in the proto fails
            // equality.
            assertEquals(attempt, wire.toChargeAttempt())
        }
    }

    @Test(expected = IllegalStateException::class)
    fun giftCardChargesAreNotSent() {
        ChargeAttempt.CompletedAttempt.SuccessfulGiftCardCharge.toProto()
    }

    @Test(expected = IllegalStateException::class)
    fun anAttemptWithNoCaseSetIsRejected() {
        TtpChargeAttemptChangedRequest(chargeAttempt = TtpChargeAttempt()).toChargeAttempt()
    }

    @Test(expected = IllegalArgumentException::class)
    fun aRequestWithoutAttemptIsRejected() {
        TtpChargeAttemptChangedRequest().toChargeAttempt()
    }
}

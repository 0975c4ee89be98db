/*
 * Checks both validators by the error code they throw. refusal() runs a block and gives back the
 * TerminalException's code, or null when nothing is thrown.
 */
package com.stripe.stripeterminal.internal.common.validators

import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectValidatorsTest {
    private fun refusal(block: () -> Unit): TerminalErrorCode? =
        try { block(); null } catch (e: TerminalException) { e.errorCode }

    @Test
    fun aTipEligibleAmountIsRefusedWhenTippingIsSkippedOrItIsNegative() {
        val validator = TipEligibleValidator()
        // 500 with tipping skipped, and -1 without skipping, are refused. 0 is accepted, so zero
        // is a valid amount. Null is accepted even when tipping is skipped.
        assertEquals(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, refusal { validator.validateTipEligibleAmount(500, true, "eur") })
        assertEquals(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, refusal { validator.validateTipEligibleAmount(-1, false, "eur") })
        assertEquals(null, refusal { validator.validateTipEligibleAmount(0, false, "eur") })
        assertEquals(null, refusal { validator.validateTipEligibleAmount(null, true, "eur") })
    }

    @Test
    fun aSurchargeNoticeNeedsTheIntentToBeUpdated() {
        val validator = CollectPaymentMethodOperationValidator()
        // A notice is refused when both flags are false and accepted when both are true.
        assertEquals(TerminalErrorCode.INVALID_SURCHARGE_PARAMETER, refusal { validator.validateParams(false, false, "A 1% fee applies") })
        assertEquals(null, refusal { validator.validateParams(true, true, "A 1% fee applies") })
    }
}

package com.stripe.stripeterminal.internal.common.validators

import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Checks the part of a payment's amount that a tip is worked out on, in the minor unit of the
 * payment's currency.
 */
internal class TipEligibleValidator {
    @Throws(TerminalException::class)
    fun validateTipEligibleAmount(tipEligibleAmount: Long?, skipTipping: Boolean, currencyCode: String) {
        if (tipEligibleAmount == null) return
        if (skipTipping) {
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "tipEligibleAmount can't be set when skipTipping is true."
            )
        }
        if (tipEligibleAmount < 0) {
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "tipEligibleAmount must be greater than or equal to 0 ($currencyCode)."
            )
        }
    }
}

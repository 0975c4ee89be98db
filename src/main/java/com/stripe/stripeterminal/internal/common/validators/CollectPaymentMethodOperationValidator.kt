package com.stripe.stripeterminal.internal.common.validators

import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Checks collect's parameters against each other: currency conversion and a surcharge notice are
 * worked out by the API when it updates the intent, so both need updatePaymentIntent.
 */
internal class CollectPaymentMethodOperationValidator {
    @Throws(TerminalException::class)
    fun validateParams(updatePaymentIntent: Boolean, requestDynamicCurrencyConversion: Boolean, surchargeNotice: String?) {
        if (requestDynamicCurrencyConversion && !updatePaymentIntent) {
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "updatePaymentIntent must be set to true on collectPaymentMethod in order to request dynamic currency conversion."
            )
        }
        if (!surchargeNotice.isNullOrEmpty() && !updatePaymentIntent) {
            throw TerminalException(
                TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                "Invalid surcharge parameter. updatePaymentIntent must be set to true on collectPaymentMethod in order to specify a surchargeNotice."
            )
        }
    }
}

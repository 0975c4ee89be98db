/*
 * Records the chosen tip amount and type, with an optional failure reason defaulting to null.
 */
package com.stripe.hardware.tipping

import com.stripe.currency.Amount

data class TippingSelectionResult(
    val amount: Amount,
    val tippingType: TippingSelectionType,
    val tipSelectionFailure: TippingSelectionFailureReason? = null,
)

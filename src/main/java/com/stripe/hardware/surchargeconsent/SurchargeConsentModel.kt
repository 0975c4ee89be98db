/*
 * Holds the amounts shown when asking a customer to consent to a surcharge; toString masks the
 * consent notice so printing the model never shows its text.
 */
package com.stripe.hardware.surchargeconsent

import com.stripe.currency.Amount

data class SurchargeConsentModel(
    val amount: Amount,
    val amountSurcharge: Amount,
    val consentNotice: String?,
) {
    override fun toString(): String {
        return "SurchargeConsentModel(" +
                "amount=$amount, " +
                "amountSurcharge=$amountSurcharge, " +
                "consentNotice=\u2588\u2588)"
    }
}

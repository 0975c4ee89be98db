package com.stripe.paymentcollection.surchargeconsent

import com.stripe.currency.Amount

/**
 * toString is overridden so the notice text never shows when printed or logged. equals and
 * hashCode still compare it.
 */
data class SurchargeConfirmData(
    /**
     * The size of the surcharge.
     */
    val amountSurcharge: Amount,
    val surchargeConsentNotice: String?,
    val surchargeConsentState: SurchargeConsentState = SurchargeConsentState.ConsentNotRequested,
) {
    // The consent notice is masked when printed.
    override fun toString(): String =
        "SurchargeConfirmData(amountSurcharge=$amountSurcharge, surchargeConsentNotice=\u2588\u2588, " +
            "surchargeConsentState=$surchargeConsentState)"
}

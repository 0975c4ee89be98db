package com.stripe.paymentcollection

import com.stripe.currency.Amount

/**
 * Indicates that customer consent is required for a surcharge.
 *
 * @property amount the amount for this transaction
 * @property amountSurcharge the amount of the surcharge being applied for this transaction
 */
data class SurchargeConsentEvent(
    val amount: Amount,
    val amountSurcharge: Amount,
    val consentNotice: String?,
) : UserInteractionEvent() {
    /**
     * Replaces the generated toString so the consent notice text is masked while both amounts stay
     * visible.
     */
    override fun toString(): String =
        "SurchargeConsentEvent(amount=$amount, amountSurcharge=$amountSurcharge, consentNotice=██)"
}

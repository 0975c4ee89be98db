package com.stripe.paymentcollection.surchargeconsent

enum class SurchargeConsentResult {
    Accepted,
    Declined,
    Error,
}

/**
 * Whether the cardholder was asked to consent to a surcharge, and what they answered.
 */
sealed class SurchargeConsentState {
    data object ConsentNotRequested : SurchargeConsentState()

    data object ConsentPending : SurchargeConsentState()

    data class Completed(val result: SurchargeConsentResult) : SurchargeConsentState()
}

package com.stripe.cots.contactless.util

/** A card the end-to-end tests have the reader service fake, sent by its name. */
enum class FakedPaymentMethod {
    VISA,
    MASTERCARD,
    MASTERCARD_INVALID_CDA,
    AMEX_ONLINE,
    AMEX_SIGNATURE,
    AMEX_OFFLINE,
    AMEX_DECLINE,
    DISCOVER,
    INTERAC,
    INTERAC_INVALID_CDA,
    EFTPOS_COBRANDED_DOMESTIC_CHECKING,
    EFTPOS_COBRANDED_DOMESTIC_SAVING,
    EFTPOS_SINGLEBRANDED,
    EFTPOS_COBRANDED_INTERNATIONAL_MASTERCARD,
    NO_CARD,
}

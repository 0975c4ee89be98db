package com.stripe.cots.contactless.util

/** The flow an end-to-end test case runs. */
enum class TtpEndToEndTestType {
    PAYMENT,
    SAVE,
    REFUND,
}

/** How a failing end-to-end test case is expected to end. */
enum class TtpEndToEndTestFailureType {
    IRRECOVERABLE_ERROR,
    CARD_DECLINED,
    CARD_NOT_SUPPORTED,
}

/** A card the reader service fakes in end-to-end tests, sent to it by name. */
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

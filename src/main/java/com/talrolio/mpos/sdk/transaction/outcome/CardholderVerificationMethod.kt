package com.talrolio.mpos.sdk.transaction.outcome

/** The CVM of a transaction's outcome, with the string it is written as; N_A when none applies. */
enum class CardholderVerificationMethod(val value: String) {
    ONLINE_PIN("ONLINE_PIN"),
    CONFIRMATION_CODE_VERIFIED("CONFIRMATION_CODE_VERIFIED"),
    OBTAIN_SIGNATURE("OBTAIN_SIGNATURE"),
    NO_CVM("NO_CVM"),
    N_A("N_A")
}

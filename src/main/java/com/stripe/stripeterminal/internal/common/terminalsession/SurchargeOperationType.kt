package com.stripe.stripeterminal.internal.common.terminalsession

/** The surcharging step an operation asks for, each checked against the reader and the account. */
internal enum class SurchargeOperationType {
    AMOUNT_SURCHARGE,
    SURCHARGE_NOTICE,
    SURCHARGE_CONSENT,
}

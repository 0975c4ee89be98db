package com.stripe.cots.common

/** The kind of Tap to Pay connection a collection runs under. */
enum class TtpConnectionType {
    TAP_TO_PAY,
    TAP_TO_VERIFY,
}

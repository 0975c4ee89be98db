package com.stripe.cots.common

/** The kind of connection a reader is collecting for. */
enum class TtpConnectionType {
    TAP_TO_PAY,
    TAP_TO_VERIFY,
}

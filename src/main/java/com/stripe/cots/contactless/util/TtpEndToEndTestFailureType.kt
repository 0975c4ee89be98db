package com.stripe.cots.contactless.util

/** How a failing end-to-end test case is expected to fail. */
enum class TtpEndToEndTestFailureType {
    CARD_DECLINED,
    CARD_NOT_SUPPORTED,
    IRRECOVERABLE_ERROR,
}

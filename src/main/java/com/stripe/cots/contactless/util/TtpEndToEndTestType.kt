package com.stripe.cots.contactless.util

/** The flow an end-to-end test case runs. */
enum class TtpEndToEndTestType {
    PAYMENT,
    SAVE,
    REFUND,
}

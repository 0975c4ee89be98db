package com.stripe.stripeterminal.external.models

/** The kind of reader; deviceName is the string stored and sent for it. */
enum class DeviceType(val deviceName: String) {
    UNKNOWN("unknown"),
    TAP_TO_PAY_DEVICE("tap_to_pay_device"),
}

package com.stripe.core.device

/** The device's Android API level. */
data class SdkInt(val value: Int) {
    fun isAtLeast(level: Int): Boolean = value >= level
}

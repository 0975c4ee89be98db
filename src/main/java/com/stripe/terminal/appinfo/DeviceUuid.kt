package com.stripe.terminal.appinfo

import com.stripe.strings.escape

/**
 * Device identifier; [value] is the escaped form of the raw value.
 */
data class DeviceUuid(
    private val rawValue: String
) {

    /**
     * Computed once at construction; callers only ever see the escaped form, never rawValue.
     */
    val value: String = escape(rawValue)
}

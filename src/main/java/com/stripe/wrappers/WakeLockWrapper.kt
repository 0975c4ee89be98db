package com.stripe.wrappers

import android.os.PowerManager

/**
 * Wraps a [PowerManager.WakeLock] so that callers don't hold the platform type.
 */
class WakeLockWrapper(private val wakeLock: PowerManager.WakeLock) {
    fun setReferenceCounted(value: Boolean) = wakeLock.setReferenceCounted(value)
}

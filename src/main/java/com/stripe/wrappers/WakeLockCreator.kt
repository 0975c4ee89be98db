/*
 * Builds a new WakeLockWrapper around a fresh PowerManager wake lock on every invocation.
 */
package com.stripe.wrappers

import android.os.PowerManager

internal class WakeLockCreator internal constructor(
    private val powerManager: PowerManager,
    private val levelAndFlags: Int,
    private val tag: String
) : () -> WakeLockWrapper {
    /**
     * Reference counting is set on each wrapper before it is returned.
     */
    override fun invoke(): WakeLockWrapper = WakeLockWrapper(
        powerManager.newWakeLock(levelAndFlags, tag)
    ).apply { setReferenceCounted(true) }
}

/*
 * Decides from build values whether key generation must demand StrongBox;
 * AndroidPreFlightKeyGenerator checks it before building its key spec.
 */
package com.stripe.cots.common.compatibility

import com.stripe.core.device.BuildValues
import javax.inject.Inject

/**
 * Requires StrongBox for Lenovo devices on API level 28 and above.
 */
class DefaultStrongBoxEnforcement @Inject constructor(
    private val buildValues: BuildValues,
): StrongBoxEnforcement {
    override fun requiresStrongBox(): Boolean {
        return when {
            // StrongBox backing cannot be requested below API level 28, so the version check comes
            // first, and the manufacturer match ignores case.
            !buildValues.sdkInt.isAtLeast(28) -> false

            buildValues.manufacturer.value.equals("lenovo", ignoreCase = true) -> true

            else -> false
        }
    }
}

package com.stripe.cots.common.compatibility

/** Makes a trial key to learn whether the device keeps keys in secure hardware. */
interface PreFlightKeyGenerator {
    suspend fun generatePreFlightKey(): PreFlightResult
}

sealed class PreFlightResult {
    data class GeneratedKey(val isHardwareBacked: Boolean) : PreFlightResult()

    data class KeyGenerationFailed(val throwable: Throwable) : PreFlightResult()
}

/** Whether preflight keys must be asked for in StrongBox. */
interface StrongBoxEnforcement {
    fun requiresStrongBox(): Boolean
}

package com.stripe.cots.common.compatibility

/** Generates a keystore key to learn whether this device keeps keys in secure hardware. */
interface PreFlightKeyGenerator {
    suspend fun generatePreFlightKey(): PreFlightResult
}

sealed class PreFlightResult {
    data class GeneratedKey(val isHardwareBacked: Boolean) : PreFlightResult()

    data class KeyGenerationFailed(val throwable: Throwable) : PreFlightResult()
}

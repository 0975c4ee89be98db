package com.stripe.stripeterminal.external.models

/**
 * How a simulated offline mode makes the network fail: not at all, at once, after the request's
 * timeout, or now and then.
 */
enum class SimulatedOfflineMode {
    DISABLED,
    OFFLINE_IMMEDIATE,
    OFFLINE_TIMEOUT,
    OFFLINE_INTERMITTENT,
}

/**
 * The simulated offline modes of the SDK's own requests and of the reader's.
 */
data class SimulatedOfflineModeConfiguration(
    val sdkOfflineMode: SimulatedOfflineMode,
    val readerOfflineMode: SimulatedOfflineMode,
) {
    companion object {
        @JvmField
        val DEFAULT = SimulatedOfflineModeConfiguration(SimulatedOfflineMode.DISABLED, SimulatedOfflineMode.DISABLED)
    }
}

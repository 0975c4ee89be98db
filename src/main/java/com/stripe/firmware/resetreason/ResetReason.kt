package com.stripe.firmware.resetreason

import kotlinx.coroutines.flow.Flow

/** Why the reader's firmware last restarted, with the boot and device times it reported. */
data class ResetReason(val resetReason: String, val bootTimestamp: String, val deviceTimestamp: String)

interface ResetReasonHandler {
    /** A reset reason with both timestamps, or null when any part is missing. */
    fun handleResetReason(resetReason: String?, bootTimestamp: String?, deviceTimestamp: String?): ResetReason?
}

interface ResetReasonRepository {
    val resetReasonFlow: Flow<ResetReason>

    fun reportResetReason(resetReason: ResetReason)
}

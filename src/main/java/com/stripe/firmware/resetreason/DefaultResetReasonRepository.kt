/*
 * Publishes reset reasons to collectors of a shared flow, emitting each from a new coroutine in
 * the given scope so reporting never suspends.
 */
package com.stripe.firmware.resetreason

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class DefaultResetReasonRepository(private val scope: CoroutineScope) : ResetReasonRepository {
    /**
     * With no replay buffer, reasons emitted while nothing collects are dropped.
     */
    private val _resetReasonFlow = MutableSharedFlow<ResetReason>()

    override val resetReasonFlow: Flow<ResetReason> = _resetReasonFlow

    override fun reportResetReason(resetReason: ResetReason) {
        scope.launch {
            _resetReasonFlow.emit(resetReason)
        }
    }
}

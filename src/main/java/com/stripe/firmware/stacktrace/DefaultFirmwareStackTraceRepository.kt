/*
 * Emits each reported firmware stack trace on a shared flow from a new coroutine in the given
 * scope, so reporting never suspends.
 */
package com.stripe.firmware.stacktrace

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class DefaultFirmwareStackTraceRepository(
    val scope: CoroutineScope
) : FirmwareStackTraceRepository {
    /**
     * With no replay, traces emitted while nothing collects are lost.
     */
    override val firmwareStackTraceFlow: MutableSharedFlow<FirmwareStackTrace> = MutableSharedFlow()

    override fun reportFirmwareStackTrace(firmwareStackTrace: FirmwareStackTrace) {
        scope.launch {
            firmwareStackTraceFlow.emit(firmwareStackTrace)
        }
    }
}

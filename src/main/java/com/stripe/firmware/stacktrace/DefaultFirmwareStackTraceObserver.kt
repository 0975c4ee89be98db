/*
 * Forwards firmware stack traces from the repository's flow to the structured event logger, then
 * asks the clear handler to clear each logged crash. init starts one collecting coroutine in the
 * given scope and dispose cancels it, so calling init after dispose starts a fresh collector. Each
 * trace becomes a FirmwareStackTraceEvent with its two addresses packed into a list.
 */
package com.stripe.firmware.stacktrace

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.FirmwareStackTraceEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DefaultFirmwareStackTraceObserver(
    private val scope: CoroutineScope,
    private val firmwareStackTraceRepository: FirmwareStackTraceRepository,
    private val structuredEventLogger: StructuredEventLogger,
    private val serialSupplier: () -> String?,
    private val clearStackTraceHandler: ClearStackTraceHandler
) : FirmwareStackTraceObserver {
    companion object {
        const val FIRMWARE_STACK_TRACE_OBSERVER_LOGGER_NAME = "FirmwareStackTraceObserver"
    }
    private var loggingJob: Job? = null

    override fun init() {
        // Repeated init calls while the collector is running are ignored, so traces are not logged
        // twice.
        if (loggingJob?.isActive == true) {
            return
        }

        loggingJob = scope.launch {
            firmwareStackTraceRepository.firmwareStackTraceFlow.collect { stackTrace ->
                val fwEvent = FirmwareStackTraceEvent(
                    stackTrace.crashID,
                    stackTrace.cfsr,
                    listOf(stackTrace.addr0, stackTrace.addr1),
                    stackTrace.firmwareVersion
                )

                val data = EventData(firmware_stack_trace_event = fwEvent)

                // Prefer the current serial number over the one already in the indices
                structuredEventLogger.log(data, FIRMWARE_STACK_TRACE_OBSERVER_LOGGER_NAME) { indices ->
                    indices.copy(serial_number = serialSupplier.invoke() ?: indices.serial_number)
                }
                // Clearing runs only after the log call returns, and it uses the hex crash ID
                // rather than the parsed number.
                clearStackTraceHandler.clearStackTrace(stackTrace.crashIDHex)
            }
        }
    }

    override fun dispose() {
        loggingJob?.cancel()
        loggingJob = null
    }
}

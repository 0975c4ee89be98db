/*
 * Collects the repository's event-record flow in the given scope. Each record is sent to the
 * structured logger with the firmware version, or "Unknown" when that is null. The serial number
 * in the indices is overridden whenever the supplier returns one. After each batch is logged,
 * eraseEventRecord is called with the batch's lastSequenceNumber, if there is one. init does
 * nothing while its job is still active, and dispose cancels and clears the job so that a later
 * init starts a fresh collection.
 */
package com.stripe.firmware.eventrecord

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DefaultEventRecordObserver(
    private val scope: CoroutineScope,
    private val eventRecordRepository: EventRecordRepository,
    private val structuredEventLogger: StructuredEventLogger,
    private val firmwareSupplier: () -> String?,
    private val serialSupplier: () -> String?,
    override val eraseEventRecord: (Int) -> Unit,
) : EventRecordObserver {
    private var loggingJob: Job? = null

    companion object {
        const val EVENT_RECORD_OBSERVER_LOGGER_NAME = "EventRecordObserver"
    }

    override fun init() {
        if (loggingJob?.isActive == true) return

        loggingJob =
            scope.launch {
                // The suppliers are read for each record, so each log entry carries the firmware
                // and serial values current at that moment.
                eventRecordRepository.eventRecordsFlow.collect {
                    it.eventRecordsList.forEach { event ->
                        structuredEventLogger.log(
                            EventData(
                                event = EventRecordEvent(
                                    event_code = event.eventCode,
                                    record_timestamp = event.timestamp,
                                    firmware_version = firmwareSupplier() ?: "Unknown"
                                )
                            ),
                            loggerName = EVENT_RECORD_OBSERVER_LOGGER_NAME,
                        ) { indices ->
                            indices.copy(
                                serial_number = serialSupplier() ?: indices.serial_number
                            )
                        }
                    }

                    // Erasing happens only after every record in the batch has been logged.
                    it.lastSequenceNumber?.let { lastSequenceNumber ->
                        eraseEventRecord(lastSequenceNumber)
                    }
                }
            }
    }

    override fun dispose() {
        // Clearing the reference lets a later init call launch a new collector.
        loggingJob?.cancel()
        loggingJob = null
    }
}

/*
 * Reads the active reader's event records page by page, decodes each page, and logs every record
 * as a structured event tagged with the reader's firmware version and serial. It then erases the
 * records up to the last sequence number read. The reader is taken from the status manager once,
 * at construction, and processing refuses to start without one.
 */
package com.stripe.stripeterminal.internal.common.adapter.eventrecord

import com.stripe.firmware.eventrecord.EventRecordHandler
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.eventrecord.EventRecordController
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class EventRecordOperationHandler(
    private val controller: EventRecordController,
    private val structuredEventLogger: StructuredEventLogger,
    private val statusManager: TerminalStatusManager,
    private val handler: EventRecordHandler,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) {

    /**
     * Captured once, so a reader that connects or changes after construction is not seen by this
     * handler.
     */
    internal val reader: Reader? = statusManager.activeReader

    @Throws(TerminalException::class)
    suspend fun processEventRecords() {
        // Checked before any read, so nothing is read or erased without a reader.
        if (reader == null) {
            throw TerminalException(
                errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                errorMessage = "Cannot process event records without an active reader."
            )
        }

        doWork()
    }

    private suspend fun doWork() {
        var lastReadSequenceNumber: Int? = null
        // Reading always starts from sequence number 0.
        var eventRecord = controller.readEventRecord(startingSequenceNumber = 0)

        // The loop ends on an empty page or when the coroutine is no longer active. Either way it
        // reaches the erase below with what was read so far.
        while (eventRecord.isNotEmpty() && coroutineContext.isActive) {
            val protoEventRecords = handler.processEventRecord(eventRecord)

            for (protoEventRecord in protoEventRecords.eventRecordsList) {
                val timestamp = protoEventRecord.timestamp
                val eventCode = protoEventRecord.eventCode
                // A reader without a firmware version is logged as "Unknown".
                val firmwareVersion = reader?.firmwareVersion ?: "Unknown"

                val eventRecordEvent = EventRecordEvent(
                    event_code = eventCode,
                    record_timestamp = timestamp,
                    firmware_version = firmwareVersion
                )

                val eventData = EventData(event = eventRecordEvent)

                // The reader's serial is added to the event's indices only when it is known.
                structuredEventLogger.log(eventData, "EventRecordLogger") { indices ->
                    reader?.serialNumber?.let { indices.copy(reader_serial_number = it) } ?: indices
                }
            }

            // Updated after every decoded page. For example, pages ending at 20 and then 41 leave
            // 41.
            lastReadSequenceNumber = protoEventRecords.lastSequenceNumber
            // A null next sequence number means the last page was read. The empty string then ends
            // the loop.
            protoEventRecords.nextSequenceNumber?.let { sequence ->
                logger.d("readEventRecord", "sequence_number" to sequence)
                eventRecord = controller.readEventRecord(startingSequenceNumber = sequence)
            } ?: run {
                eventRecord = ""
            }
        }

        // erase all records we've read so far
        lastReadSequenceNumber?.let { sequence ->
            logger.d("eraseEventRecord", "sequence_number" to sequence)
            // Runs only when at least one page was decoded; when the first read is empty, nothing
            // is erased.
            controller.eraseEventRecord(lastSequenceNumber = sequence)
        }
    }
}

package com.stripe.firmware.eventrecord

import kotlinx.coroutines.flow.Flow

/** One firmware event record: its sequence number, time and event code, as hex. */
data class EventRecord(val sequenceNumber: Int, val timestamp: String, val eventCode: String)

interface EventRecordHandler {
    /** Parses the event records in a TLV hex string; a malformed string gives none. */
    fun processEventRecord(tlv: String): EventRecords
}

interface EventRecordRepository {
    val eventRecordsFlow: Flow<EventRecords>

    fun reportEventRecords(eventRecords: EventRecords)
}

/** Logs event records as they are reported and erases them from the reader once logged. */
interface EventRecordObserver {
    val eraseEventRecord: (Int) -> Unit

    fun init()

    fun dispose()
}

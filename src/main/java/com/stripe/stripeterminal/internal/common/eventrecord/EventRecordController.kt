package com.stripe.stripeterminal.internal.common.eventrecord

/**
 * Reads a reader's firmware event records, as a TLV hex string, from a sequence number on, and
 * erases them up to a sequence number once they are logged.
 */
interface EventRecordController {
    suspend fun readEventRecord(startingSequenceNumber: Int): String

    suspend fun eraseEventRecord(lastSequenceNumber: Int)
}

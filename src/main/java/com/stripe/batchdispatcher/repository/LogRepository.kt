package com.stripe.batchdispatcher.repository

enum class LogRecordType { LOG_EVENT, OBSERVABILITY_DATA, PROXY_EVENT_PB, PROXY_SPAN_PB }

/** An encoded record with when it happened and its estimated size on disk. */
class LogRecord(val uuid: String, val protobufData: ByteArray, val timestamp: Long, val sizeBytes: Long)

data class LogRecordMetadata(val uuid: String, val sizeBytes: Long, val timestamp: Long)

/** Stored records, one table per record type; metadata comes oldest first. */
interface LogRepository {
    fun insertRecord(logRecord: LogRecord, recordType: LogRecordType)

    fun getAllRecordMetadataOrderedByTimestamp(recordType: LogRecordType): List<LogRecordMetadata>

    fun getRecords(uuids: List<String>, recordType: LogRecordType): List<LogRecord>

    fun deleteRecordsByUuids(uuids: List<String>, recordType: LogRecordType)

    fun deleteAllRecords(recordType: LogRecordType)

    /** The stored bytes, or [defaultBytes] when they can't be read. */
    fun getTotalBytes(recordType: LogRecordType, defaultBytes: Long): Long
}

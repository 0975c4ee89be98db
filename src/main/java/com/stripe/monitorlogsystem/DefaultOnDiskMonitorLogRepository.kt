/*
 * Stores proxy spans and observability data as encoded protobuf rows in an on-disk SQL database,
 * which is opened lazily through the driver factory on first access. Every query runs through
 * runDb, which wraps the work in runDbOperation and logs any failure. On a corrupt-file failure it
 * closes the driver, clears the cached handles and deletes the file, so the next access recreates
 * it. Failed inserts fall back to the in-memory repository, and failed reads return an empty list.
 */
package com.stripe.monitorlogsystem

import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.data.MonitorDb
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.throwable
import app.cash.sqldelight.db.SqlDriver

private const val TAG = "DefaultOnDiskMonitorLogRepository"

internal class DefaultOnDiskMonitorLogRepository(
    private val driverFactory: DriverFactory,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
    private val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
) : OnDiskMonitorLogRepository {
    /**
     * Null until the database getter first runs, and null again after closeDb, which makes the
     * next access build a new database.
     */
    private var cachedDatabase: MonitorDb? = null
    /**
     * Kept apart from the database so closeDb has something to close; it is set only as a side
     * effect of createDatabase.
     */
    private var driver: SqlDriver? = null
    private val dbFileName = "monitor_logsystem.db"

    internal val database: MonitorDb
        get() {
            // A new driver and database are created only when no cached handle exists.
            return cachedDatabase ?: createDatabase().also {
                cachedDatabase = it
            }
        }

    private fun createDatabase(): MonitorDb {
        logWriter.i(TAG, "Creating $dbFileName")
        // The driver is recorded before being wrapped, so closeDb can release it later.
        return driverFactory.createDriver(MonitorDb.Schema, dbFileName).also {
            driver = it
        }.let {
            MonitorDb(it)
        }
    }

    /**
     * Clearing both fields after closing makes the database getter open a fresh driver instead of
     * reusing a closed one.
     */
    private fun closeDb() {
        driver?.close()
        driver = null
        cachedDatabase = null
    }

    /**
     * Failures are returned as a DbOutcome rather than thrown, leaving each caller to choose its
     * own fallback.
     */
    private fun <T> runDb(block: MonitorDb.() -> T): DbOutcome<T> {
        val result = runDbOperation.runOperation { database.block() }
        if (result is DbOutcome.Failure) {
            val exception = result.throwable()
            logWriter.e(TAG, "Error while running MonitorDb operation", exception)
            // Only a corrupt file resets storage, and other failures leave the connection open.
            // The driver is closed before the file is deleted so the file is not removed while the
            // driver still holds it.
            if (result is DbOutcome.Failure.CorruptFile) {
                closeDb()
                runDbOperation.deleteDatabaseFile(dbFileName)
            }
        }
        return result
    }

    /**
     * Reading either query accessor goes through the database getter, so it opens the database if
     * it is not already open.
     */
    internal val observabilityDataQueries: MonitorObservabilityDataQueries
        get() = database.monitorObservabilityDataQueries

    internal val proxySpanPbQueries: MonitorProxySpanPbQueries
        get() = database.monitorProxySpanPbQueries

    override fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long) {
        val result = runDb {
            val protobufData = ProxySpanPb.ADAPTER.encode(proxySpanPb)
            // Stored size includes a fixed per-row overhead of 160 bytes.
            val sizePlusOverheadBytes = protobufData.size + 160L
            // For example, a 240-byte encoding is stored with size_bytes 400.
            proxySpanPbQueries.insert(
                uuid = proxySpanPb.uuid,
                protobuf_data = protobufData,
                timestamp = timestamp,
                size_bytes = sizePlusOverheadBytes
            )
        }
        // This fallback also covers the corrupt-file case, after which the file has already been
        // deleted, so the record is kept in memory instead of being lost.
        if (result is DbOutcome.Failure) {
            inMemoryMonitorLogRepository.insertProxySpanPb(proxySpanPb, timestamp)
        }
    }

    override fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long) {
        val result = runDb {
            val protobufData = ObservabilityData.ADAPTER.encode(observabilityData)
            // Stored size includes a fixed per-row overhead of 160 bytes.
            val sizePlusOverheadBytes = protobufData.size + 160L
            observabilityDataQueries.insert(
                uuid = observabilityData.uuid,
                protobuf_data = protobufData,
                timestamp = timestamp,
                size_bytes = sizePlusOverheadBytes
            )
        }
        if (result is DbOutcome.Failure) {
            inMemoryMonitorLogRepository.insertObservabilityData(observabilityData, timestamp)
        }
    }

    override fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata> {
        val result = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB -> proxySpanPbQueries.allRecordMetadataOrderedByTimestamp()
                    .executeAsList().map {
                        MonitorRecordMetadata(
                            uuid = it.uuid,
                            sizeBytes = it.size_bytes,
                            timestamp = it.timestamp
                        )
                    }

                MonitorRecordType.OBSERVABILITY_DATA -> observabilityDataQueries.allRecordMetadataOrderedByTimestamp()
                    .executeAsList().map {
                        MonitorRecordMetadata(
                            uuid = it.uuid,
                            sizeBytes = it.size_bytes,
                            timestamp = it.timestamp
                        )
                    }
            }
        }
        // A failure yields an empty list, which callers cannot tell apart from an empty table.
        return when (result) {
            is DbOutcome.Failure -> {
                emptyList()
            }

            is DbOutcome.Success -> {
                result.value
            }
        }
    }

    override fun getRecords(
        uuids: List<String>,
        recordType: MonitorRecordType
    ): List<MonitorRecord> {
        // For example, 2000 uuids become chunks of 900, 900 and 200, giving three queries whose
        // results are concatenated. Each chunk runs in its own runDb, so a failing chunk
        // contributes no rows while the other chunks still return theirs.
        val chunkSize = 900 // Each query binds at most this many uuids.
        return uuids.chunked(chunkSize).flatMap { uuidChunk ->
            getRecordsByUuidChunk(uuidChunk, recordType)
        }
    }

    private fun getRecordsByUuidChunk(uuidChunk: List<String>, recordType: MonitorRecordType): List<MonitorRecord> {
        val result = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB -> proxySpanPbQueries
                    .selectByUuids(uuidChunk)
                    .executeAsList()
                    .map {
                        MonitorRecord(
                            uuid = it.uuid,
                            protobufData = it.protobuf_data,
                            timestamp = it.timestamp,
                            sizeBytes = it.size_bytes
                        )
                    }

                MonitorRecordType.OBSERVABILITY_DATA -> observabilityDataQueries
                    .selectByUuids(uuidChunk)
                    .executeAsList()
                    .map {
                        MonitorRecord(
                            uuid = it.uuid,
                            protobufData = it.protobuf_data,
                            timestamp = it.timestamp,
                            sizeBytes = it.size_bytes
                        )
                    }
            }
        }
        return when (result) {
            is DbOutcome.Failure -> {
                emptyList()
            }

            is DbOutcome.Success -> {
                result.value
            }
        }
    }

    override fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType) {
        // All chunks run inside one runDb, unlike getRecords. If one chunk fails, the chunks after
        // it are not attempted, and because the outcome is ignored, callers see no error.
        runDb {
            val chunkSize = 900 // Each query binds at most this many uuids.
            uuids.chunked(chunkSize).forEach { uuidChunk ->
                deleteRecordsByUuidsChunk(uuidChunk, recordType)
            }
        }
    }

    /**
     * This is called only from within runDb's block, so any exception it raises is caught and
     * reported there.
     */
    private fun deleteRecordsByUuidsChunk(uuidChunk: List<String>, recordType: MonitorRecordType) {
        when (recordType) {
            MonitorRecordType.PROXY_SPAN_PB -> {
                proxySpanPbQueries.deleteByUuids(uuidChunk)
            }

            MonitorRecordType.OBSERVABILITY_DATA -> {
                observabilityDataQueries.deleteByUuids(uuidChunk)
            }
        }
    }
}

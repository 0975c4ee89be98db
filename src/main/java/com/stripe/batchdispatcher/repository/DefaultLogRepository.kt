/*
 * Stores log records of four kinds in one SQLite database, sending each operation to the query
 * object of the table that matches its LogRecordType. The database and its driver are opened
 * lazily on first access and cached until closeDb clears them. Every public operation runs its
 * queries inside runDb, which hands the work to runDbOperation, logs any failure and reports it to
 * monitorLogSystem. A corrupt file is closed and deleted so the next access starts fresh. Read
 * methods turn a failure into a fallback, either an empty list or a caller-supplied byte count,
 * and uuid lists are processed in chunks of 900.
 */
package com.stripe.batchdispatcher.repository

import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import com.stripe.batchdispatcher.repository.LogRecordType.LOG_EVENT
import com.stripe.batchdispatcher.repository.LogRecordType.OBSERVABILITY_DATA
import com.stripe.batchdispatcher.repository.LogRecordType.PROXY_EVENT_PB
import com.stripe.batchdispatcher.repository.LogRecordType.PROXY_SPAN_PB
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.monitorlogsystem.dropReason
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.throwable
import app.cash.sqldelight.db.SqlDriver

/**
 * Standard implementation of [LogRepository]. Failed operations are reported to
 * [monitorLogSystem].
 *
 * @property driverFactory Factory used to create and obtain the SQLite driver.
 * @property monitorLogSystem Is used to communicate failures of database operations to.
 */
class DefaultLogRepository(
    private val driverFactory: DriverFactory,
    private val monitorLogSystem: MonitorLogSystem,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
) : LogRepository {
    /**
     * Cached database, null before first use and again after closeDb; it is reset together with
     * driver.
     */
    private var _database: BatchDispatcherDb? = null
    private var driver: SqlDriver? = null

    /**
     * Creates the database only when nothing is cached, so repeated calls reuse one driver until
     * closeDb clears the cache.
     */
    private fun getDatabase(): BatchDispatcherDb {
        var existing = _database
        if (existing == null) {
            existing = createDatabase()
            _database = existing
        }
        return existing
    }

    /**
     * Keeps the driver in a field so closeDb can close it later; the BatchDispatcherDb wrapper
     * itself is not closable.
     */
    private fun createDatabase(): BatchDispatcherDb {
        logWriter.i(TAG, "Creating $DB_FILE_NAME")
        val sqlDriver = driverFactory.createDriver(BatchDispatcherDb.Schema, DB_FILE_NAME)
        this.driver = sqlDriver
        return BatchDispatcherDb(sqlDriver)
    }

    /**
     * Clears both fields so the next getDatabase call opens a new driver instead of reusing a
     * closed one.
     */
    private fun closeDb() {
        driver?.close()
        driver = null
        _database = null
    }

    /**
     * Prefixes the full stack trace with the class's simple name, for example
     * "IllegalStateException - java.lang.IllegalStateException: ...". For an anonymous class
     * simpleName is null, and the prefix then reads "null".
     */
    private fun Throwable.toErrorMessage(): String {
        val errorClassName = this::class.simpleName
        return "$errorClassName - ${this.stackTraceToString()}"
    }

    /**
     * Runs block with the database as receiver and returns the outcome unchanged, so each caller
     * picks its own fallback. getDatabase is called inside the operation lambda, so opening the
     * database also goes through runDbOperation.
     */
    private fun <T> runDb(
        recordType: LogRecordType,
        block: BatchDispatcherDb.() -> T,
    ): DbOutcome<T> {
        val operation = runDbOperation.runOperation {
            val db = getDatabase()
            block(db)
        }
        when (operation) {
            is DbOutcome.Success -> {}
            is DbOutcome.Failure -> {
                val throwable = operation.throwable()
                val dropReason = operation.dropReason()
                val errorMessage = throwable.toErrorMessage()

                logWriter.e(TAG, "Error while running BatchDispatcherDb operation", throwable)

                // A corrupt database file is dropped so it can be recreated on next access
                if (operation is DbOutcome.Failure.CorruptFile) {
                    // The driver is closed and the cache cleared before the file is deleted, so no
                    // open handle still points at the removed file and the next access recreates
                    // it.
                    closeDb()
                    runDbOperation.deleteDatabaseFile(DB_FILE_NAME)
                }

                // The record type is reported as the monitoring system's ProtobufType, so failures
                // can be told apart per table.
                monitorLogSystem.onException(
                    LoggingFramework.SQLITE_KMP,
                    dropReason,
                    recordType.toProtobufType(),
                    errorMessage,
                )
            }
        }
        return operation
    }

    // ── Query Accessors ──────────────────────────────────────────────────────────────────────

    private val observabilityDataQueries: BatchDispatcherObservabilityDataQueries
        get() = getDatabase().batchDispatcherObservabilityDataQueries
    /**
     * Each accessor goes through getDatabase on every read rather than caching the query object,
     * so after closeDb they resolve against the recreated database.
     */
    private val proxySpanPbQueries: BatchDispatcherProxySpanPbQueries
        get() = getDatabase().batchDispatcherProxySpanPbQueries
    private val proxyEventPbQueries: BatchDispatcherProxyEventPbQueries
        get() = getDatabase().batchDispatcherProxyEventPbQueries
    private val logEventQueries: BatchDispatcherLogEventQueries
        get() = getDatabase().batchDispatcherLogEventQueries

    // ── LogRepository implementation ─────────────────────────────────────────────────────────

    override fun insertRecord(logRecord: LogRecord, recordType: LogRecordType) {
        // The outcome is discarded, so a failed insert is only logged and reported and the caller
        // is not told. All four tables take the same four columns.
        runDb(recordType) {
            when (recordType) {
                OBSERVABILITY_DATA -> observabilityDataQueries.insert(
                    uuid = logRecord.uuid,
                    protobuf_data = logRecord.protobufData,
                    timestamp = logRecord.timestamp,
                    size_bytes = logRecord.sizeBytes,
                )

                PROXY_SPAN_PB -> proxySpanPbQueries.insert(
                    uuid = logRecord.uuid,
                    protobuf_data = logRecord.protobufData,
                    timestamp = logRecord.timestamp,
                    size_bytes = logRecord.sizeBytes,
                )

                PROXY_EVENT_PB -> proxyEventPbQueries.insert(
                    uuid = logRecord.uuid,
                    protobuf_data = logRecord.protobufData,
                    timestamp = logRecord.timestamp,
                    size_bytes = logRecord.sizeBytes,
                )

                LOG_EVENT -> logEventQueries.insert(
                    uuid = logRecord.uuid,
                    protobuf_data = logRecord.protobufData,
                    timestamp = logRecord.timestamp,
                    size_bytes = logRecord.sizeBytes,
                )
            }
        }
    }

    /**
     * Returns uuid, size and timestamp without the payload. On failure an empty list is returned,
     * which looks the same as an empty table.
     */
    override fun getAllRecordMetadataOrderedByTimestamp(recordType: LogRecordType): List<LogRecordMetadata> {
        return when(val result = runDb(recordType) {
            when(recordType) {
                LOG_EVENT -> logEventQueries.allRecordMetadataOrderedByTimestamp()
                    .executeAsList().map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                PROXY_SPAN_PB -> proxySpanPbQueries.allRecordMetadataOrderedByTimestamp()
                    .executeAsList().map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                OBSERVABILITY_DATA -> observabilityDataQueries.allRecordMetadataOrderedByTimestamp()
                    .executeAsList().map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                PROXY_EVENT_PB -> proxyEventPbQueries.allRecordMetadataOrderedByTimestamp()
                    .executeAsList().map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
            }
        }) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> result.value
        }
    }

    override fun getRecords(
        uuids: List<String>,
        recordType: LogRecordType
    ): List<LogRecord> {
        // For 2000 uuids, chunked(900) gives chunks of 900, 900 and 200, so three selects run
        // inside a single runDb call. If any chunk fails, the whole result becomes an empty list.
        // An empty uuid list runs no query and returns an empty list.
        return when (val result = runDb(recordType) {
            // Uuids are queried in chunks of 900 per statement
            uuids.chunked(900).flatMap { chunk ->
                getRecordsByUuidChunk(chunk, recordType)
            }
        }) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> result.value
        }
    }

    /**
     * Called only from inside runDb's block, so its failures are caught and reported there rather
     * than here.
     */
    private fun getRecordsByUuidChunk(
        uuids: List<String>,
        recordType: LogRecordType,
    ): List<LogRecord> = when (recordType) {
        OBSERVABILITY_DATA -> observabilityDataQueries.selectByUuids(uuids)
            .executeAsList()
            .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }

        PROXY_SPAN_PB -> proxySpanPbQueries.selectByUuids(uuids)
            .executeAsList()
            .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }

        PROXY_EVENT_PB -> proxyEventPbQueries.selectByUuids(uuids)
            .executeAsList()
            .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }

        LOG_EVENT -> logEventQueries.selectByUuids(uuids)
            .executeAsList()
            .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
    }


    /**
     * Uses the same 900-uuid chunking as getRecords, and all chunks run in one runDb call. A
     * failure is reported but not returned to the caller.
     */
    override fun deleteRecordsByUuids(uuids: List<String>, recordType: LogRecordType) {
        runDb(recordType) {
            val chunkSize = 900
            uuids.chunked(chunkSize).forEach { chunk ->
                deleteRecordsByUuidsChunk(chunk, recordType)
            }
        }
    }

    /**
     * Issues one delete statement per chunk against the table for recordType.
     */
    private fun deleteRecordsByUuidsChunk(
        uuidChunk: List<String>,
        recordType: LogRecordType,
    ) {
        when (recordType) {
            OBSERVABILITY_DATA -> observabilityDataQueries.deleteByUuids(uuidChunk)
            PROXY_SPAN_PB -> proxySpanPbQueries.deleteByUuids(uuidChunk)
            PROXY_EVENT_PB -> proxyEventPbQueries.deleteByUuids(uuidChunk)
            LOG_EVENT -> logEventQueries.deleteByUuids(uuidChunk)
        }
    }

    /**
     * Clears only the table for the given recordType and leaves the other three untouched.
     */
    override fun deleteAllRecords(recordType: LogRecordType) {
        runDb(recordType) {
            when (recordType) {
                OBSERVABILITY_DATA -> observabilityDataQueries.deleteAllRecords()
                PROXY_SPAN_PB -> proxySpanPbQueries.deleteAllRecords()
                PROXY_EVENT_PB -> proxyEventPbQueries.deleteAllRecords()
                LOG_EVENT -> logEventQueries.deleteAllRecords()
            }
        }
    }

    /**
     * executeAsOne expects exactly one row from the total query. On any failure the caller's
     * defaultBytes is returned instead.
     */
    override fun getTotalBytes(recordType: LogRecordType, defaultBytes: Long): Long {
        return when (val result = runDb(recordType) {
            when (recordType) {
                OBSERVABILITY_DATA -> observabilityDataQueries.getTotalBytes().executeAsOne()
                PROXY_SPAN_PB -> proxySpanPbQueries.getTotalBytes().executeAsOne()
                PROXY_EVENT_PB -> proxyEventPbQueries.getTotalBytes().executeAsOne()
                LOG_EVENT -> logEventQueries.getTotalBytes().executeAsOne()
            }
        }) {
            is DbOutcome.Failure -> defaultBytes
            is DbOutcome.Success -> result.value
        }
    }

    /**
     * The when is exhaustive, so adding a LogRecordType value will not compile until it is mapped
     * here.
     */
    private fun LogRecordType.toProtobufType(): ProtobufType = when (this) {
        PROXY_SPAN_PB -> ProtobufType.PROXY_SPAN
        OBSERVABILITY_DATA -> ProtobufType.OBSERVABILITY_DATA
        PROXY_EVENT_PB -> ProtobufType.PROXY_EVENT
        LOG_EVENT -> ProtobufType.LOG_EVENT
    }

    companion object {
        /**
         * Log tag taken from the class name; toString turns a null simpleName into the text
         * "null".
         */
        private val TAG = DefaultLogRepository::class.simpleName.toString()
        /**
         * The same name is passed to driver creation and to deleteDatabaseFile, so the file that
         * gets deleted is the one that was opened.
         */
        const val DB_FILE_NAME = "batchdispatcher.db"
    }
}

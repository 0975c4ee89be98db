/*
 * Buffers records of one type in a SQLite-backed repository and hands them out in batches capped
 * by byte size for upload. Each collected record gets a fresh UUID and is encoded, and its size on
 * disk is estimated. It is dropped if it breaks the per-entry or total-file limit; otherwise it is
 * inserted. peek selects stored rows up to the batch limit and decodes them, remove deletes an
 * uploaded batch, pruneIfNeeded trims by size and age, and handleExceptionOnBatch drops a failing
 * batch or, on out-of-memory, every row. All of these share cachedTotalBytes, which each insert
 * increases and repository queries refresh.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagState
import com.stripe.batchdispatcher.repository.LogRecord
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.loggingmodels.DecodeResult
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "SqlDelightCollector"

/**
 * All work runs on coroutineScope: the collect overloads and init launch into it, and the suspend
 * methods switch into its context with withContext, so callers of collect never wait for storage.
 */
internal class SqlDelightCollector<T>(
    private val monitorLogSystem: MonitorLogSystem,
    private val logRepository: LogRepository,
    private val logProcessor: LogProcessor<T>,
    private val uuidGenerator: UuidGenerator,
    private val logWriter: LogWriter,
    private val coroutineScope: CoroutineScope,
    private val clock: Clock,
    private val featureFlagRepository: SqliteFeatureFlagRepository,
) : Collector<T> {

    // Tracks the estimated total size of the persisted logs for this record type. New logs are dropped if this
    // would exceed the max file size. This should be the size of the database file on disk, but we're approximating.
    private val loggingFramework = LoggingFramework.SQLITE_KMP

    /**
     * Inserts add their estimated size here. remove, pruneIfNeeded, an empty peek and
     * out-of-memory handling replace it with the repository's figure, so local increments last
     * only until the next refresh.
     */
    private var cachedTotalBytes: Long = 0L

    override fun init(collectorConfiguration: CollectorConfiguration) {
        // We track the cached total bytes for the log type, and need to query the database in order to initialize
        // this to have accurate sizing on pruning and whether we have capacity to persist new records.
        coroutineScope.launch {
            // The query runs inside the launched coroutine, so init returns before the stored
            // total is known.
            cachedTotalBytes = logRepository.getTotalBytes(logProcessor.recordType, collectorConfiguration.maxFileBytes)
        }
    }

    /**
     * Returns at once; encoding, the size checks and the insert or drop all happen later in the
     * launched coroutine.
     */
    override fun collect(collectorConfiguration: CollectorConfiguration, record: T) {
        coroutineScope.launch {
            persistRecord(collectorConfiguration, record)
        }
    }

    override fun collect(collectorConfiguration: CollectorConfiguration, recordSupplier: suspend () -> Result<T>) {
        coroutineScope.launch {
            // The supplier is invoked inside the coroutine, so any suspension or cost it has stays
            // off the caller's thread.
            val result = recordSupplier()
            result.onSuccess {
                persistRecord(collectorConfiguration, it)
            }.onFailure {
                // A failed Result stores nothing and leaves cachedTotalBytes unchanged; only the
                // log line and the RECORD_SUPPLIER_FAILURE report with class name and stack trace
                // record the loss.
                logWriter.e(TAG, "dropping entry of type ${logProcessor.recordType} because the supplier returned a failure:", it)

                monitorLogSystem.onDroppedLog(
                    loggingFramework = LoggingFramework.SQLITE_KMP,
                    dropReason = DropReason.RECORD_SUPPLIER_FAILURE,
                    messageType = logProcessor.protobufType,
                    dropMessage = "${it::class.simpleName} - ${it.stackTraceToString()}",
                )
            }
        }
    }

    private fun persistRecord(collectorConfiguration: CollectorConfiguration, record: T) {
        // Update record with UUID.
        val uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        // The same uuid becomes the row key in LogRecord below, which lets remove map decoded
        // records back to rows through getUuidsFromList.
        val eventWithUuid = logProcessor.copyWithUuidAndLoggingFrameworkTag(uuid, record)

        val eventTimestamp = logProcessor.getEventTimestamp(eventWithUuid)
        // Protobuf data for persist.
        val protobufData = logProcessor.encode(eventWithUuid)

        // Size of the message when persisted to database, including an estimated per-row overhead.
        val estimatedSizeOnDisk = protobufData.size.toLong() + 160L

        // The entry check comes first, so an oversized record is reported as
        // MAX_ENTRY_SIZE_EXCEEDED even when the file is also full. For example, a 500-byte
        // encoding estimates to 660 bytes and is dropped when maxEntryBytes is 512; a size exactly
        // equal to the limit is kept.
        if (estimatedSizeOnDisk > collectorConfiguration.maxEntryBytes) {
            val logDroppedMessage = "Dropping entry of type ${logProcessor.recordType}. $estimatedSizeOnDisk " +
                    "bytes is beyond max entry size of ${collectorConfiguration.maxEntryBytes} bytes."

            logWriter.w(TAG, logDroppedMessage)

            monitorLogSystem.onDroppedLog(
                loggingFramework = loggingFramework,
                dropReason = DropReason.MAX_ENTRY_SIZE_EXCEEDED,
                messageType = logProcessor.protobufType,
                dropMessage = logDroppedMessage,
            )

            return
        }

        // Estimated size of the table after adding this entry.
        val tableSizeWithRecord = estimatedSizeOnDisk + cachedTotalBytes
        // For example, with cachedTotalBytes at 9,800, a 660-byte entry and maxFileBytes of
        // 10,000, the total would be 10,460, so the record is dropped and the cached total stays
        // at 9,800.
        if (tableSizeWithRecord > collectorConfiguration.maxFileBytes) {
            val logDroppedMessage = "Dropping entry of type ${logProcessor.recordType} of size " +
                    "$estimatedSizeOnDisk. $tableSizeWithRecord bytes is beyond max file size of " +
                    "${collectorConfiguration.maxFileBytes} bytes."

            logWriter.w(TAG, logDroppedMessage)

            monitorLogSystem.onDroppedLog(
                loggingFramework = loggingFramework,
                dropReason = DropReason.MAX_FILE_SIZE_EXCEEDED,
                messageType = logProcessor.protobufType,
                dropMessage = logDroppedMessage,
            )

            return
        }

        // Update cached total bytes to include the new record.
        cachedTotalBytes = tableSizeWithRecord

        // The stored sizeBytes is the estimate including the 160-byte overhead, and peek and
        // pruneIfNeeded sum these values rather than real row sizes.
        val logRecordToPersist = LogRecord(uuid, protobufData, eventTimestamp, estimatedSizeOnDisk)
        logRepository.insertRecord(logRecordToPersist, logProcessor.recordType)
    }

    override suspend fun peek(collectorConfiguration: CollectorConfiguration): List<T> = withContext(coroutineScope.coroutineContext) {
        // Report current size on disk on upload attempts.
        monitorLogSystem.reportSizeOnDisk(
            loggingFramework = loggingFramework,
            messageType = logProcessor.protobufType,
            sizeOnDisk = cachedTotalBytes,
        )

        val recordType = logProcessor.recordType
        // Rows stay in the repository after peek; only remove, pruning or exception handling
        // deletes them.
        val allRecordMetadata = logRepository.getAllRecordMetadataOrderedByTimestamp(recordType)
        var uploadSizeBytes = 0L
        val uploadUuids = mutableListOf<String>()

        // Selection stops at the first row that would exceed maxBatchBytes instead of skipping it.
        // With a limit of 1,000 and sizes 400, 500 and 300, the first two (900) are taken and the
        // third would reach 1,200. If the first row alone is over the limit, nothing is selected.
        for (recordMetadata in allRecordMetadata) {
            if (recordMetadata.sizeBytes + uploadSizeBytes > collectorConfiguration.maxBatchBytes) {
                break
            }
            uploadUuids.add(recordMetadata.uuid)
            uploadSizeBytes += recordMetadata.sizeBytes
        }
        // No records to upload
        if (uploadUuids.isEmpty()) {
            // An empty selection is the only peek path that refreshes the cached total.
            updateCachedTotalBytes(collectorConfiguration)
            return@withContext emptyList()
        }

        logWriter.d(TAG, "Selected ${uploadUuids.size} $recordType records to upload.")
        val records = logRepository.getRecords(uploadUuids, recordType)
        // A row that fails to decode is logged, reported and left out of the returned list, but it
        // is not deleted here; since remove only sees the returned batch, it stays stored until
        // pruning or exception handling deletes it.
        return@withContext records.mapNotNull { record ->
            when (val decodedResult = logProcessor.decode(record.protobufData)) {
                is DecodeResult.Failure -> {
                    logWriter.e(TAG, "Failed to decode ${logProcessor.recordType} record", decodedResult.ioException)

                    monitorLogSystem.onDroppedLog(
                        loggingFramework = loggingFramework,
                        dropReason = DropReason.EXCEPTION_WHILE_DECODING_PROTO,
                        messageType = logProcessor.protobufType,
                        dropMessage = "${decodedResult.ioException::class.simpleName} - ${decodedResult.ioException.stackTraceToString()}",
                    )
                    null
                }

                is DecodeResult.Success -> decodedResult.bytes
            }
        }
    }

    private fun updateCachedTotalBytes(collectorConfiguration: CollectorConfiguration) {
        // maxFileBytes is passed through to the repository query along with the record type.
        cachedTotalBytes = logRepository.getTotalBytes(logProcessor.recordType, collectorConfiguration.maxFileBytes)
    }

    override suspend fun remove(batch: List<T>, collectorConfiguration: CollectorConfiguration) = withContext(coroutineScope.coroutineContext) {
        val recordType = logProcessor.recordType
        // The UUIDs come from the decoded records themselves, matching the row keys written by
        // persistRecord.
        val uuidsToRemove = logProcessor.getUuidsFromList(batch)

        logWriter.d(TAG, "Deleting ${uuidsToRemove.size} $recordType records.")
        logRepository.deleteRecordsByUuids(uuidsToRemove, recordType)
        // Refreshing after the delete keeps later collect calls checking capacity against the
        // reduced total.
        updateCachedTotalBytes(collectorConfiguration)
    }

    override suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration) = withContext(coroutineScope.coroutineContext) {
        val recordType = logProcessor.recordType
        // Refreshing first means the size decision uses the repository's figure rather than
        // accumulated estimates.
        updateCachedTotalBytes(collectorConfiguration)

        val needsSizePruning = cachedTotalBytes > collectorConfiguration.pruneFileBytes
        val logAgeKillSwitchActive = featureFlagRepository.logAgeExpiryKillSwitchEnabled() == SqliteFeatureFlagState.Enabled
        // An Enabled kill switch turns age-based expiry off, so when the size is also within
        // pruneFileBytes there is nothing to do.
        if (!needsSizePruning && logAgeKillSwitchActive) {
            logWriter.d(
                TAG,
                "Total size ($cachedTotalBytes bytes) under limit for $recordType. " +
                        "Age-based pruning kill switch is active. No pruning necessary.",
            )
            return@withContext
        }
        val allRecordMetadata = logRepository.getAllRecordMetadataOrderedByTimestamp(recordType)
        val uuidsToPrune = mutableListOf<String>()
        if (needsSizePruning) {
            // Rows are taken in the same timestamp order as peek while bytes remain to free, so
            // the last one can overshoot. For example, cached 12,000 against pruneFileBytes 10,000
            // gives 2,000; rows of 800, 900 and 700 leave -400 after three, so 2,400 bytes are
            // deleted.
            var sizeToRemove = cachedTotalBytes - collectorConfiguration.pruneFileBytes
            for (recordMetadata in allRecordMetadata) {
                if (sizeToRemove <= 0L) {
                    break
                }
                uuidsToPrune.add(recordMetadata.uuid)
                sizeToRemove -= recordMetadata.sizeBytes
            }

            if (uuidsToPrune.isNotEmpty()) {
                val protobufType = logProcessor.protobufType
                val pruneMessage = "Deleting ${uuidsToPrune.size} $recordType records for size-based pruning."
                logWriter.i(TAG, pruneMessage)
                logRepository.deleteRecordsByUuids(uuidsToPrune, recordType)
                monitorLogSystem.onDroppedLogBatch(
                    loggingFramework = LoggingFramework.SQLITE_KMP,
                    dropReason = DropReason.PRUNED_FOR_SIZE,
                    messageType = protobufType,
                    dropMessage = pruneMessage,
                )
            }
        }
        // allRecordMetadata was fetched before the size deletion, which is why UUIDs already
        // pruned are filtered out. With maxLogAgeDays 7, the threshold is 604,800,000 ms before
        // now, and only timestamps strictly below it expire.
        if (!logAgeKillSwitchActive) {
            val maxLogAgeDays = collectorConfiguration.maxLogAgeDays
            val currentTimeMillis = clock.currentTimeMillis()
            val expiryThresholdEpochMillis = currentTimeMillis - maxLogAgeDays.toDuration(DurationUnit.DAYS).inWholeMilliseconds
            val expiredUuids = allRecordMetadata
                .filter { it.timestamp < expiryThresholdEpochMillis }
                .filter { !uuidsToPrune.contains(it.uuid) } // Do not delete metadata already pruned above.
                .map { it.uuid }
            if (expiredUuids.isNotEmpty()) {
                val protobufType = logProcessor.protobufType
                val pruneMessage = "Deleting ${expiredUuids.size} $recordType records older than $maxLogAgeDays days."
                logWriter.i(TAG, pruneMessage)
                logRepository.deleteRecordsByUuids(expiredUuids, recordType)
                monitorLogSystem.onDroppedLogBatch(
                    loggingFramework = LoggingFramework.SQLITE_KMP,
                    dropReason = DropReason.PRUNED_FOR_AGE,
                    messageType = protobufType,
                    dropMessage = pruneMessage,
                )
            }
        }
        // The final refresh folds both kinds of deletion into the cached total before collect
        // checks capacity again.
        updateCachedTotalBytes(collectorConfiguration)
    }

    /**
     * OutOfMemoryError is matched first and wipes every stored row of this type, not just the
     * batch. Any other Exception drops only the batch as GENERIC_EXCEPTION, and remaining
     * Throwables drop it as GENERIC_ERROR. Both of those paths go through remove, which also
     * refreshes the cached total.
     */
    override suspend fun handleExceptionOnBatch(
        throwable: Throwable,
        batch: List<T>,
        collectorConfiguration: CollectorConfiguration,
    ) = withContext(coroutineScope.coroutineContext) {
        val protobufType = logProcessor.protobufType

        when (throwable) {
            is OutOfMemoryError -> {
                monitorLogSystem.onDroppedAllLogs(
                    loggingFramework = loggingFramework,
                    dropReason = DropReason.OUT_OF_MEMORY,
                    messageType = protobufType,
                    dropMessage = "${throwable::class.simpleName} - ${throwable.stackTraceToString()}",
                )
                // delete all records of this type.
                logRepository.deleteAllRecords(logProcessor.recordType)
                // recompute size after deleting everything.
                updateCachedTotalBytes(collectorConfiguration)
            }
            is Exception -> {
                monitorLogSystem.onDroppedLogBatch(
                    loggingFramework = loggingFramework,
                    dropReason = DropReason.GENERIC_EXCEPTION,
                    messageType = protobufType,
                    dropMessage = "${throwable::class.simpleName} - ${throwable.stackTraceToString()}",
                )
                // drop batch.
                remove(batch, collectorConfiguration)
            }
            else -> {
                monitorLogSystem.onDroppedLogBatch(
                    loggingFramework = loggingFramework,
                    dropReason = DropReason.GENERIC_ERROR,
                    messageType = protobufType,
                    dropMessage = "${throwable::class.simpleName} - ${throwable.stackTraceToString()}",
                )
                // drop batch.
                remove(batch, collectorConfiguration)
            }
        }
    }
}

/*
 * Keeps records for the batch dispatcher in a tape QueueFile. collect serializes each record on
 * the coroutine scope and appends it unless it breaks the entry or file limit, peek reads records
 * up to the batch byte limit, and remove and pruneIfNeeded drop records by count from the head. A
 * single Mutex guards every queue access, so launched adds never interleave with a peek, remove,
 * prune or clear. Each dropped record or batch is reported to the MonitorLogSystem under the TAPE
 * framework.
 */
package com.stripe.batchdispatcher.collectors

import com.squareup.tape2.QueueFile
import com.stripe.batchdispatcher.Collector
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A [Collector] over a tape queue file: records are queued oldest first, batches are read from
 * the head and removed from it once sent.
 */
class QueueFileCollector<T>(
    private val queueFile: QueueFile,
    private val serializer: Serializer<T>,
    private val monitorLogSystem: MonitorLogSystem,
    private val protobufType: ProtobufType,
    private val logWriter: LogWriter,
    private val coroutineScope: CoroutineScope,
) : Collector<T> {
    /** Turns a record into the bytes stored in the queue and back. */
    interface Serializer<T> {
        fun toBytes(record: T): ByteArray

        fun fromBytes(bytes: ByteArray): T
    }

    /**
     * A coroutine Mutex, so holders can suspend; it is not reentrant, so no locked block may call
     * another locked method.
     */
    private val lock = Mutex()

    /**
     * The queue file needs no setup, so the configuration is not used here.
     */
    override fun init(collectorConfiguration: CollectorConfiguration) = Unit

    override fun collect(collectorConfiguration: CollectorConfiguration, record: T) {
        // Returns at once, and the add runs later, so the record may not be in the queue yet when
        // a peek follows.
        coroutineScope.launch { add(collectorConfiguration, record) }
    }

    override fun collect(collectorConfiguration: CollectorConfiguration, recordSupplier: suspend () -> Result<T>) {
        // The supplier runs inside the launched coroutine, off the caller; a failed Result is
        // reported as dropped with its stack trace and never queued.
        coroutineScope.launch {
            recordSupplier()
                .onSuccess { add(collectorConfiguration, it) }
                .onFailure { drop(DropReason.RECORD_SUPPLIER_FAILURE, "${it::class.simpleName} - ${it.stackTraceToString()}") }
        }
    }

    /**
     * Limits are checked after serializing, under the lock. Example: with maxEntryBytes 1000, a
     * 1200-byte record is dropped; with maxFileBytes 10000 and a 9500-byte file, a 600-byte record
     * is dropped because 10100 exceeds the limit.
     */
    private suspend fun add(collectorConfiguration: CollectorConfiguration, record: T) = lock.withLock {
        val bytes = serializer.toBytes(record)
        when {
            bytes.size > collectorConfiguration.maxEntryBytes ->
                drop(DropReason.MAX_ENTRY_SIZE_EXCEEDED, "${bytes.size} bytes is beyond max entry size")
            // Compares against the file's length on disk, not the sum of the stored record sizes.
            queueFile.file().length() + bytes.size > collectorConfiguration.maxFileBytes ->
                drop(DropReason.MAX_FILE_SIZE_EXCEEDED, "queue file is full")
            else -> queueFile.add(bytes)
        }
    }

    /**
     * Logs a warning and reports the drop; the record is never written.
     */
    private fun drop(reason: DropReason, message: String) {
        logWriter.w(TAG, "Dropping record: $message")
        monitorLogSystem.onDroppedLog(LoggingFramework.TAPE, reason, protobufType, message)
    }

    /**
     * Reports the file size on each peek, then stops at the first record that would push the total
     * over maxBatchBytes. Example: with a 100-byte limit and records of 40, 50 and 30 bytes, it
     * returns the first two, 90 bytes. A head record over the limit gives an empty batch.
     */
    override suspend fun peek(collectorConfiguration: CollectorConfiguration): List<T> = lock.withLock {
        monitorLogSystem.reportSizeOnDisk(LoggingFramework.TAPE, protobufType, queueFile.file().length())
        var size = 0L
        queueFile.asSequence()
            .takeWhile { bytes -> (size + bytes.size <= collectorConfiguration.maxBatchBytes).also { if (it) size += bytes.size } }
            .map { serializer.fromBytes(it) }
            .toList()
    }

    /**
     * Removes by count from the head, not by matching records, so the batch must be the head
     * records that peek returned; minOf keeps the count within the queue if records were pruned or
     * cleared meanwhile.
     */
    override suspend fun remove(batch: List<T>, collectorConfiguration: CollectorConfiguration) = lock.withLock {
        queueFile.remove(minOf(batch.size, queueFile.size()))
    }

    /**
     * Drops head records until their summed sizes are at most pruneFileBytes. Example: with a
     * limit of 100 and records of 60, 50 and 40 bytes (150 in all), it removes the first, leaving
     * 90, and stops.
     */
    override suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration) = lock.withLock {
        // Reads every record to learn its size, so each pass reads the whole queue.
        val sizes = queueFile.map { it.size.toLong() }
        var used = sizes.sum()
        var pruned = 0
        while (used > collectorConfiguration.pruneFileBytes && pruned < sizes.size) {
            used -= sizes[pruned]
            pruned++
        }
        if (pruned > 0) {
            queueFile.remove(pruned)
            // Reports once per pass with the count, not once per record.
            monitorLogSystem.onDroppedLogBatch(LoggingFramework.TAPE, DropReason.PRUNED_FOR_SIZE, protobufType, "Pruned $pruned records")
        }
    }

    override suspend fun handleExceptionOnBatch(
        throwable: Throwable,
        batch: List<T>,
        collectorConfiguration: CollectorConfiguration,
    ) {
        val message = "${throwable::class.simpleName} - ${throwable.stackTraceToString()}"
        // An OutOfMemoryError empties the whole queue; any other Throwable drops only the batch.
        if (throwable is OutOfMemoryError) {
            monitorLogSystem.onDroppedAllLogs(LoggingFramework.TAPE, DropReason.OUT_OF_MEMORY, protobufType, message)
            lock.withLock { queueFile.clear() }
        } else {
            // Exceptions and other Throwables are reported under different drop reasons.
            val reason = if (throwable is Exception) DropReason.GENERIC_EXCEPTION else DropReason.GENERIC_ERROR
            monitorLogSystem.onDroppedLogBatch(LoggingFramework.TAPE, reason, protobufType, message)
            // remove takes the lock itself, so this call must stay outside any withLock.
            remove(batch, collectorConfiguration)
        }
    }

    private companion object {
        const val TAG = "QueueFileCollector"
    }
}

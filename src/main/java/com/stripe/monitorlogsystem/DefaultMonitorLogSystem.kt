/*
 * Records telemetry about the logging pipeline itself (dropped logs, disk usage and upload
 * outcomes) in an on-disk repository, and starts a background loop that prunes and uploads those
 * records. Every callback except onLogUploadStart returns at once and launches a coroutine on the
 * injected scope. That coroutine checks the feature flag, stamps the wall-clock time, builds
 * records with the event factory and inserts them. Upload timing needs onLogUploadStart first,
 * whose returned object carries the elapsed-clock start into onLogUploadComplete. Size-on-disk
 * reports are deduplicated per bucket through an in-memory map of last emission times.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.model.rest.StatusCode
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * logDispatcher is not kept as a property; only the upload loop in init uses it.
 */
internal class DefaultMonitorLogSystem(
    private val coroutineScope: CoroutineScope,
    private val onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
    private val clock: Clock,
    private val monitorLogSystemFeatureFlagRepository: MonitorLogSystemFeatureFlagRepository,
    private val logSystemEventFactory: MonitorLogEventFactory,
    private val isNetworkAvailableProvider: IsNetworkAvailableProvider,
    private val uploadIntervalMs: Long,
    logDispatcher: MonitorLogDispatcher,
) : MonitorLogSystem {

    init {
        // The loop starts as soon as the object is built and runs until the scope is cancelled,
        // which also interrupts the suspended delay. The flag and network are checked again on
        // every pass, so a change takes effect on the next tick.
        coroutineScope.launch {
            while (isActive) {
                if (monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled() && isNetworkAvailableProvider.isNetworkAvailable()) {
                    logDispatcher.pruneAndUploadLogs()
                }
                delay(uploadIntervalMs)
            }
        }
    }

    /**
     * Shared by the four drop callbacks, which differ only in the DroppedLogCount they pass. Each
     * call writes two records: an observability event, and a proxy span that also carries
     * errorMessage. When the flag is off, nothing is written.
     */
    private fun persistDroppedLogEvents(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
        droppedLogCount: DroppedLogCount,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
            return
        }

        // One timestamp is used for both records and both inserts, so the event and the span line
        // up.
        val createdAtMs = clock.currentTimeMillis()
        val logEvent = logSystemEventFactory.createDroppedLogEvent(
            loggingFramework = loggingFramework,
            dropReason = dropReason,
            protobufType = protobufType,
            droppedLogCount = droppedLogCount,
            timestamp = createdAtMs,
        )
        onDiskMonitorLogRepository.insertObservabilityData(logEvent, createdAtMs)

        val proxySpanPb = logSystemEventFactory.createDroppedLogTrace(
            loggingFramework = loggingFramework,
            dropReason = dropReason,
            protobufType = protobufType,
            droppedLogCount = droppedLogCount,
            timestamp = createdAtMs,
            errorMessage = errorMessage,
        )
        onDiskMonitorLogRepository.insertProxySpanPb(proxySpanPb, createdAtMs)
    }

    // Prevents duplicate same-bucket events (framework, protobufType, sizeOnDisk) within a 30 minute time window
    private val lastSizeOnDiskEmission = mutableMapOf<Triple<LoggingFramework, ProtobufType, SizeOnDisk>, Long>()

    /**
     * Uses ON_EXCEPTION where the other drop callbacks use SINGLE, BATCH or ALL.
     */
    override fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.ON_EXCEPTION,
            )
        }
    }

    override fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.SINGLE,
            )
        }
    }

    override fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.BATCH,
            )
        }
    }

    override fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.ALL,
            )
        }
    }

    /**
     * Returns immediately; bucketing, deduplication and writing all happen in the launched
     * coroutine.
     */
    override fun reportSizeOnDisk(loggingFramework: LoggingFramework, protobufType: ProtobufType, sizeOnDiskInBytes: Long) {
        coroutineScope.launch {
            persistSizOnDiskEvent(loggingFramework, protobufType, sizeOnDiskInBytes)
        }
    }

    private fun persistSizOnDiskEvent(loggingFramework: LoggingFramework, protobufType: ProtobufType, sizeOnDiskInBytes: Long) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
            return
        }

        val createdAtMs = clock.currentTimeMillis()
        // The when is exhaustive over LoggingFramework, so a new framework fails to compile until
        // it is given a bucket type. SQLITE_KMP and TAPE share the same buckets.
        val size: SizeOnDisk = when (loggingFramework) {
            LoggingFramework.SQLITE_KMP,
            LoggingFramework.TAPE,
            -> KmpSizeOnDisk.fromBytes(sizeOnDiskInBytes)
            LoggingFramework.SQLITE_IOS -> LegacyIosSizeOnDisk.fromBytes(sizeOnDiskInBytes)
        }
        val key = Triple(loggingFramework, protobufType, size)
        val lastEmission = lastSizeOnDiskEmission[key]
        // For example, with a last emission at 1,000,000 ms, a report at 2,500,000 ms (difference
        // 1,500,000) is skipped. A report at 2,800,000 ms (difference 1,800,000, not below the
        // limit) is emitted and becomes the new mark. A size that falls in a different bucket
        // emits at once.
        val withinTimeWindow = lastEmission != null && (createdAtMs - lastEmission) < SIZE_ON_DISK_EMIT_INTERVAL_MS
        if (withinTimeWindow) {
            return
        } else {
            lastSizeOnDiskEmission[key] = createdAtMs
        }

        // generate and insert counter event
        var counterEvent = logSystemEventFactory.createDiskUsageCounterEvent(
            loggingFramework,
            protobufType,
            size,
            clock.currentTimeMillis(),
        )
        // The event's own timestamp comes from a second clock read, so it can differ slightly from
        // createdAtMs, which is used for the insert.
        onDiskMonitorLogRepository.insertObservabilityData(counterEvent, createdAtMs)

        // A trace is added only for sizes the bucket marks invalid, and it keeps the raw byte
        // count next to the bucket.
        if (!size.isValidSize) {
            // generate and insert trace:
            var trace = logSystemEventFactory.createDiskUsageTrace(
                loggingFramework,
                protobufType,
                size,
                sizeOnDiskInBytes,
                clock.currentTimeMillis(),
            )
            onDiskMonitorLogRepository.insertProxySpanPb(trace, createdAtMs)
        }
    }

    /**
     * Synchronous, so the start time is taken at the moment of the call. Duration uses the elapsed
     * clock rather than the wall clock; the caller must hand the returned object to
     * onLogUploadComplete.
     */
    override fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize,
    ): PendingMonitorLogUpload {
        return PendingMonitorLogUpload(
            loggingFramework,
            protobufType,
            batchedLogRpcEndpoint,
            batchedLogUploadSize,
            clock.elapsedTimeMillis(),
        )
    }

    override fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
        stackTrace: String?,
        statusCode: StatusCode?,
    ) {
        coroutineScope.launch {
            persistLogUploadEvent(
                outcome = outcome,
                pendingLogUpload = pendingLogUpload,
                errorMessage = errorMessage,
                stackTrace = stackTrace,
                statusCode = statusCode,
            )
        }
    }

    /**
     * The default for statusCode is never used here, because the only caller passes statusCode
     * explicitly.
     */
    private fun persistLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
        stackTrace: String?,
        statusCode: StatusCode? = null,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
            return
        }

        val createdAtMs = clock.currentTimeMillis()
        // For example, a start of 5,000 and a current elapsed time of 5,750 give 750 ms, while
        // createdAtMs stays on wall-clock time for storage.
        val durationMs = clock.elapsedTimeMillis() - pendingLogUpload.startTimeMs
        val logUploadEvent = logSystemEventFactory.createLogUploadEvent(outcome, pendingLogUpload, durationMs, createdAtMs, statusCode)
        onDiskMonitorLogRepository.insertObservabilityData(logUploadEvent, createdAtMs)

        // Every outcome gets the counter event; a trace is added only for failures other than
        // NetworkUnavailable and ServerUnreachable. A null message or stack trace becomes an empty
        // string.
        val shouldCreateTrace = outcome !is Outcome.Success &&
            !outcome.equals(Outcome.RpcTransportError.NetworkUnavailable) &&
            !outcome.equals(Outcome.RpcTransportError.ServerUnreachable)
        if (shouldCreateTrace) {
            val splunkEvent = logSystemEventFactory.createLogUploadTrace(
                outcome = outcome,
                pendingLogUpload = pendingLogUpload,
                durationMs = durationMs,
                timestamp = createdAtMs,
                errorMessage = errorMessage.orEmpty(),
                stackTrace = stackTrace.orEmpty(),
                statusCode = statusCode,
            )
            onDiskMonitorLogRepository.insertProxySpanPb(splunkEvent, createdAtMs)
        }
    }

    /**
     * Sets the deduplication window that persistSizOnDiskEvent compares against.
     */
    companion object {
        /** 30 minutes in milliseconds */
        private const val SIZE_ON_DISK_EMIT_INTERVAL_MS: Long = 1_800_000L
    }
}

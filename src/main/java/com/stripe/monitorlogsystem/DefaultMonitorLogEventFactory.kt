/*
 * Builds the health records the logging pipeline reports about itself. Metric events
 * (ObservabilityData) cover dropped logs, upload timing and disk usage, and traces (ProxySpanPb)
 * cover dropped logs, uploads and disk usage. Every public method first turns whichever
 * descriptors it has into a string tag map through createTagsMap. It then either nests a metric
 * inside a LogSystemDomain scope and wraps it with Metadata, or places the tags on a
 * ReportedSpanPb. The only shared collaborator is the injected uuid generator, called once per
 * record with the LOG_EVENT prefix, so calls need no particular order.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode
import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricResult
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

/**
 * Holds no mutable state, so each output depends only on its arguments, the generated uuid and the
 * fixed constants in the companion.
 */
class DefaultMonitorLogEventFactory(
    private val uuidGenerator: UuidGenerator
) : MonitorLogEventFactory {

    /**
     * LOGGER_NAME fills both Metadata.logger_name and the span service, so metrics and traces from
     * this factory carry the same source name; the *_TRACE_METHOD values become the span method,
     * and for dropped-log and upload traces the request too.
     */
    companion object {
        const val LOGGER_NAME = "MonitorLogSystem"
        const val DROPPED_LOG_TRACE_METHOD = "CreateDroppedLogTrace"
        const val LOG_UPLOAD_TRACE_METHOD = "CreateLogUploadTrace"
        const val DISK_USAGE_TRACE_METHOD = "CreateDiskUsageTrace"
        const val DROP_REASON_TAG = "drop_reason"
        const val DROPPED_LOG_COUNT = "dropped_log_count"
        const val RPC_ENDPOINT_TAG = "rpc_endpoint"
        const val UPLOAD_SIZE_TAG = "upload_size_bytes"
        const val PROTOBUF_TYPE_TAG = "protobuf_type"
        const val SIZE_ON_DISK_TAG = "size_bytes"
        const val MESSAGE_TAG = "message"
        const val STACK_TRACE_TAG = "stack_trace"
        const val OUTCOME_TAG = "outcome"
        const val HTTP_OUTCOME_TAG = "http_outcome"
    }

    /**
     * Adds an entry only for each non-null argument, so every default-null parameter a caller
     * omits leaves its key out rather than writing an empty value; with no arguments the map is
     * empty. Enum-like values contribute their name, and message and stackTrace are stored as
     * given. For example, passing only protobufType and sizeOnDisk yields a two-entry map keyed
     * protobuf_type and size_bytes. All keys differ, so no argument overwrites another.
     */
    private fun createTagsMap(
        loggingFramework: LoggingFramework? = null,
        protobufType: ProtobufType? = null,
        dropReason: DropReason? = null,
        droppedLogCount: DroppedLogCount? = null,
        rpcEndpoint: BatchedLogRpcEndpoint? = null,
        uploadSize: BatchedLogUploadSize? = null,
        sizeOnDisk: SizeOnDisk? = null,
        outcome: Outcome? = null,
        message: String? = null,
        stackTrace: String? = null,
        statusCode: StatusCode? = null,
    ): MutableMap<String, String> {
        val tags = mutableMapOf<String, String>()
        // This key is written as a literal rather than a companion constant, so renaming the
        // constants does not affect it.
        loggingFramework?.let { tags.put("logging_framework", it.name) }
        protobufType?.let { tags.put(PROTOBUF_TYPE_TAG, it.name) }
        dropReason?.let { tags.put(DROP_REASON_TAG, it.name) }
        droppedLogCount?.let { tags.put(DROPPED_LOG_COUNT, it.name) }
        rpcEndpoint?.let { tags.put(RPC_ENDPOINT_TAG, it.name) }
        uploadSize?.let { tags.put(UPLOAD_SIZE_TAG, it.name) }
        sizeOnDisk?.let { tags.put(SIZE_ON_DISK_TAG, it.name) }
        // Outcome contributes its outcome string, not an enum name.
        outcome?.let { tags.put(OUTCOME_TAG, it.outcome) }
        message?.let { tags.put(MESSAGE_TAG, it) }
        stackTrace?.let { tags.put(STACK_TRACE_TAG, it) }
        // The status code is mapped through Outcome.HttpError.toOutcome and stored under its own
        // http_outcome key, so a record can carry both outcome and http_outcome at once.
        statusCode?.let { tags.put(HTTP_OUTCOME_TAG, Outcome.HttpError.toOutcome(it).outcome) }
        return tags
    }

    /**
     * Shared wrapper for the dropped-log, upload and gauge metric events: level is always INFO,
     * the timestamp is the caller's, and each call draws a fresh uuid.
     */
    private fun createObservabilityData(
        timestamp: Long,
        metricData: MetricData
    ): ObservabilityData {
        return ObservabilityData.Builder().apply {
            metadata = Metadata.Builder().apply {
                client_timestamp_ms = timestamp
                level = Metadata.Level.INFO
                logger_name = LOGGER_NAME
            }.build()
            // Search indices are set to an empty SearchIndices, built with no fields.
            search_indices = SearchIndices.Builder().build()
            metric_data = metricData
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()
    }

    /**
     * Counts one drop occurrence as a metric. The Counter is built with no fields, so the drop
     * size reaches the record only through the dropped_log_count tag, which holds the name of
     * droppedLogCount.
     */
    override fun createDroppedLogEvent(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long
    ): ObservabilityData {
        val tagMap = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            dropReason = dropReason,
            droppedLogCount = droppedLogCount
        )
        val counterMetric = MetricData.Builder().apply {
            health_metric = HealthMetric.Builder().apply {
                logsystem = LogSystemDomain.Builder().apply {
                    dropped_logs_scope = DroppedLogsScope.Builder().apply {
                        dropped_logs = Counter.Builder().build()
                    }.build()
                }.build()
            }.build()
            tags = tagMap
            // Result is set to OK here; the drop reason travels only in the drop_reason tag.
            result = MetricResult.OK
        }.build()

        return createObservabilityData(timestamp, counterMetric)
    }

    /**
     * Trace form of a dropped-log report. errorMessage is recorded twice, as the span exception
     * and as the message tag, and only the start time is set on the span.
     */
    override fun createDroppedLogTrace(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long,
        errorMessage: String,
    ): ProxySpanPb {
        val tagMap = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            dropReason = dropReason,
            droppedLogCount = droppedLogCount,
            message = errorMessage
        )
        // The span gets its own uuid directly and no Metadata, since traces bypass
        // createObservabilityData.
        val droppedLogEvent = ProxySpanPb.Builder().apply {
            trace = ReportedSpanPb.Builder().apply {
                start_time_ms = timestamp
                service = LOGGER_NAME
                method = DROPPED_LOG_TRACE_METHOD
                request = DROPPED_LOG_TRACE_METHOD
                exception = errorMessage
                tags = tagMap
            }.build()
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()

        return droppedLogEvent
    }

    /**
     * Tags come from the pending upload's framework, protobuf type, endpoint and size bucket plus
     * the outcome; a null statusCode simply omits http_outcome.
     */
    override fun createLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
        statusCode: StatusCode?
    ): ObservabilityData {
        val tagMap = createTagsMap(
            loggingFramework = pendingLogUpload.loggingFramework,
            protobufType = pendingLogUpload.protobufType,
            rpcEndpoint = pendingLogUpload.batchedLogRpcEndpoint,
            uploadSize = pendingLogUpload.batchedLogUploadSize,
            outcome = outcome,
            statusCode = statusCode
        )

        // The measured upload time goes into a Timer as duration_millis. For example, durationMs =
        // 350 stores 350 there, while the outcome and size stay in tags.
        val logUploadMetric = MetricData.Builder().apply {
            health_metric = HealthMetric(
                logsystem = LogSystemDomain.Builder().apply {
                    log_upload_scope = LogUploadScope.Builder().apply {
                        log_upload = Timer.Builder().apply {
                            duration_millis = durationMs
                        }.build()
                    }.build()
                }.build()
            )
            tags = tagMap
            result = MetricResult.OK
        }.build()

        return createObservabilityData(timestamp, logUploadMetric)
    }

    /**
     * Unlike the dropped-log trace, this span leaves exception unset; errorMessage and stackTrace
     * appear only as the message and stack_trace tags, and only when non-null.
     */
    override fun createLogUploadTrace(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
        errorMessage: String?,
        stackTrace: String?,
        statusCode: StatusCode?
    ): ProxySpanPb {
        val tagMap = createTagsMap(
            loggingFramework = pendingLogUpload.loggingFramework,
            protobufType = pendingLogUpload.protobufType,
            rpcEndpoint = pendingLogUpload.batchedLogRpcEndpoint,
            uploadSize = pendingLogUpload.batchedLogUploadSize,
            outcome = outcome,
            message = errorMessage,
            stackTrace = stackTrace,
            statusCode = statusCode
        )
        val droppedLogEvent = ProxySpanPb.Builder().apply {
            trace = ReportedSpanPb.Builder().apply {
                start_time_ms = timestamp
                service = LOGGER_NAME
                method = LOG_UPLOAD_TRACE_METHOD
                request = LOG_UPLOAD_TRACE_METHOD
                tags = tagMap
            }.build()
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()

        return droppedLogEvent
    }

    /**
     * Builds its ObservabilityData inline instead of through createObservabilityData, yet sets the
     * same Metadata fields, search indices and uuid prefix, so the output matches the shared
     * wrapper's shape. A change to the wrapper must be repeated here to keep them aligned.
     */
    override fun createDiskUsageCounterEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        timestamp: Long
    ): ObservabilityData {
        val tagMap = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            sizeOnDisk = sizeOnDisk
        )
        return ObservabilityData.Builder().apply {
            metadata = Metadata.Builder().apply {
                client_timestamp_ms = timestamp
                level = Metadata.Level.INFO
                logger_name = LOGGER_NAME
            }.build()
            search_indices = SearchIndices.Builder().build()
            metric_data = MetricData.Builder().apply {
                health_metric = HealthMetric(
                    logsystem = LogSystemDomain.Builder().apply {
                        disk_scope = DiskScope.Builder().apply {
                            // The counter carries no value; the disk size appears only as the
                            // size_bytes tag holding the name of sizeOnDisk.
                            size_on_disk_counter = Counter.Builder().build()
                        }.build()
                    }.build()
                )
                tags = tagMap
                result = MetricResult.OK
            }.build()
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()
    }

    /**
     * Reports the exact byte count rather than a tag. For sizeOnDiskInBytes = 2048, the gauge
     * measurement is 2048, and the tags hold only logging_framework and protobuf_type, with no
     * size_bytes entry.
     */
    override fun createDiskUsageGaugeEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ObservabilityData {
        val tagMap = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType
        )
        val gaugeMetric = MetricData.Builder().apply {
            health_metric = HealthMetric(
                logsystem = LogSystemDomain.Builder().apply {
                    disk_scope = DiskScope.Builder().apply {
                        size_on_disk_gauge = Gauge.Builder().apply {
                            measurement = sizeOnDiskInBytes
                        }.build()
                    }.build()
                }.build()
            )
            tags = tagMap
            result = MetricResult.OK
        }.build()

        return createObservabilityData(timestamp, gaugeMetric)
    }

    /**
     * Carries both the sizeOnDisk tag and the exact byte count, the latter only as text. For 2048
     * bytes the message tag reads "Size on disk in bytes: 2048". Unlike the other two traces,
     * request is left unset.
     */
    override fun createDiskUsageTrace(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ProxySpanPb {
        val message = "Size on disk in bytes: $sizeOnDiskInBytes"
        val tagMap = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            sizeOnDisk = sizeOnDisk,
            message = message,
        )
        val diskUsageTrace = ProxySpanPb.Builder().apply {
            trace = ReportedSpanPb.Builder().apply {
                start_time_ms = timestamp
                service = LOGGER_NAME
                method = DISK_USAGE_TRACE_METHOD
                tags = tagMap
            }.build()
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()

        return diskUsageTrace
    }
}

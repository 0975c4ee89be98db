/*
 * Builds monitoring records in two forms: creators returning ProxySpanPb make trace spans, and
 * those returning ObservabilityData make events. Upload records take the PendingMonitorLogUpload
 * from onLogUploadStart plus the outcome and duration. Drop and disk-usage records take the
 * logging framework and protobuf type involved.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Factory interface for creating MonitorLog events (as spans or events) using proto message structures.
 */
interface MonitorLogEventFactory {

    /**
     * Only the span form of an upload record carries error text and a stack trace. The status code
     * defaults to null, so callers that have no server response can leave it out.
     */
    fun createLogUploadTrace(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
        errorMessage: String?,
        stackTrace: String?,
        statusCode: StatusCode? = null
    ): ProxySpanPb

    fun createDroppedLogTrace(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long,
        errorMessage: String
    ): ProxySpanPb

    /**
     * Takes both the bucketed size and the raw byte count. The event form splits these into
     * separate counter and gauge creators.
     */
    fun createDiskUsageTrace(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ProxySpanPb

    fun createDroppedLogEvent(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long
    ): ObservabilityData

    fun createDiskUsageCounterEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        timestamp: Long
    ): ObservabilityData

    fun createDiskUsageGaugeEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ObservabilityData

    /**
     * Unlike createLogUploadTrace, this takes no error message or stack trace.
     */
    fun createLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
        statusCode: StatusCode? = null
    ): ObservabilityData
}

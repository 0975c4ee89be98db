package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode

/**
 * These are callbacks for the logging framework's own health: drops, exceptions, disk usage and
 * upload timing. The drop callbacks take no count. Which method is called (single log, batch, or
 * all logs) says how much was lost. For uploads, onLogUploadComplete expects the object that
 * onLogUploadStart returned for the same upload, so start must come first.
 */
interface MonitorLogSystem {
    /**
     * Called when there's an exception in the logging framework.
     *
     * @param loggingFramework The logging framework where the drop occurred
     * @param dropReason The reason the logs were dropped
     * @param messageType The log protobuf type
     */
    fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        messageType: ProtobufType,
        dropMessage: String
    )

    /**
     * Called when a single log is dropped.
     *
     * @param loggingFramework The logging framework where the drop occurred
     * @param dropReason The reason the log was dropped
     * @param messageType The log protobuf type
     */
    fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        messageType: ProtobufType,
        dropMessage: String
    )

    /**
     * Called when multiple logs are dropped.
     *
     * @param loggingFramework The logging framework where the drop occurred
     * @param dropReason The reason the logs were dropped
     * @param messageType The log protobuf type
     */
    fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        messageType: ProtobufType,
        dropMessage: String
    )

    /**
     * Called when all logs are dropped.
     *
     * @param loggingFramework The logging framework where the drop occurred
     * @param dropReason The reason the logs were dropped
     * @param messageType The log protobuf type
     */
    fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        messageType: ProtobufType,
        dropMessage: String
    )

    /**
     * This takes the raw byte count and no size bucket, unlike the factory's disk-usage methods,
     * which take a SizeOnDisk.
     */
    fun reportSizeOnDisk(
        loggingFramework: LoggingFramework,
        messageType: ProtobufType,
        sizeOnDisk: Long
    )

    /**
     * Called when a log upload operation starts.
     *
     * @param loggingFramework The logging framework initiating the upload
     * @param protobufType The type of protobuf being uploaded
     * @param rpcEndpoint The endpoint the batch is uploaded to
     * @param batchSize The size category of the upload batch
     * @return A [PendingMonitorLogUpload] object containing upload tracking information
     */
    fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        rpcEndpoint: BatchedLogRpcEndpoint,
        batchSize: BatchedLogUploadSize
    ): PendingMonitorLogUpload

    /**
     * Called when a log upload operation completes.
     *
     * @param outcome The final outcome of the upload (success, error, etc.)
     * @param pendingLogUpload The tracking object from [onLogUploadStart]
     * @param errorType Optional error message if the upload failed
     * @param errorStackTrace Optional stack trace if an exception occurred
     * @param errorStatusCode Optional status code from server responses
     */
    fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorType: String? = null,
        errorStackTrace: String? = null,
        errorStatusCode: StatusCode? = null,
    )
}

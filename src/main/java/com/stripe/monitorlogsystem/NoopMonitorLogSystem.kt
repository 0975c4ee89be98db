/*
 * Implements every MonitorLogSystem callback as doing nothing, so it can be passed wherever a
 * MonitorLogSystem is required but no records should be made. onLogUploadStart is the only member
 * that returns a value. It must still return a PendingMonitorLogUpload, because callers hand that
 * object back to onLogUploadComplete.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode

/**
 * No-op implementation of MonitorLogSystem interface.
 */
object NoopMonitorLogSystem : MonitorLogSystem {
    override fun onException(loggingFramework: LoggingFramework, dropReason: DropReason, protobufType: ProtobufType, errorMessage: String) = Unit

    override fun onDroppedLog(loggingFramework: LoggingFramework, dropReason: DropReason, protobufType: ProtobufType, errorMessage: String) = Unit

    override fun onDroppedLogBatch(loggingFramework: LoggingFramework, dropReason: DropReason, protobufType: ProtobufType, errorMessage: String) = Unit

    override fun onDroppedAllLogs(loggingFramework: LoggingFramework, dropReason: DropReason, protobufType: ProtobufType, errorMessage: String) = Unit

    override fun reportSizeOnDisk(loggingFramework: LoggingFramework, protobufType: ProtobufType, sizeOnDiskInBytes: Long) = Unit

    /**
     * The returned record repeats the four arguments and passes 0 as its last constructor
     * argument.
     */
    override fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize
    ) = PendingMonitorLogUpload(loggingFramework, protobufType, batchedLogRpcEndpoint, batchedLogUploadSize, 0)

    /**
     * Ignores the outcome and the record from the matching start call, so an upload's start and
     * completion leave no trace.
     */
    override fun onLogUploadComplete(outcome: Outcome, pendingLogUpload: PendingMonitorLogUpload, errorMessage: String?, stackTrace: String?, statusCode: StatusCode?) = Unit
}

package com.stripe.monitorlogsystem

/** Which logging pipeline a health event is about. */
enum class LoggingFramework { SQLITE_KMP, SQLITE_IOS, TAPE }

/** Why logs were lost. */
enum class DropReason {
    EXCEPTION_WHILE_DECODING_PROTO,
    GENERIC_ERROR,
    GENERIC_EXCEPTION,
    MAX_ENTRY_SIZE_EXCEEDED,
    MAX_FILE_SIZE_EXCEEDED,
    OUT_OF_MEMORY,
    PRUNED_FOR_AGE,
    PRUNED_FOR_SIZE,
    RECORD_SUPPLIER_FAILURE,
}

/** The kind of protobuf a pipeline carries. */
enum class ProtobufType { LOG_EVENT, OBSERVABILITY_DATA, PROXY_EVENT, PROXY_SPAN }

/** How many logs one drop lost. */
enum class DroppedLogCount { ON_EXCEPTION, SINGLE, BATCH, ALL }

/** The RPC a batch of logs is uploaded through. */
enum class BatchedLogRpcEndpoint {
    CLIENTLOGGER_REPORT_EVENT,
    CLIENTLOGGER_REPORT_LOG_EVENTS,
    CLIENTLOGGER_REPORT_OBSERVABILITY_DATA,
    CLIENTLOGGER_REPORT_TRACE,
}

/** A disk-usage bucket; a size outside the expected range is not valid. */
interface SizeOnDisk {
    val name: String
    val isValidSize: Boolean
}

/** An upload in flight, from onLogUploadStart until onLogUploadComplete. */
data class PendingMonitorLogUpload(
    val loggingFramework: LoggingFramework,
    val protobufType: ProtobufType,
    val batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
    val batchedLogUploadSize: BatchedLogUploadSize,
    val startTimeMs: Long,
)

/** The drop reason that a failed database operation is reported under. */
fun com.stripe.sqldelight.DbOutcome.Failure.dropReason(): DropReason = when (this) {
    is com.stripe.sqldelight.DbOutcome.Failure.OutOfMemory -> DropReason.OUT_OF_MEMORY
    else -> DropReason.GENERIC_EXCEPTION
}

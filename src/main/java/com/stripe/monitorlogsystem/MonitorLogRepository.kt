/*
 * Declares the storage contract for monitor events that wait for upload, together with the types
 * around it. Records are inserted per protobuf type, listed as metadata, fetched by uuid and
 * deleted by uuid. The two sub-interfaces fix storageMedium. toLogUploadResult turns a cRPC
 * response into an upload result.
 */
package com.stripe.monitorlogsystem

import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Chooses which kind of record a read or delete works on; each insert method implies its own type.
 */
enum class MonitorRecordType { OBSERVABILITY_DATA, PROXY_SPAN_PB }

/** An encoded monitor event waiting for upload. */
class MonitorRecord(val uuid: String, val protobufData: ByteArray, val timestamp: Long, val sizeBytes: Long)

/**
 * Lets callers judge records by size and age without loading their protobuf bytes.
 */
data class MonitorRecordMetadata(val uuid: String, val sizeBytes: Long, val timestamp: Long)

/**
 * Holds monitor events until they are uploaded; metadata comes oldest first.
 */
interface MonitorLogRepository {
    /** Where the records live, for diagnostics. */
    val storageMedium: String

    fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long)

    fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long)

    /**
     * The uuids in this list are the keys that getRecords and deleteRecordsByUuids take.
     */
    fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata>

    fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord>

    fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType)
}

interface InMemoryMonitorLogRepository : MonitorLogRepository {
    override val storageMedium: String
        get() = "in-memory"
}

interface OnDiskMonitorLogRepository : MonitorLogRepository {
    override val storageMedium: String
        get() = "on-disk"
}

fun interface MonitorLogDispatcher {
    suspend fun pruneAndUploadLogs()
}

enum class MonitorLogUploadResult { SUCCESS, FAILURE }

fun interface MonitorLogUploadHandler<T> {
    suspend fun uploadData(recordsToUpload: List<MonitorRecord>): MonitorLogUploadResult
}

fun interface MonitorLogSystemFeatureFlagRepository {
    fun monitorLogSystemEnabled(): Boolean
}

/**
 * Only a Success response counts as SUCCESS; every other response is FAILURE.
 */
internal fun com.stripe.crpcclient.CrpcResponse<*>.toLogUploadResult(): MonitorLogUploadResult =
    if (this is com.stripe.crpcclient.CrpcResponse.Success) MonitorLogUploadResult.SUCCESS else MonitorLogUploadResult.FAILURE

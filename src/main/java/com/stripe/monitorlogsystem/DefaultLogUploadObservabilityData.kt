/*
 * Uploads stored observability records. Each record's bytes are decoded back into
 * ObservabilityData, and records that fail to decode are logged and skipped. The remaining records
 * are sent together in one ReportObservabilityDataRequest. The API client is resolved lazily on
 * first use, and its response is converted with toLogUploadResult.
 */
package com.stripe.monitorlogsystem

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

import java.io.IOException

import kotlin.Lazy

private val TAG = "DefaultLogUploadObservabilityData"

class DefaultLogUploadObservabilityData(
    private val api: Lazy<KmpClientLoggerApi>,
    private val logWriter: LogWriter,
) : MonitorLogUploadHandler<ObservabilityData> {

    override suspend fun uploadData(recordsToUpload: List<MonitorRecord>): MonitorLogUploadResult {
        // An empty input, or one where every record fails to decode, still sends a request with an
        // empty list.
        val decodedRecords = recordsToUpload.mapNotNull { monitorRecord ->
            try {
                ObservabilityData.ADAPTER.decode(monitorRecord.protobufData)
            } catch (e: IOException) {
                logWriter.e(TAG, "Failed to decode ObservabilityData record", e)
                null
            }
        }

        val request = ReportObservabilityDataRequest(
            decodedRecords
        )
        val result = api.value.reportObservabilityData(request)
        return result.toLogUploadResult()
    }
}

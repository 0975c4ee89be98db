/*
 * Uploads stored trace records. Each record's bytes are decoded back into ProxySpanPb, and records
 * that fail to decode are logged and skipped. The remaining records go out together in one
 * ReportTraceRequest. The API client is resolved lazily on first use, and its response is
 * converted with toLogUploadResult.
 */
package com.stripe.monitorlogsystem

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest

import java.io.IOException

import kotlin.Lazy

private val TAG = "DefaultLogUploadProxySpanPb"

class DefaultLogUploadProxySpanPb(
    private val api: Lazy<KmpClientLoggerApi>,
    private val logWriter: LogWriter,
) : MonitorLogUploadHandler<ProxySpanPb> {

    override suspend fun uploadData(recordsToUpload: List<MonitorRecord>): MonitorLogUploadResult {
        // Only an IOException is caught here, and a record that fails is left out of the request
        // rather than failing the whole upload.
        val decodedRecords = recordsToUpload.mapNotNull { monitorRecord ->
            try {
                ProxySpanPb.ADAPTER.decode(monitorRecord.protobufData)
            } catch (e: IOException) {
                logWriter.e(TAG, "Failed to decode ProxySpanPb record", e)
                null
            }
        }

        val request = ReportTraceRequest(
            decodedRecords
        )
        val result = api.value.reportTrace(request)
        return result.toLogUploadResult()
    }
}

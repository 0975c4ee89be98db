/*
 * Uploads one batch of proxy spans as a single trace report and records the upload with the
 * monitor, opening the event before sending and closing it after. When the network is unavailable
 * it closes the event with a transport error and asks for a retry without calling the API.
 * Otherwise the API response decides both the recorded outcome and the returned dispatcher result.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest

internal suspend fun ClientLoggerProxySpanPbDispatcher.dispatchBatch(batch: List<ProxySpanPb>): Dispatcher.Result {

    val request = ReportTraceRequest(
        trace_items = batch
    )

    // Size is the protobuf-encoded byte length of the whole request, taken before any send so the
    // start event carries it even when nothing is uploaded.
    val sizeOfRequest = ReportTraceRequest.ADAPTER.encodedSize(request).toLong()
    val size = BatchedLogUploadSize.fromBytes(sizeOfRequest)
    val builder = monitorLogSystem.onLogUploadStart(
        LoggingFramework.SQLITE_KMP,
        ProtobufType.PROXY_SPAN,
        BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_TRACE,
        size
    )

    // This check runs after onLogUploadStart, so even a skipped upload has a matching completion
    // event.
    if (!isNetworkAvailableProvider.isNetworkAvailable()) {
        monitorLogSystem.onLogUploadComplete(
            Outcome.RpcTransportError.NetworkUnavailable,
            builder
        )
        return Dispatcher.Result.Retry(
            reason =
            Dispatcher.Result.RetryReason.NO_NETWORK
        )
    }

    val result = api.value.reportTrace(request)

    monitorLogSystem.onLogUploadComplete(
        result.toOutcome(),
        builder,
        result.errorMessage,
        result.throwable?.stackTraceToString(),
        result.statusCode
    )

    return result.toResult()
}

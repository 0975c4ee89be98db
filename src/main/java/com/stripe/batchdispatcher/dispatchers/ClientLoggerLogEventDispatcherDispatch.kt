/*
 * Sends a batch of LogEvent records as one ReportLogEventsRequest and reports the upload to
 * monitorLogSystem. The request's encoded size is measured and the upload start is recorded before
 * anything else. Network availability is checked next, and then the RPC is sent. Each path after
 * the start record also records exactly one completion, and the RPC response is converted into a
 * Dispatcher.Result.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsRequest

internal suspend fun ClientLoggerLogEventDispatcher.dispatchLogEvents(
  batch: List<LogEvent>,
): Dispatcher.Result {
  val reportLogEventsRequest =
      ReportLogEventsRequest(batch)
  // This is the encoded size of the whole request, not a per-event sum, and it is computed before
  // sending so it is recorded even when no upload happens.
  val batchedLogUploadSize =
      BatchedLogUploadSize.fromBytes(ReportLogEventsRequest.ADAPTER.encodedSize(reportLogEventsRequest).toLong())
  val pendingLogUpload =
      monitorLogSystem.onLogUploadStart(loggingFramework = LoggingFramework.SQLITE_KMP,
    protobufType = ProtobufType.LOG_EVENT, rpcEndpoint =
      BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_LOG_EVENTS,
      batchSize = batchedLogUploadSize)

  // Check network availability
  if (!isNetworkAvailableProvider.isNetworkAvailable()) {
    // Completion is recorded before the early return so this start still has a matching
    // completion. No RPC is attempted.
    monitorLogSystem.onLogUploadComplete(outcome = Outcome.RpcTransportError.NetworkUnavailable,
        pendingLogUpload = pendingLogUpload)
    return Dispatcher.Result.Retry(reason = Dispatcher.Result.RetryReason.NO_NETWORK)
  }

  // The also block reports the raw response before toResult converts it. A stack trace string is
  // produced only when the response carries a throwable.
  return api.value.reportLogEvents(reportLogEventsRequest).also { result ->
    monitorLogSystem.onLogUploadComplete(outcome =
        CrpcResponse.toOutcome(result), pendingLogUpload = pendingLogUpload,
        errorType = CrpcResponse.getErrorMessage(result),
        errorStackTrace = CrpcResponse.getThrowable(result)?.stackTraceToString(), errorStatusCode =
        CrpcResponse.getStatusCode(result))
  }.toResult()
}

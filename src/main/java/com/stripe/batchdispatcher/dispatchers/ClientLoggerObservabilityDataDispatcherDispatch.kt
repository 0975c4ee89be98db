/*
 * Uploads a batch of ObservabilityData as one ReportObservabilityDataRequest, wrapped in start and
 * completion records sent to monitorLogSystem. It follows the same order as the other dispatchers:
 * measure the encoded size, record the start, check the network, then send and record the outcome.
 * Unlike the log-event and proxy-event paths, it takes the logging framework from the dispatcher's
 * loggingFramework property instead of a fixed value.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

internal suspend fun ClientLoggerObservabilityDataDispatcher.dispatchObservabilityData(
  batch: List<ObservabilityData>,
): Dispatcher.Result {
  val reportObservabilityDataRequest = ReportObservabilityDataRequest(batch)
  // The batch size is taken from the protobuf adapter's encoded length for the full request,
  // converted to Long for fromBytes.
  val batchedLogUploadSize =
      BatchedLogUploadSize.fromBytes(ReportObservabilityDataRequest.ADAPTER.encodedSize(reportObservabilityDataRequest).toLong())
  val pendingLogUpload =
      monitorLogSystem.onLogUploadStart(loggingFramework = loggingFramework,
    protobufType = ProtobufType.OBSERVABILITY_DATA, rpcEndpoint =
      BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_OBSERVABILITY_DATA,
      batchSize = batchedLogUploadSize)

  // Check network availability
  if (!isNetworkAvailableProvider.isNetworkAvailable()) {
    // When there is no network, the upload is closed as a NetworkUnavailable transport error and a
    // NO_NETWORK retry is returned, so the batch can be sent again later.
    monitorLogSystem.onLogUploadComplete(outcome = Outcome.RpcTransportError.NetworkUnavailable,
        pendingLogUpload = pendingLogUpload)
    return Dispatcher.Result.Retry(reason = Dispatcher.Result.RetryReason.NO_NETWORK)
  }

  // The outcome, error message, stack trace and status code are all read from the same response
  // before it is turned into a Dispatcher.Result.
  return api.value.reportObservabilityData(reportObservabilityDataRequest).also { result ->
    monitorLogSystem.onLogUploadComplete(outcome =
        CrpcResponse.toOutcome(result), pendingLogUpload = pendingLogUpload,
        errorType = CrpcResponse.getErrorMessage(result),
        errorStackTrace = CrpcResponse.getThrowable(result)?.stackTraceToString(), errorStatusCode =
        CrpcResponse.getStatusCode(result))
  }.toResult()
}

/*
 * Suspend calls that each send one logging request to the client logger service and report only
 * whether it went through, as a CrpcResponse. A failed upload comes back as its ApplicationError
 * or RpcError case, and toOutcome on the response turns it into an Outcome.
 */
package com.stripe.crpcclient.api

import com.stripe.crpcclient.CrpcResponse
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest

/** The client logger service: each call uploads one batch; a success carries no payload. */
interface KmpClientLoggerApi {
    suspend fun reportLogEvents(request: ReportLogEventsRequest): CrpcResponse<Unit>

    suspend fun reportObservabilityData(request: ReportObservabilityDataRequest): CrpcResponse<Unit>

    suspend fun reportEvent(request: ReportEventRequest): CrpcResponse<Unit>

    suspend fun reportTrace(request: ReportTraceRequest): CrpcResponse<Unit>
}

/*
 * Uploads batches of four client logger record types. Each dispatcher's dispatch moves to the io
 * dispatcher and calls its own send, which passes the batch to a function for its type. toResult
 * maps a crpc response to the Dispatcher result: Success lets the batch dispatcher remove the
 * batch, and an application or RPC error becomes a Retry that keeps it.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** What the client logger service needs to upload one kind of record. */
internal abstract class ClientLoggerDispatcher<T>(
    val api: Lazy<KmpClientLoggerApi>,
    private val io: CoroutineDispatcher,
    val isNetworkAvailableProvider: IsNetworkAvailableProvider,
    val monitorLogSystem: MonitorLogSystem,
) : Dispatcher<T> {
    /**
     * Final, so no subclass can skip the move to io; the calling coroutine suspends until send
     * returns.
     */
    final override suspend fun dispatch(batch: List<T>): Dispatcher.Result = withContext(io) { send(batch) }

    /**
     * Already runs on io; the Result it returns decides whether the batch is removed or kept for a
     * later flush.
     */
    protected abstract suspend fun send(batch: List<T>): Dispatcher.Result
}

/**
 * Each concrete dispatcher only passes its constructor arguments to the base and picks the
 * dispatch function for its record type.
 */
internal class ClientLoggerLogEventDispatcher(
    api: Lazy<KmpClientLoggerApi>,
    io: CoroutineDispatcher,
    isNetworkAvailableProvider: IsNetworkAvailableProvider,
    monitorLogSystem: MonitorLogSystem,
) : ClientLoggerDispatcher<LogEvent>(api, io, isNetworkAvailableProvider, monitorLogSystem) {
    override suspend fun send(batch: List<LogEvent>) = dispatchLogEvents(batch)
}

/** Serves both the SQLite and the tape pipelines; [loggingFramework] says which it reports for. */
internal class ClientLoggerObservabilityDataDispatcher(
    api: Lazy<KmpClientLoggerApi>,
    io: CoroutineDispatcher,
    isNetworkAvailableProvider: IsNetworkAvailableProvider,
    monitorLogSystem: MonitorLogSystem,
    val loggingFramework: LoggingFramework,
) : ClientLoggerDispatcher<ObservabilityData>(api, io, isNetworkAvailableProvider, monitorLogSystem) {
    /**
     * send does not read loggingFramework; it only passes the batch on to
     * dispatchObservabilityData.
     */
    override suspend fun send(batch: List<ObservabilityData>) = dispatchObservabilityData(batch)
}

internal class ClientLoggerProxyEventPbDispatcher(
    api: Lazy<KmpClientLoggerApi>,
    io: CoroutineDispatcher,
    isNetworkAvailableProvider: IsNetworkAvailableProvider,
    monitorLogSystem: MonitorLogSystem,
) : ClientLoggerDispatcher<ProxyEventPb>(api, io, isNetworkAvailableProvider, monitorLogSystem) {
    override suspend fun send(batch: List<ProxyEventPb>) = dispatchProxyEventPbs(batch)
}

internal class ClientLoggerProxySpanPbDispatcher(
    api: Lazy<KmpClientLoggerApi>,
    io: CoroutineDispatcher,
    isNetworkAvailableProvider: IsNetworkAvailableProvider,
    monitorLogSystem: MonitorLogSystem,
) : ClientLoggerDispatcher<ProxySpanPb>(api, io, isNetworkAvailableProvider, monitorLogSystem) {
    /**
     * Unlike the other three, this send calls dispatchBatch rather than a function named for its
     * record type.
     */
    override suspend fun send(batch: List<ProxySpanPb>) = dispatchBatch(batch)
}

/** A sent batch may be removed; one the service or the network refused is kept for a retry. */
internal fun CrpcResponse<*>.toResult(): Dispatcher.Result = when (this) {
    is CrpcResponse.Success -> Dispatcher.Result.Success
    is CrpcResponse.ApplicationError -> Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.APPLICATION_ERROR)
    is CrpcResponse.RpcError -> Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.RPC_ERROR)
}

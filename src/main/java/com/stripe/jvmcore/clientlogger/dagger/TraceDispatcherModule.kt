/*
 * Provides the dispatcher that uploads batches of trace spans, deciding for each batch between
 * success and a retry with its reason.
 */
package com.stripe.jvmcore.clientlogger.dagger

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Module
object TraceDispatcherModule {
    /**
     * Sends each batch of spans to the client logger service on [io]; without a network, or when
     * the call fails, the batch is kept for a retry.
     */
    @Provides
    fun providesClientLoggerTraceDispatcher(
        api: Lazy<ClientLoggerApi>,
        io: CoroutineDispatcher,
        isNetworkAvailable: Provider<Boolean>,
        logWriter: LogWriter,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxySpanPb> = Dispatcher { batch ->
        if (!isNetworkAvailable.get()) {
            // The network check runs on every batch through the Provider, so it sees the current
            // state rather than the one at injection.
            Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        } else {
            try {
                // The API is fetched lazily on the first upload, and the call runs on the given io
                // dispatcher.
                withContext(io) { api.get().reportTrace(batch) }
                Dispatcher.Result.Success
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the calling coroutine stops, instead of the batch
                // being marked for a retry.
                throw e
            } catch (e: Exception) {
                logWriter.w(TAG, "Trace upload failed", e)
                Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.RPC_ERROR)
            }
        }
    }

    private const val TAG = "TraceDispatcher"
}

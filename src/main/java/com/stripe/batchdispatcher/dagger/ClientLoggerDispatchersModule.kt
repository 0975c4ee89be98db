/*
 * Dagger module that binds a Dispatcher for each of LogEvent, ProxyEventPb and ProxySpanPb; each
 * binding builds a new client logger dispatcher from the same four dependencies whenever it is
 * injected.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerLogEventDispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerProxyEventPbDispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerProxySpanPbDispatcher
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.dagger.IO
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import dagger.Lazy
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers that upload each kind of record to the client logger service. */
@Module
class ClientLoggerDispatchersModule {
    /**
     * Wraps dagger.Lazy in a Kotlin lazy, so the API is fetched from Dagger only when api.value is
     * first read, not when the dispatcher is built; io is the context that
     * ClientLoggerDispatcher.dispatch switches to before each send.
     */
    @Provides
    fun provideLogEventDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<LogEvent> =
        ClientLoggerLogEventDispatcher(lazy { api.get() }, io, isNetworkAvailableProvider, monitorLogSystem)

    /**
     * Wired the same way as the LogEvent binding; only the record type and the dispatcher class
     * differ.
     */
    @Provides
    fun provideProxyEventPbDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxyEventPb> =
        ClientLoggerProxyEventPbDispatcher(lazy { api.get() }, io, isNetworkAvailableProvider, monitorLogSystem)

    /**
     * Wired the same way again, for ProxySpanPb records.
     */
    @Provides
    fun provideProxySpanPbDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxySpanPb> =
        ClientLoggerProxySpanPbDispatcher(lazy { api.get() }, io, isNetworkAvailableProvider, monitorLogSystem)
}

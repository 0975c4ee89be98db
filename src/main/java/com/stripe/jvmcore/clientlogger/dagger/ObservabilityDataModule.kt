/*
 * Provides the two observability data dispatchers, one per upload pipeline. Both are the same
 * dispatcher class built from the same client logger API, IO dispatcher, network check and monitor
 * log system; they differ only in the logging framework passed last and in the @Tape qualifier
 * that lets Dagger bind both under one type.
 */
package com.stripe.jvmcore.clientlogger.dagger

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerObservabilityDataDispatcher
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.Tape
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import dagger.Lazy
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

/** The observability data dispatchers of the SQLite and the tape pipelines. */
@Module
class ObservabilityDataModule {
    /**
     * The unqualified binding is the SQLite one; the Dagger Lazy is wrapped in a Kotlin lazy, so
     * the API is only built on first use.
     */
    @Provides
    fun providesSqliteObservabilityDataDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ObservabilityData> = ClientLoggerObservabilityDataDispatcher(
        lazy { api.get() }, io, isNetworkAvailableProvider, monitorLogSystem, LoggingFramework.SQLITE_KMP,
    )

    @Provides
    @Tape
    fun providesTapeObservabilityDataDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ObservabilityData> = ClientLoggerObservabilityDataDispatcher(
        lazy { api.get() }, io, isNetworkAvailableProvider, monitorLogSystem, LoggingFramework.TAPE,
    )
}

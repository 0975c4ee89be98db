/*
 * Provides the component health logger, built from the app-wide scope, the IO dispatcher, the
 * clock, and both proxy event batch dispatchers.
 */
package com.stripe.jvmcore.logging.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IO
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.DefaultComponentHealthLogger
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.time.Clock
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb as SqlDelightProxyEventPb

@Module
class ComponentHealthModule {
    /**
     * Dagger tells the two batch dispatchers apart only by their ProxyEventPb type, the gator
     * message and the aliased clientlogger one, so each needs its own binding under that exact
     * type.
     */
    @Provides
    fun provideComponentHealthLogger(
        @AppScope appScope: CoroutineScope,
        @IO coroutineDispatcher: CoroutineDispatcher,
        clock: Clock,
        tapeBatchDispatcher: BatchDispatcher<ProxyEventPb>,
        sqlDelightBatchDispatcher: BatchDispatcher<SqlDelightProxyEventPb>,
        sqliteFeatureFlagRepository: SqliteFeatureFlagRepository,
    ): ComponentHealthLogger = DefaultComponentHealthLogger(
        appScope,
        coroutineDispatcher,
        clock,
        tapeBatchDispatcher,
        sqlDelightBatchDispatcher,
        sqliteFeatureFlagRepository,
    )
}

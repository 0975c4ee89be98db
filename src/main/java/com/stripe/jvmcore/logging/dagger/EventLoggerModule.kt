/*
 * Supplies the Dagger graph with a batch dispatcher for gator log events, built from a collector,
 * a gator dispatcher, a scheduler and a log writer that the graph must also provide.
 */
package com.stripe.jvmcore.logging.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.Scheduler
import com.stripe.logwriter.LogWriter
import com.stripe.proto.api.gator.LogEvent
import dagger.Module
import dagger.Provides

@Module
class EventLoggerModule {
    /**
     * With no scope annotation here, each request for the binding gets a new BatchDispatcher.
     */
    @Provides
    fun provideGatorBatchDispatcher(
        collector: Collector<LogEvent>,
        gator: Dispatcher<LogEvent>,
        scheduler: Scheduler,
        logWriter: LogWriter,
    ): BatchDispatcher<LogEvent> = BatchDispatcher(collector, gator, scheduler, logWriter)
}

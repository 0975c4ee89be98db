/*
 * Checks that a component-health timer, once ended, writes one event to the tape dispatcher when
 * the SQLite logging flag is disabled. That event carries the caller's tags merged with the
 * component, event, result and duration tags. The logger runs on Unconfined dispatchers, so its
 * work finishes inside the test's own calls. Both dispatchers are real BatchDispatchers over a
 * list collector whose scheduler never fires, so written records stay in the list for inspection.
 */
package com.stripe.loggingmodels

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.Scheduler
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagState
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.ConsoleLogWriter
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration.Companion.seconds
import com.stripe.proto.api.gator.ProxyEventPb as TapeProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb as SqlDelightProxyEventPb

class DefaultComponentHealthLoggerTest {
    /**
     * peek always returns an empty list, so nothing is handed on for sending, and records holds
     * exactly what was collected.
     */
    private class ListCollector<T> : Collector<T> {
        val records = mutableListOf<T>()
        override fun init(collectorConfiguration: CollectorConfiguration) = Unit
        override fun collect(collectorConfiguration: CollectorConfiguration, record: T) { records += record }
        /**
         * This overload drops its record, so the single record asserted at the end must have come
         * through the direct overload above.
         */
        override fun collect(collectorConfiguration: CollectorConfiguration, recordSupplier: suspend () -> Result<T>) = Unit
        override suspend fun peek(collectorConfiguration: CollectorConfiguration): List<T> = emptyList()
        override suspend fun remove(batch: List<T>, collectorConfiguration: CollectorConfiguration) = Unit
        override suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration) = Unit
        override suspend fun handleExceptionOnBatch(throwable: Throwable, batch: List<T>, collectorConfiguration: CollectorConfiguration) = Unit
    }

    /**
     * The scheduler never calls back, and the dispatch lambda always succeeds, so no sending
     * happens during the test.
     */
    private fun <T> dispatcher(collector: Collector<T>) =
        BatchDispatcher(collector, { Dispatcher.Result.Success }, object : Scheduler {
            override fun scheduleNext(schedulerConfiguration: SchedulerConfiguration, callback: Scheduler.Callback) = Unit
        }, ConsoleLogWriter)

    @Test
    fun theTapeEventCarriesTheTimerTagsWhenSqliteLoggingIsOff() {
        val tape = ListCollector<TapeProxyEventPb>()
        // Only elapsed time is overridden, and the test moves it by hand.
        val clock = object : Clock() {
            var now = 100L
            override fun elapsedTimeMillis() = now
        }
        val logger = DefaultComponentHealthLogger(
            CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, clock,
            dispatcher(tape), dispatcher(ListCollector<SqlDelightProxyEventPb>()),
            object : SqliteFeatureFlagRepository {
                // With SQLite logging disabled, the event is expected in the tape collector.
                override fun sqliteLoggingEnabled() = SqliteFeatureFlagState.Disabled
                override fun logAgeExpiryKillSwitchEnabled() = SqliteFeatureFlagState.Disabled
            },
        )
        // The "event" tag later shows the code given here at start, while the "result" tag shows
        // the code passed to end.
        val timer = logger.startTimer(ComponentHealthResultCodes::class.java, ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_TIMEOUT, 1.seconds, null)
        // Moving elapsed time from 100 to 130 ms yields a duration_ms of "30", well inside the
        // one-second limit.
        clock.now = 130L
        timer.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS, mapOf("k" to "v"))

        // The comparison is exact map equality, so the event carries these five tags and no
        // others.
        assertEquals(
            mapOf(
                "k" to "v",
                "component" to "ComponentHealthResultCodes",
                "event" to "COMPONENT_HEALTH_RESULT_TIMEOUT",
                "result" to "COMPONENT_HEALTH_RESULT_SUCCESS",
                "duration_ms" to "30",
            ),
            tape.records.single().event?.tags,
        )
    }
}

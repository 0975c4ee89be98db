/*
 * Runs BatchDispatcher over a SqlDelightCollector and a DefaultLogRepository backed by a
 * Robolectric application context. It uses a fixed clock, both SQLite flags enabled, a scheduler
 * that only counts calls and a dispatch lambda whose result each test sets. Records are enqueued,
 * then flush hands the stored batch to the lambda. The tests check ordering, removal on Success,
 * keeping on Retry, size drops reported to the monitor and rescheduling after a throw, with byte
 * limits set through the LoggerOrchestrator passed in.
 */
package com.stripe.batchdispatcher

import org.robolectric.RuntimeEnvironment
import com.stripe.batchdispatcher.collectors.LogEventProcessor
import com.stripe.batchdispatcher.collectors.SqlDelightCollector
import com.stripe.batchdispatcher.orchestrator.LoggerOrchestrator
import com.stripe.batchdispatcher.repository.DefaultLogRepository
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.ConsoleLogWriter
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.NoopMonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.model.common.InstantPb
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatchDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()
    private val drops = mutableListOf<DropReason>()
    /**
     * Delegates every call to NoopMonitorLogSystem except onDroppedLog, which records the reason
     * so tests can assert on drops.
     */
    private val monitor: MonitorLogSystem = object : MonitorLogSystem by NoopMonitorLogSystem {
        override fun onDroppedLog(loggingFramework: com.stripe.monitorlogsystem.LoggingFramework, dropReason: DropReason, messageType: com.stripe.monitorlogsystem.ProtobufType, dropMessage: String) {
            drops += dropReason
        }
    }
    /**
     * Both the collector and LogEventProcessor read this clock, so time never moves during a test.
     */
    private val clock = object : Clock() {
        override fun currentTimeMillis() = 1_000L
    }
    private val flags = object : SqliteFeatureFlagRepository {
        override fun sqliteLoggingEnabled() = SqliteFeatureFlagState.Enabled
        override fun logAgeExpiryKillSwitchEnabled() = SqliteFeatureFlagState.Enabled
    }
    private val sent = mutableListOf<List<LogEvent>>()
    private var answer: Dispatcher.Result = Dispatcher.Result.Success
    private var failure: Throwable? = null
    private var scheduled = 0
    /**
     * Counts requests and never calls back, so a flush happens only when a test calls flush
     * itself.
     */
    private val scheduler = object : Scheduler {
        override fun scheduleNext(schedulerConfiguration: SchedulerConfiguration, callback: Scheduler.Callback) {
            scheduled++
        }
    }

    private fun batchDispatcher(orchestrator: LoggerOrchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(ConsoleLogWriter)): BatchDispatcher<LogEvent> {
        val repository = DefaultLogRepository(DriverFactory(context), monitor, ConsoleLogWriter, RunDbOperation(context))
        val collector = SqlDelightCollector(
            monitor, repository, LogEventProcessor(clock), UuidGenerator(), ConsoleLogWriter,
            CoroutineScope(Dispatchers.Unconfined), clock, flags,
        )
        // The batch is recorded before any failure is thrown, so a throwing dispatch still appears
        // in sent. answer is read at call time, so a test can switch it between flushes.
        return BatchDispatcher(collector, { batch -> sent += batch; failure?.let { throw it }; answer }, scheduler, ConsoleLogWriter, orchestrator)
    }

    private fun event(millis: Long, vararg tags: Pair<String, String>) =
        LogEvent(instant = InstantPb(millis = millis), tags = mapOf(*tags))

    @Test
    fun flushSendsStoredRecordsOldestFirstAndRemovesThemOnSuccess() = runBlocking {
        val dispatcher = batchDispatcher()
        dispatcher.enqueue(event(20, "n" to "second"))
        dispatcher.enqueue(event(10, "n" to "first"))
        assertEquals(2, scheduled)

        dispatcher.flush()
        // Events were enqueued at instants 20 and then 10 but are sent in instant order, 10 first.
        // The collector adds the log_event_ uuid prefix and the SQLITE_KMP framework tag.
        assertEquals(listOf("first", "second"), sent.single().map { it.tags["n"] })
        assertTrue(sent.single().all { it.uuid.startsWith("log_event_") && it.tags["logging_framework"] == "SQLITE_KMP" })

        dispatcher.flush()
        // Success removed both records, so the second flush finds none and the lambda is not
        // called.
        assertEquals("nothing is left to send", 1, sent.size)
    }

    @Test
    fun retriedBatchIsKeptAndSentAgain() = runBlocking {
        val dispatcher = batchDispatcher()
        dispatcher.enqueue(event(10))
        answer = Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        dispatcher.flush()
        answer = Dispatcher.Result.Success
        dispatcher.flush()
        dispatcher.flush()
        assertEquals(2, sent.size)
        // Both sends carry the same uuid: Retry left the record stored, Success then removed it,
        // and the third flush sent nothing.
        assertEquals(sent[0].single().uuid, sent[1].single().uuid)
    }

    @Test
    fun oversizedEntryIsDroppedAndReported() = runBlocking {
        val orchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(ConsoleLogWriter)
        // The 400-character tag alone exceeds 300 bytes, so that record is dropped and reported
        // once while the small one is still sent.
        orchestrator.enableLogger(maximumBatchEntrySizeBytes = 300)
        val dispatcher = batchDispatcher(orchestrator)
        dispatcher.enqueue(event(10, "big" to "x".repeat(400)))
        dispatcher.enqueue(event(11, "small" to "y"))
        dispatcher.flush()
        assertEquals(listOf(DropReason.MAX_ENTRY_SIZE_EXCEEDED), drops)
        assertEquals(listOf("y"), sent.single().map { it.tags["small"] })
    }

    @Test
    fun aDispatchThatThrowsStillSchedulesTheNextFlush() = runBlocking {
        val dispatcher = batchDispatcher()
        dispatcher.enqueue(event(10))
        failure = IllegalStateException("down")
        dispatcher.flush()
        // One request came from the enqueue and one from the flush, despite the throw.
        assertEquals(2, scheduled)
    }

    @Test
    fun aPruneMakesRoomForNewRecordsAtOnce() = runBlocking {
        val orchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(ConsoleLogWriter)
        // File cap 2000 bytes, prune target 900. Retry keeps two 500-character records, and adding
        // a third must report no drop.
        orchestrator.enableLogger(maximumFileBytes = 2_000, pruneFileBytes = 900)
        val dispatcher = batchDispatcher(orchestrator)
        dispatcher.enqueue(event(10, "n" to "x".repeat(500)))
        dispatcher.enqueue(event(11, "n" to "x".repeat(500)))
        answer = Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        dispatcher.flush()
        dispatcher.enqueue(event(12, "n" to "x".repeat(500)))
        assertEquals(emptyList<DropReason>(), drops)
    }
}

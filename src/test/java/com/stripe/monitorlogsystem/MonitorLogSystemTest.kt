/*
 * Tests DefaultMonitorLogSystem, which turns dropped logs, disk-size reports and upload outcomes
 * into observability records, and in some cases proxy spans, written through the on-disk
 * repository. The repository's overrides capture both kinds into lists instead of storing them.
 * Work is queued on a StandardTestDispatcher, so each step calls runCurrent before asserting. A
 * mutable clock and an enabled flag let the tests move time and turn recording off.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class MonitorLogSystemTest {
    // An explicit scheduler keeps the test off Dispatchers.Main, which a plain JVM lacks.
    private val scope = TestScope(StandardTestDispatcher(TestCoroutineScheduler()))
    /**
     * Both clock readings return this one value, so changing it moves wall time and elapsed time
     * together.
     */
    private var now = 0L
    private val clock = object : Clock() {
        override fun currentTimeMillis() = now
        override fun elapsedTimeMillis() = now
    }
    /**
     * Read through a lambda on every event, so changing it partway through a test takes effect at
     * once.
     */
    private var enabled = true
    /**
     * Counts calls to the upload lambda; the first test shows it has run once after the first
     * runCurrent.
     */
    private var uploads = 0
    private val observability = mutableListOf<ObservabilityData>()
    private val spans = mutableListOf<ProxySpanPb>()
    private val onDisk = object : OnDiskMonitorLogRepository, MonitorLogRepository by DefaultInMemoryMonitorLogRepository() {
        override val storageMedium = "test"
        override fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long) {
            observability += observabilityData
        }
        override fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long) {
            spans += proxySpanPb
        }
    }
    /**
     * The lambdas read the fields above each time they run, not when the system is built.
     */
    private val system = DefaultMonitorLogSystem(
        scope, onDisk, clock, { enabled }, DefaultMonitorLogEventFactory(UuidGenerator()), { true }, 60_000L,
        { uploads++ },
    )

    @After
    fun tearDown() = scope.cancel()

    /**
     * Tags of the most recently captured record; this throws if that record has no metric data.
     */
    private fun tags() = observability.last().metric_data!!.tags

    @Test
    fun eachDropIsCountedWithItsReasonAndCount() {
        // A single drop and a drop of all logs each add one record and one span, and the latter
        // records "ALL" as its dropped count.
        system.onDroppedLog(LoggingFramework.SQLITE_KMP, DropReason.MAX_ENTRY_SIZE_EXCEEDED, ProtobufType.LOG_EVENT, "too big")
        system.onDroppedAllLogs(LoggingFramework.TAPE, DropReason.OUT_OF_MEMORY, ProtobufType.PROXY_SPAN, "oom")
        scope.runCurrent()
        assertEquals(2, observability.size)
        assertEquals(2, spans.size)
        assertEquals("OUT_OF_MEMORY", tags()["drop_reason"])
        assertEquals("ALL", tags()["dropped_log_count"])
        assertEquals("the upload loop ran once at start", 1, uploads)

        // With the flag false, the exception is not recorded, and the count stays at 2.
        enabled = false
        system.onException(LoggingFramework.SQLITE_KMP, DropReason.GENERIC_EXCEPTION, ProtobufType.LOG_EVENT, "e")
        scope.runCurrent()
        assertEquals(2, observability.size)
    }

    @Test
    fun sizeOnDiskIsCountedOncePerBucketEveryThirtyMinutes() {
        // Two reports in the same bucket at the same moment give one record and no span.
        system.reportSizeOnDisk(LoggingFramework.SQLITE_KMP, ProtobufType.LOG_EVENT, 10)
        system.reportSizeOnDisk(LoggingFramework.SQLITE_KMP, ProtobufType.LOG_EVENT, 20)
        scope.runCurrent()
        assertEquals(1, observability.size)
        assertEquals(0, spans.size)

        // 40 × 1024 × 1024 = 41,943,040 bytes falls into another bucket and is counted; it also
        // adds a span, which the message calls an invalid size.
        system.reportSizeOnDisk(LoggingFramework.SQLITE_KMP, ProtobufType.LOG_EVENT, 40L * 1024 * 1024)
        scope.runCurrent()
        assertEquals("another bucket counts, and an invalid size adds a trace", 2, observability.size)
        assertEquals(1, spans.size)

        // 1,800,000 ms is thirty minutes, so moving the clock there lets the first bucket count
        // again.
        now = 1_800_000L
        system.reportSizeOnDisk(LoggingFramework.SQLITE_KMP, ProtobufType.LOG_EVENT, 30)
        scope.runCurrent()
        assertEquals(3, observability.size)
    }

    @Test
    fun uploadsAreCountedAndOnlyRealFailuresTraced() {
        // Each upload moves the clock 5 ms between start and completion, then runs the queued
        // work.
        fun upload(outcome: Outcome) {
            val pending = system.onLogUploadStart(
                LoggingFramework.SQLITE_KMP, ProtobufType.LOG_EVENT,
                BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_LOG_EVENTS, BatchedLogUploadSize.ZERO_TO_HUNDRED_KB,
            )
            now += 5
            system.onLogUploadComplete(outcome, pending, "boom")
            scope.runCurrent()
        }
        upload(Outcome.Ok)
        // A network-unavailable outcome is counted like success but adds no span.
        upload(Outcome.RpcTransportError.NetworkUnavailable)
        assertEquals(2, observability.size)
        assertEquals(0, spans.size)
        // A generic error adds a record and a span, and tags the outcome "generic_error".
        upload(Outcome.GenericError)
        assertEquals(3, observability.size)
        assertEquals(1, spans.size)
        assertEquals("generic_error", tags()["outcome"])
    }
}

/*
 * Checks that pruneAndUploadLogs skips an in-memory record larger than one megabyte and still
 * uploads the record stored after it. Both repositories are the default in-memory one, with the
 * marker interfaces added through delegation. The second lambda records the uuids it receives, so
 * the assertion can see what was sent.
 */
package com.stripe.monitorlogsystem

import com.stripe.logwriter.ConsoleLogWriter
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultMonitorLogDispatcherTest {
    @Test
    fun aRecordOverOneMegabyteDoesNotHoldBackTheNextOnes() = runBlocking {
        val memory = object : InMemoryMonitorLogRepository, MonitorLogRepository by DefaultInMemoryMonitorLogRepository() {
            override val storageMedium = "in-memory"
        }
        val disk = object : OnDiskMonitorLogRepository, MonitorLogRepository by DefaultInMemoryMonitorLogRepository() {
            override val storageMedium = "on-disk"
        }
        // The 1,100,000-character tag pushes this record past one megabyte; it is inserted first,
        // with the earlier timestamp.
        memory.insertObservabilityData(ObservabilityData(uuid = "big", metric_data = MetricData(tags = mapOf("blob" to "x".repeat(1_100_000)))), 1L)
        memory.insertObservabilityData(ObservabilityData(uuid = "small"), 2L)
        val sent = mutableListOf<String>()
        DefaultMonitorLogDispatcher(
            ConsoleLogWriter, { MonitorLogUploadResult.SUCCESS },
            { records -> sent += records.map { it.uuid }; MonitorLogUploadResult.SUCCESS }, disk, memory,
        ).pruneAndUploadLogs()
        // Only the small record reaches the upload, and the oversized one is left out.
        assertEquals(listOf("small"), sent)
    }
}

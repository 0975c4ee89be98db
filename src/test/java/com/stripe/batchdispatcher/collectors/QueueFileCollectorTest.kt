/*
 * Writes five 100-byte string records into a tape2 QueueFile through QueueFileCollector. It checks
 * that pruneIfNeeded, with a 250-byte prune size from the orchestrator, removes records from the
 * oldest end.
 */
package com.stripe.batchdispatcher.collectors

import com.squareup.tape2.QueueFile
import com.stripe.batchdispatcher.orchestrator.LoggerOrchestrator
import com.stripe.logwriter.ConsoleLogWriter
import com.stripe.monitorlogsystem.NoopMonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class QueueFileCollectorTest {
    @Test
    fun pruningDropsOnlyTheOldestRecordsBeyondTheLimit() = runBlocking {
        // The temp file is deleted at once so QueueFile.Builder creates a new, empty queue file at
        // that path.
        val file = File.createTempFile("queue", ".tape").apply { delete(); deleteOnExit() }
        val queueFile = QueueFile.Builder(file).build()
        val serializer = object : QueueFileCollector.Serializer<String> {
            override fun toBytes(record: String) = record.toByteArray()
            override fun fromBytes(bytes: ByteArray) = String(bytes)
        }
        val collector = QueueFileCollector(
            queueFile, serializer, NoopMonitorLogSystem, ProtobufType.LOG_EVENT, ConsoleLogWriter,
            CoroutineScope(Dispatchers.Unconfined),
        )
        val orchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(ConsoleLogWriter)
        orchestrator.enableLogger(pruneFileBytes = 250)
        val configuration = orchestrator.toCollectorConfiguration()
        for (n in 1..5) collector.collect(configuration, "$n".repeat(100))

        collector.pruneIfNeeded(configuration)
        // Five 100-byte records make 500 bytes. Removing oldest first, three records (300) still
        // exceed 250 but two (200) do not, so records 4 and 5 remain.
        assertEquals(listOf("4", "5"), collector.peek(configuration).map { it.take(1) })
    }
}

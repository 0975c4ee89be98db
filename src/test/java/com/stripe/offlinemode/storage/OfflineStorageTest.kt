/*
 * Covers two parts of offline storage: the V6-to-V7 migration of the offline_api_request table,
 * and a repository that sends offline stats and network status to a listener. The migration runs
 * on an in-memory SQLite database, whose rows the test reads back directly. The status test runs
 * on a StandardTestDispatcher and is moved forward with runCurrent.
 */
package com.stripe.offlinemode.storage

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Scheduler
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.logwriter.ConsoleLogWriter
import com.stripe.offlinemode.OfflineStatusDetailsListener
import com.stripe.proto.api.sdk.OfflineStats
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineStorageTest {
    /**
     * Passing null creates an in-memory database that vanishes when closed.
     */
    private val sqlite = SQLiteDatabase.create(null)
    /**
     * Each SQL string given to this wrapper runs on the database above, so the migration's results
     * can be read straight from sqlite.
     */
    private val database = SupportSQLiteDatabase { sqlite.execSQL(it) }
    /**
     * The health logger sits on an event logger that never sends anything.
     */
    private val migration = DatabaseMigrationV6ToV7(
        LoggerFactory().create(OfflineStorageTest::class),
        HealthLogger(Clock(), unusedEventLogger(), "offline", DiscreteScope.Builder::class.java) { HealthMetric() },
    )

    /**
     * Values are bound as parameters, so a null argument becomes SQL NULL, which the migrated
     * table rejects for account_id.
     */
    private fun insert(offlineId: String?, accountId: String?) = sqlite.execSQL(
        "INSERT INTO offline_api_request (offline_id, connection_id, account_id, encrypted_data, encryption_iv) " +
            "VALUES (?, 'conn_1', ?, x'01', x'02')",
        arrayOf(offlineId, accountId),
    )

    @Test
    fun migrationKeepsTheRequestsAndTheNewTableHoldsItsConstraints() {
        // Builds the table without its constraints and fills it before migrating.
        createApiRequestTable(database, withConstraints = false)
        insert("off_1", "acct_1")
        insert("off_2", "acct_1")
        migration.migrate(database)

        // Both rows survive the migration in id order, with their values unchanged.
        sqlite.rawQuery("SELECT offline_id, account_id FROM offline_api_request ORDER BY id", null).use { rows ->
            val kept = generateSequence { if (rows.moveToNext()) rows.getString(0) to rows.getString(1) else null }.toList()
            assertEquals(listOf("off_1" to "acct_1", "off_2" to "acct_1"), kept)
        }
        // After migration a repeated offline_id fails even under another account, and a null
        // account_id fails.
        assertThrows(SQLiteConstraintException::class.java) { insert("off_1", "acct_2") }
        assertThrows(SQLiteConstraintException::class.java) { insert("off_3", null) }
    }

    @Test
    fun anOldRowThatBreaksAConstraintFailsTheMigration() {
        createApiRequestTable(database, withConstraints = false)
        // A null account_id row written before migration makes migrate throw a constraint error
        // instead of dropping the row.
        insert("off_1", null)
        assertThrows(SQLiteConstraintException::class.java) { migration.migrate(database) }
    }

    @Test
    fun statusDetailsFollowBothFlowsUntilStopped() {
        val scope = TestScope(StandardTestDispatcher())
        // Starting counts: one payment intent, one in usd, and a third value of 0.
        val counts = MutableStateFlow(OfflinePayableCounts(1, mapOf("usd" to 1), 0))
        val network = MutableStateFlow(NetworkStatus.OFFLINE)
        val saved = mutableListOf<Pair<OfflineStats, com.stripe.proto.api.sdk.NetworkStatus>>()
        var cleared = false
        val repository = DefaultSimulatedRemoteReaderOfflineStatusDetailsRepository(
            scope,
            object : OfflineRepository {
                override fun getSimulatedSposOfflineRequestStatsFlow() = counts
            },
            { network },
            object : OfflineStatusDetailsListener {
                override fun saveStats(stats: OfflineStats, networkStatus: com.stripe.proto.api.sdk.NetworkStatus) {
                    saved += stats to networkStatus
                }

                override fun clear() {
                    cleared = true
                }
            },
        )
        // Collection starts only when runCurrent runs queued work; the first save pairs the stats
        // with OFFLINE, and the network change adds a second save with ONLINE.
        repository.startListening()
        scope.testScheduler.runCurrent()
        network.value = NetworkStatus.ONLINE
        scope.testScheduler.runCurrent()
        assertEquals(OfflineStats(num_payment_intents = 1, num_payment_intents_by_currency = mapOf("usd" to 1)), saved.last().first)
        assertEquals(
            listOf(com.stripe.proto.api.sdk.NetworkStatus.OFFLINE, com.stripe.proto.api.sdk.NetworkStatus.ONLINE),
            saved.map { it.second },
        )

        // After stopListening, a new counts value produces no save, and the listener has been
        // cleared.
        repository.stopListening()
        counts.value = OfflinePayableCounts(2, mapOf("usd" to 2), 1)
        scope.testScheduler.runCurrent()
        assertEquals(2, saved.size)
        assertTrue(cleared)
    }

    /** The event logger behind the offline health logger, which the migration never logs to. */
    private fun unusedEventLogger() = StructuredEventLogger(
        Clock(),
        UuidGenerator(),
        BatchDispatcher(
            object : Collector<ObservabilityData> {
                override fun init(collectorConfiguration: CollectorConfiguration) = Unit
                override fun collect(collectorConfiguration: CollectorConfiguration, record: ObservabilityData) = Unit
                override fun collect(collectorConfiguration: CollectorConfiguration, recordSupplier: suspend () -> Result<ObservabilityData>) = Unit
                override suspend fun peek(collectorConfiguration: CollectorConfiguration) = emptyList<ObservabilityData>()
                override suspend fun remove(batch: List<ObservabilityData>, collectorConfiguration: CollectorConfiguration) = Unit
                override suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration) = Unit
                override suspend fun handleExceptionOnBatch(throwable: Throwable, batch: List<ObservabilityData>, collectorConfiguration: CollectorConfiguration) = Unit
            },
            { error("nothing is dispatched") },
            object : Scheduler {
                override fun scheduleNext(schedulerConfiguration: SchedulerConfiguration, callback: Scheduler.Callback) = Unit
            },
            ConsoleLogWriter,
        ),
    )
}

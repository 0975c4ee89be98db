/*
 * Checks how summary updates are held back. The first test runs the same script against both
 * designs, which the migration proxy picks from disable_summary_state_updater_new_design. The
 * second test uses DefaultSummaryStateUpdater directly. Both wait in real time on
 * Dispatchers.Default.
 */
package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.transaction.SummaryStateUpdaterMigrationProxy
import com.stripe.transaction.TransactionStateSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.milliseconds

class SummaryStateUpdaterTest {
    @Test
    fun aHeldSummaryDelaysTheNextUpdateUnlessForced() = runBlocking {
        // A new updater and a new shown list are made for each design, so the counts start again
        // at zero.
        for (legacy in listOf(true, false)) {
            val shown = mutableListOf<TransactionStateSummary>()
            val updater: SummaryStateUpdater = SummaryStateUpdaterMigrationProxy(
                { shown += it },
                CoroutineScope(Dispatchers.Default),
                LoggerFactory(),
            ) { ReaderFeatureFlags(disable_summary_state_updater_new_design = legacy) }

            // The first update is shown at once and holds for 200 ms. The undelayed one after it
            // waits, and is shown only after the 400 ms pause (count 2).
            updater.update(TransactionStateSummary.Empty, delay = 200.milliseconds)
            updater.update(TransactionStateSummary.Empty)
            assertTrue(updater.isPendingTransitionToEmpty)
            assertEquals(1, shown.size)
            delay(400)
            assertEquals(2, shown.size)
            assertFalse(updater.isPendingTransitionToEmpty)

            // This update is shown at once (count 3) and starts a 10 s hold. The forced update
            // skips that hold (count 4) and leaves nothing pending.
            updater.update(TransactionStateSummary.Empty, delay = 10_000.milliseconds)
            updater.update(TransactionStateSummary.Empty, force = true)
            assertEquals(4, shown.size)
            assertFalse(updater.isPendingTransitionToEmpty)
        }
    }

    @Test
    fun aHeldUpdateKeepsItsOwnHoldOnceShown() = runBlocking {
        val shown = mutableListOf<TransactionStateSummary>()
        val updater = DefaultSummaryStateUpdater({ shown += it }, CoroutineScope(Dispatchers.Default), LoggerFactory())

        // The second update waits out the first update's 100 ms hold. After the 300 ms pause it
        // has been shown (count 2), and its own 10 s hold now keeps the undelayed update from
        // showing.
        updater.update(TransactionStateSummary.Empty, delay = 100.milliseconds)
        updater.update(TransactionStateSummary.Empty, delay = 10_000.milliseconds)
        delay(300)
        assertEquals(2, shown.size)
        updater.update(TransactionStateSummary.Empty)
        assertEquals(2, shown.size)
    }
}

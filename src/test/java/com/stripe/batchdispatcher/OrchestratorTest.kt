/*
 * Feeds LoggerOrchestrator.onDispatchResult a sequence of results and reads the resulting batch
 * byte limit and scheduler interval.
 */
package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.orchestrator.LoggerOrchestrator
import com.stripe.logwriter.ConsoleLogWriter
import org.junit.Assert.assertEquals
import org.junit.Test

class OrchestratorTest {
    private val retry = Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.RPC_ERROR)
    private val offline = Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)

    @Test
    fun everyThirdFailedRetryShrinksTheLimitsButOfflineRetriesDoNot() {
        val orchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(ConsoleLogWriter)
        orchestrator.enableLogger(maximumBatchSizeBytes = 1000, schedulerIntervalMillis = 2000)
        // NO_NETWORK retries leave the count alone. The two RPC_ERROR retries count to 2, Success
        // resets the count, and the lone retry after it makes 1.
        repeat(5) { orchestrator.onDispatchResult(offline) }
        orchestrator.onDispatchResult(retry)
        orchestrator.onDispatchResult(retry)
        orchestrator.onDispatchResult(Dispatcher.Result.Success)
        orchestrator.onDispatchResult(retry)
        assertEquals("a success resets the count", 1000L, orchestrator.toCollectorConfiguration().maxBatchBytes)
        repeat(2) { orchestrator.onDispatchResult(retry) }
        // Three counted retries shrink both limits by 15%: 1000 to 850 bytes and 2000 to 1700 ms.
        assertEquals(850L, orchestrator.toCollectorConfiguration().maxBatchBytes)
        assertEquals(1700L, orchestrator.toSchedulerConfiguration().schedulerIntervalMillis)
        repeat(30) { orchestrator.onDispatchResult(retry) }
        // Thirty more retries are ten more shrinks; 850 × 0.85^10 is about 167, so the 500 floor
        // holds.
        assertEquals("the rate stops at its minimum", 500L, orchestrator.toCollectorConfiguration().maxBatchBytes)
    }
}

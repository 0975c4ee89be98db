/*
 * Checks that TerminalOperationExecutor runs queued operations one at a time, in the order they
 * were enqueued, away from the test thread. It also checks that each operation appears as the
 * repository's operation in progress while it runs. Each Step logs the Step in progress when it
 * starts, and the first one waits on a latch. A last, bare operation counts down a latch so the
 * test knows when the queue has drained.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.logwriter.ConsoleLogWriter
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OperationQueueTest {
    private val repository = TerminalSessionRepository()
    private val logger = SimpleLogger<com.stripe.loggingmodels.ApplicationTrace, com.stripe.loggingmodels.ApplicationTraceResult>(
        "test", ConsoleLogWriter
    )

    private inner class Step(val label: String, val log: MutableList<String>, val gate: CountDownLatch? = null) :
        InternalOperation(logger, repository) {
        override fun run() {
            super.run()
            // Records the label of the Step in progress, or null when the slot holds something
            // else.
            log += "$label:start(${(repository.getOperationInProgress() as? Step)?.label})"
            // The first step blocks here until the test opens the gate, for at most 5 seconds.
            gate?.await(5, TimeUnit.SECONDS)
            log += "$label:end"
            onSuccess()
        }
    }

    @Test
    fun operationsRunOneAtATimeInEnqueueOrderAndClearTheSlot() {
        // All three operations are enqueued without blocking the test thread, because the executor
        // runs them elsewhere.
        val executor = TerminalOperationExecutor(repository)
        val log = Collections.synchronizedList(mutableListOf<String>())
        val gate = CountDownLatch(1)
        val done = CountDownLatch(1)
        executor.enqueueOperation(Step("first", log, gate))
        executor.enqueueOperation(Step("second", log))
        // This operation neither calls super.run() nor onSuccess(). It only signals that every
        // earlier step has ended.
        executor.enqueueOperation(object : InternalOperation(logger, repository) {
            override fun run() = done.countDown()
        })
        // 100 ms gives the executor time to start "second" too if it ran operations at the same
        // time. The next line shows that it did not.
        Thread.sleep(100)
        assertEquals(listOf("first:start(first)"), log.toList())
        gate.countDown()
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("first:start(first)", "first:end", "second:start(second)", "second:end"), log.toList())
        // After the queue drains, the slot no longer holds a Step. The cast is needed because the
        // slot may still hold the final bare operation.
        assertNull(repository.getOperationInProgress() as? Step)
    }
}

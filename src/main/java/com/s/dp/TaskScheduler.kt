package com.s.dp

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Runs delayed actions on one background thread; reset cancels those not yet run. */
class TaskScheduler {
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }
    private val pending = mutableListOf<ScheduledFuture<*>>()

    @Synchronized
    fun schedule(delayMs: Long, action: () -> Unit): ScheduledFuture<*> =
        executor.schedule(action, delayMs, TimeUnit.MILLISECONDS).also { pending.add(it) }

    @Synchronized
    fun reset() {
        pending.forEach { it.cancel(false) }
        pending.clear()
    }
}

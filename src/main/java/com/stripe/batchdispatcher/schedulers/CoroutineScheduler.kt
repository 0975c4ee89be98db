/*
 * Runs a flush after a delay, with at most one pending delay at a time. scheduleNext launches a
 * coroutine in workScope that, holding the mutex, starts a delay job only when no active one is
 * stored in job. The delay job waits the configured interval, clears job under the same mutex,
 * then calls callback.flush().
 */
package com.stripe.batchdispatcher.schedulers

import com.stripe.batchdispatcher.Scheduler
import com.stripe.logwriter.LogWriter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "CoroutineScheduler"

class CoroutineScheduler(
    private val workScope: CoroutineScope,
    private val logWriter: LogWriter
) : Scheduler {
    /**
     * Pending delay job, read and written only while holding lock.
     */
    private var job: Job? = null
    private val lock = Mutex()

    override fun scheduleNext(
        schedulerConfiguration: SchedulerConfiguration,
        callback: Scheduler.Callback
    ) {
        // Guard the pending job under the lock so that concurrent calls schedule at most one delay job.
        workScope.launch {
            lock.withLock {
                job.let { job ->
                    if (job == null || !job.isActive) {
                        this@CoroutineScheduler.job = launchDelayJob(schedulerConfiguration, callback)
                    } else {
                        logWriter.w(TAG, "Already scheduled, not scheduling again.")
                    }
                }
            }
        }
    }

    private fun launchDelayJob(
        schedulerConfiguration: SchedulerConfiguration,
        callback: Scheduler.Callback
    ) = workScope.launch {
        try {
            // Cancellation during this wait is caught below, so flush is skipped.
            delay(schedulerConfiguration.schedulerIntervalMillis)

            lock.withLock {
                // Cleared before flushing, so a scheduleNext call made during the flush schedules
                // a new job instead of being refused.
                job = null
            }
            callback.flush()
        } catch (e: CancellationException) {
            logWriter.v(TAG, "Cancelled scheduled dispatch.")
        }
    }
}

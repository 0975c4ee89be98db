package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

/** Ten seconds between flushes unless configured otherwise. */
const val DEFAULT_DISPATCH_INTERVAL_MILLIS: Long = 10_000L

/** Calls back once, after the configured interval, however often it is asked meanwhile. */
interface Scheduler {
    fun scheduleNext(schedulerConfiguration: SchedulerConfiguration, callback: Callback)

    fun interface Callback {
        suspend fun flush()
    }
}

/*
 * The interval, in milliseconds, that a scheduler is configured with.
 */
package com.stripe.batchdispatcher.schedulers

interface SchedulerConfiguration {
    val schedulerIntervalMillis: Long
}

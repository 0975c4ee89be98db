package com.stripe.time

/**
 * Wall-clock time, and a monotonic time for measuring durations.
 */
open class Clock {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()

    open fun elapsedTimeMillis(): Long = System.nanoTime() / 1_000_000
}

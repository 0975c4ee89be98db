package com.stripe.stripeterminal.kotlinx.datetime

/** A unit of time, as the SDK's copy of kotlinx-datetime names it. */
sealed class DateTimeUnit {
    /** A unit of fixed length, [nanoseconds] long. */
    data class TimeBased(val nanoseconds: Long) : DateTimeUnit()
}

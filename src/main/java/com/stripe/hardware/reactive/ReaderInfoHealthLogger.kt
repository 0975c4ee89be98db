/*
 * Defines the hook for reporting reader-info request health; a request event turns its timed
 * result into an outcome and a whole-millisecond duration.
 */
package com.stripe.hardware.reactive

import com.stripe.hardware.status.ReaderInfo
import com.stripe.loggingmodels.Outcome
import kotlin.time.TimedValue

interface ReaderInfoHealthLogger {
    sealed interface Event {
        data class RequestReaderInfo(val timedValue: TimedValue<Result<ReaderInfo>>): Event {
            val outcome: Outcome = if (timedValue.value.isSuccess) Outcome.Ok else Outcome.GenericError
            val durationMillis = timedValue.duration.inWholeMilliseconds
        }
    }
    fun onEvent(event: Event)
}

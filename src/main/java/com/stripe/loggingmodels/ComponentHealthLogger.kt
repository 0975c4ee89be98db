package com.stripe.loggingmodels

import com.squareup.wire.WireEnum
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import kotlin.time.Duration

/**
 * Times a component's operation from [startTimer] to [ComponentHealthMetricTimer.end] and reports
 * it with its result; [onTimeout] runs if the timer is still open after the expected duration.
 */
interface ComponentHealthLogger {
    fun <T> startTimer(
        eventClass: Class<T>,
        eventName: T,
        expectedDuration: Duration,
        onTimeout: (() -> Unit)?,
    ): ComponentHealthMetricTimer where T : Enum<T>, T : WireEnum
}

interface ComponentHealthMetricTimer {
    /** Reports the operation once; later calls do nothing. */
    fun end(resultCode: ComponentHealthResultCodes, tagMap: Map<String, String> = emptyMap())
}

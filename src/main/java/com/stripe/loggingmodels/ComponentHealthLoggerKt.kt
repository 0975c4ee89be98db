/*
 * Kotlin helpers for health-metric timers: start takes the enum class from the reified type
 * argument, and end accepts tags as pairs.
 */
package com.stripe.loggingmodels

import com.squareup.wire.WireEnum
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import kotlin.time.Duration

inline fun <reified T> ComponentHealthLogger.startTimer(
    eventName: T,
    expectedDuration: Duration,
    noinline onTimeout: (() -> Unit)? = null,
): ComponentHealthMetricTimer where T : Enum<T>, T : WireEnum {
    return startTimer(T::class.java, eventName, expectedDuration, onTimeout)
}

/**
 * Pairs are turned into a map, so a repeated key keeps its last value.
 */
fun ComponentHealthMetricTimer.end(
    resultCode: ComponentHealthResultCodes,
    vararg tags: Pair<String, String>
) = end(resultCode, mapOf(*tags))

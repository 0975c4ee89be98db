/*
 * Times component operations and reports each one as a proxy event. startTimer records the start
 * on the clock's elapsed time. When a timeout callback is given, it also launches a coroutine on
 * appScope that waits the expected duration and calls the callback only if the timer has not ended
 * yet. Timer.end reports at most once: it builds the tag map, including the duration, and picks
 * the SQLite or tape batch dispatcher by the feature flag's value at that moment.
 */
package com.stripe.loggingmodels

import com.squareup.wire.WireEnum
import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagState
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.time.Clock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.stripe.proto.api.gator.ProxyEventPb as TapeProxyEventPb

/**
 * Reports each ended timer as a proxy event whose tags name the component, the event, the result
 * and the duration: through the SQLite pipeline when it is enabled, else through the tape one.
 */
class DefaultComponentHealthLogger(
    private val appScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val clock: Clock,
    private val tapeBatchDispatcher: BatchDispatcher<TapeProxyEventPb>,
    private val sqlDelightBatchDispatcher: BatchDispatcher<ProxyEventPb>,
    private val sqliteFeatureFlagRepository: SqliteFeatureFlagRepository,
) : ComponentHealthLogger {
    override fun <T> startTimer(
        eventClass: Class<T>,
        eventName: T,
        expectedDuration: Duration,
        onTimeout: (() -> Unit)?,
    ): ComponentHealthMetricTimer where T : Enum<T>, T : WireEnum {
        // The component tag is the event enum class's simple name, and the event tag is the
        // constant's name.
        val timer = Timer(eventClass.simpleName, eventName.name, clock.elapsedTimeMillis())
        if (onTimeout != null) {
            appScope.launch(coroutineDispatcher) {
                // end does not cancel this coroutine: it still waits out the full delay and then
                // skips the callback. An end that comes after the check cannot undo a callback
                // that has already run.
                delay(expectedDuration)
                if (!timer.ended.get()) onTimeout()
            }
        }
        return timer
    }

    private inner class Timer(
        private val component: String,
        private val event: String,
        private val startMillis: Long,
    ) : ComponentHealthMetricTimer {
        /**
         * Shared between end and the timeout coroutine, which may run on different threads.
         */
        val ended = AtomicBoolean(false)

        override fun end(resultCode: ComponentHealthResultCodes, tagMap: Map<String, String>) {
            // compareAndSet lets only the first end call report, from whichever thread; every
            // later call returns at once.
            if (!ended.compareAndSet(false, true)) return
            // The fixed keys are added last, so they override any caller tag with the same name.
            // Example: a start at 1000 and an end at 1350 give duration_ms=350.
            val tags = tagMap + mapOf(
                "component" to component,
                "event" to event,
                "result" to resultCode.name,
                "duration_ms" to (clock.elapsedTimeMillis() - startMillis).toString(),
            )
            // The flag is read when the timer ends, not when it starts, so a change in between
            // decides which pipeline gets the event.
            if (sqliteFeatureFlagRepository.sqliteLoggingEnabled() == SqliteFeatureFlagState.Enabled) {
                sqlDelightBatchDispatcher.enqueue(ProxyEventPb(event = ProxyEventPb.Event(tags = tags)))
            } else {
                // Both branches build the same ProxyEventPb.Event; only the outer message type and
                // the dispatcher differ.
                tapeBatchDispatcher.enqueue(TapeProxyEventPb(event = ProxyEventPb.Event(tags = tags)))
            }
        }
    }
}

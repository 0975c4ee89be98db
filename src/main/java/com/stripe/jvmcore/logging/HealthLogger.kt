/*
 * Builds and runs health loggers that turn counters and timers into health metric events.
 * HealthLoggerBuilder is used in two steps, withDomain then withScope, each capturing the message
 * and builder classes plus a setter that places the built message into its parent; build then
 * gives a HealthLogger. That logger fills a fresh scope builder, wraps the scope in the domain and
 * in a HealthMetric, and logs it with its tags under the logger name.
 */
package com.stripe.jvmcore.logging

import com.squareup.wire.Message
import com.stripe.loggingmodels.Outcome
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricResult
import com.stripe.time.Clock

/**
 * Builds [HealthLogger]s: first the domain of the health metric, then the scope inside it. Each
 * step takes the message and builder classes and where the built message goes in its parent.
 */
class HealthLoggerBuilder(
    private val clock: Clock,
    private val structuredEventLogger: StructuredEventLogger,
) {
    inner class DomainedBuilder<D : Message<D, DB>, DB : Message.Builder<D, DB>>(
        private val domainClass: Class<D>,
        private val domainBuilderClass: Class<DB>,
        private val setDomain: HealthMetric.Builder.(D) -> Unit,
    ) {
        inner class ScopedBuilder<S : Message<S, SB>, SB : Message.Builder<S, SB>>(
            private val scopeClass: Class<S>,
            private val scopeBuilderClass: Class<SB>,
            private val setScope: DB.(S) -> Unit,
        ) {
            /**
             * Each metric gets a new domain builder made through its no-argument constructor, so
             * the domain builder class must have one.
             */
            fun build(): HealthLogger<D, DB, S, SB> = HealthLogger<D, DB, S, SB>(
                clock,
                structuredEventLogger,
                "${domainClass.simpleName}.${scopeClass.simpleName}",
                scopeBuilderClass,
            ) { scope: S ->
                val domain = domainBuilderClass.getDeclaredConstructor().newInstance().apply { setScope(scope) }.build()
                HealthMetric.Builder().apply { setDomain(domain) }.build()
            }
        }

        inline fun <reified S : Message<S, SB>, reified SB : Message.Builder<S, SB>> withScope(
            noinline setScope: DB.(S) -> Unit,
        ): ScopedBuilder<S, SB> = ScopedBuilder(S::class.java, SB::class.java, setScope)
    }

    /**
     * Reified so the message and builder classes come from the type arguments at the call site;
     * the setter is noinline because it is stored, not called.
     */
    inline fun <reified D : Message<D, DB>, reified DB : Message.Builder<D, DB>> withDomain(
        noinline setDomain: HealthMetric.Builder.(D) -> Unit,
    ): DomainedBuilder<D, DB> = DomainedBuilder(D::class.java, DB::class.java, setDomain)
}

/**
 * Records counters and timers in one scope of one health domain, each as a health metric with
 * its outcome and tags.
 */
class HealthLogger<D : Message<D, DB>, DB : Message.Builder<D, DB>, S : Message<S, SB>, SB : Message.Builder<S, SB>>(
    private val clock: Clock,
    private val structuredEventLogger: StructuredEventLogger,
    private val loggerName: String,
    private val scopeBuilderClass: Class<SB>,
    private val metricOf: (S) -> HealthMetric,
) {
    /** A timer from [startTimer], ended by [endTimer]. */
    class StartedTimer<SB> internal constructor(internal val startMillis: Long, internal val setMetric: SB.(Timer) -> Unit)

    fun incrementCounter(tags: Map<String, String> = emptyMap(), setMetric: SB.(Counter) -> Unit) {
        /**
         * Counters carry no outcome, so their tags go out as given.
         */
        record(null, tags) { setMetric(Counter()) }
    }

    fun recordTimer(
        durationMillis: Long,
        outcome: Outcome,
        tags: Map<String, String> = emptyMap(),
        setMetric: SB.(Timer) -> Unit,
    ) {
        record(outcome, tags) { setMetric(Timer(duration_millis = durationMillis)) }
    }

    /**
     * The start is read from the clock's elapsed time, so only the difference at endTimer matters:
     * started at 1000 and ended at 1250 gives 250 ms.
     */
    fun startTimer(setMetric: SB.(Timer) -> Unit): StartedTimer<SB> = StartedTimer(clock.elapsedTimeMillis(), setMetric)

    fun endTimer(timer: StartedTimer<SB>, outcome: Outcome, tags: Map<String, String> = emptyMap()) {
        recordTimer(clock.elapsedTimeMillis() - timer.startMillis, outcome, tags, timer.setMetric)
    }

    private fun record(outcome: Outcome?, tags: Map<String, String>, fill: SB.() -> Unit) {
        // The scope builder is made by reflection and filled by the caller's setter before build;
        // a builder class without a no-argument constructor fails here.
        val scope = scopeBuilderClass.getDeclaredConstructor().newInstance().apply(fill).build()
        // The outcome's text is added under the key outcome, replacing any tag of that name the
        // caller passed; every metric is logged with result OK.
        val metricData = MetricData(
            health_metric = metricOf(scope),
            result = MetricResult.OK,
            tags = outcome?.let { tags + ("outcome" to it.outcome) } ?: tags,
        )
        structuredEventLogger.log(metricData, loggerName)
    }
}

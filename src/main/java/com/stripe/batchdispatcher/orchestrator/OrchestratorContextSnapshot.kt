/*
 * Bundles the orchestrator's size, age and interval limits into one immutable value that serves as
 * both the collector's and the scheduler's configuration.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

/** The orchestrator's limits at one moment, for the collector and the scheduler. */
internal data class OrchestratorContextSnapshot(
    override val maxBatchBytes: Long,
    override val maxEntryBytes: Long,
    override val maxFileBytes: Long,
    override val pruneFileBytes: Long,
    val dispatchIntervalMillis: Long,
    override val maxLogAgeDays: Int,
) : CollectorConfiguration, SchedulerConfiguration {
    /**
     * The scheduler interval has no field of its own; each read returns dispatchIntervalMillis.
     */
    override val schedulerIntervalMillis: Long
        get() = dispatchIntervalMillis
}

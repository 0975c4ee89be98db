/*
 * Holds the logger's batch, entry, file and interval limits and shrinks some of them after
 * repeated failed dispatches. onDispatchResult counts retries other than NO_NETWORK; every third
 * one multiplies the adjustment rate by DROP_FACTOR down to a floor, and a Success resets the
 * count. Collector and scheduler configurations are both built from one snapshot that scales batch
 * bytes, entry bytes and dispatch interval by the effective rate. The rate is applied only after
 * enableLogger has been called, and nothing in this class raises it again.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.LogWriter
import kotlinx.atomicfu.atomic

internal class DynamicLoggerOrchestrator(private val logWriter: LogWriter) : LoggerOrchestrator {

    companion object {
        val TAG: String = DynamicLoggerOrchestrator::class.simpleName.toString()
        const val DEFAULT_ADJUSTMENT_RATE = 1.0f
        const val MINIMUM_ADJUSTMENT_FACTOR = 0.5f
        /**
         * With the default floor the rate steps 1.0, 0.85, 0.7225, about 0.614, about 0.522, then
         * stays at 0.5.
         */
        const val DROP_FACTOR = 0.85f
    }
    /**
     * Set only by enableLogger and never cleared; while false every snapshot uses unscaled values.
     */
    private var isDynamicLoggerEnabled = false

    // Config Values
    private val maxLogAgeDays = LoggerOrchestrator.DEFAULT_MAX_LOG_AGE_DAYS
    private var adjustmentRate = DEFAULT_ADJUSTMENT_RATE
    private var maxBatchBytes = LoggerOrchestrator.DEFAULT_MAX_BATCH_BYTES
    private var maxEntryBytes = LoggerOrchestrator.DEFAULT_MAX_ENTRY_BYTES
    private var maxFileBytes = LoggerOrchestrator.DEFAULT_MAX_FILE_BYTES
    private var pruneFileBytes = LoggerOrchestrator.DEFAULT_PRUNE_FILE_BYTES
    private var schedulerIntervalMillis = DEFAULT_DISPATCH_INTERVAL_MILLIS
    private var minimumAdjustmentFactor = MINIMUM_ADJUSTMENT_FACTOR

    /**
     * Counts qualifying retries since the last rate drop or Success.
     */
    private val networkErrorCounter = atomic(0)

    /**
     * Long times Float yields a Float, which toLong truncates toward zero; for example 3 MiB at
     * rate 0.85 gives roughly 2.67 million bytes.
     */
    private val adjustedMaxBatchBytes
        get() = (maxBatchBytes * effectiveAdjustmentRate).toLong()

    private val adjustedMaxEntryBytes
        get() = (maxEntryBytes * effectiveAdjustmentRate).toLong()

    private val adjustedSchedulerIntervalMillis
        get() = (schedulerIntervalMillis * effectiveAdjustmentRate).toLong()

    /**
     * adjustmentRate keeps its stored value while disabled and takes effect only once the flag is
     * set.
     */
    private val effectiveAdjustmentRate
        get() = if (isDynamicLoggerEnabled) { adjustmentRate } else { DEFAULT_ADJUSTMENT_RATE }

    override fun onDispatchResult(dispatchResult: Dispatcher.Result) {
        // This only logs; counting and rate changes below still run while disabled.
        if (!isDynamicLoggerEnabled) {
            logWriter.d(TAG, "Flag is not enabled")
        }
        // No network errors do not increase networkErrorCounter; other retries do
        if (dispatchResult is Dispatcher.Result.Retry &&
            dispatchResult.reason != Dispatcher.Result.RetryReason.NO_NETWORK
        ) {
            // Every third counted error lowers the adjustment rate
            if (networkErrorCounter.addAndGet(1) >= 3) {
                // While disabled this reads 1.0, so each drop stores 0.85 instead of compounding.
                val oldAdjustmentRate = effectiveAdjustmentRate
                adjustmentRate = (effectiveAdjustmentRate * DROP_FACTOR).coerceAtLeast(minimumAdjustmentFactor)
                logWriter.d(TAG, "Decreasing by a factory of $DROP_FACTOR. old: $oldAdjustmentRate new: $effectiveAdjustmentRate")
                // Resetting here means a further drop needs three more qualifying retries.
                networkErrorCounter.value = 0
            }
        } else if (dispatchResult == Dispatcher.Result.Success) {
            networkErrorCounter.value = 0
        }
    }

    override fun toCollectorConfiguration(): CollectorConfiguration {
        // Each call builds a new snapshot from current values, so a later rate drop only affects
        // configurations fetched afterwards.
        return toOrchestratorContextSnapshot()
    }

    override fun toSchedulerConfiguration(): SchedulerConfiguration {
        return toOrchestratorContextSnapshot()
    }

    private fun toOrchestratorContextSnapshot(): OrchestratorContextSnapshot {
        return OrchestratorContextSnapshot(
            maxBatchBytes = adjustedMaxBatchBytes,
            maxEntryBytes = adjustedMaxEntryBytes,
            maxFileBytes = maxFileBytes,
            pruneFileBytes = pruneFileBytes,
            dispatchIntervalMillis = adjustedSchedulerIntervalMillis,
            maxLogAgeDays = maxLogAgeDays
        )
    }

    /**
     * Each non-positive argument falls back to its default; maxLogAgeDays cannot be changed here.
     * adjustmentRate is not reset, and a new floor is applied only at the next drop.
     */
    override fun enableLogger(
        maximumBatchSizeBytes: Long,
        maximumBatchEntrySizeBytes: Long,
        maximumFileBytes: Long,
        pruneFileBytes: Long,
        schedulerIntervalMillis: Long,
        minAdjustmentRate: Float
    ) {
        isDynamicLoggerEnabled = true
        this.maxBatchBytes = if (maximumBatchSizeBytes > 0L) {
            maximumBatchSizeBytes
        } else {
            LoggerOrchestrator.DEFAULT_MAX_BATCH_BYTES
        }
        this.maxEntryBytes = if (maximumBatchEntrySizeBytes > 0L) {
            maximumBatchEntrySizeBytes
        } else {
            LoggerOrchestrator.DEFAULT_MAX_ENTRY_BYTES
        }
        this.schedulerIntervalMillis = if (schedulerIntervalMillis > 0L) {
            schedulerIntervalMillis
        } else {
            DEFAULT_DISPATCH_INTERVAL_MILLIS
        }
        this.minimumAdjustmentFactor = if (minAdjustmentRate > 0) {
            minAdjustmentRate
        } else {
            MINIMUM_ADJUSTMENT_FACTOR
        }
        this.maxFileBytes = if (maximumFileBytes > 0L) {
            maximumFileBytes
        } else {
            LoggerOrchestrator.DEFAULT_MAX_FILE_BYTES
        }
        this.pruneFileBytes = if (pruneFileBytes > 0) {
            pruneFileBytes
        } else {
            LoggerOrchestrator.DEFAULT_PRUNE_FILE_BYTES
        }
    }
}

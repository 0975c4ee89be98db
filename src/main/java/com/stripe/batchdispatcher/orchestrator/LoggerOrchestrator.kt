/*
 * Defines how an orchestrator receives dispatch results and supplies collector and scheduler
 * configuration, along with the default limits that implementations fall back to. The companion
 * factory returns the dynamic implementation. onDispatchResult and enableLogger have empty default
 * bodies, so an implementation that does not override them ignores results and enablement.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.LogWriter

interface LoggerOrchestrator {

    companion object {
        const val DEFAULT_MAX_BATCH_BYTES = 3L * 1024 * 1024 // 3 MiB
        const val DEFAULT_MAX_ENTRY_BYTES = 1L * 1024 * 1024 // 1 MiB
        const val DEFAULT_MAX_FILE_BYTES = 32L * 1024 * 1024 // 32 MiB
        /**
         * 30 MiB, which is 2 MiB below DEFAULT_MAX_FILE_BYTES.
         */
        const val DEFAULT_PRUNE_FILE_BYTES = 30L * 1024 * 1024
        const val DEFAULT_MAX_LOG_AGE_DAYS = 31

        fun getDynamicLoggerOrchestrator(logWriter: LogWriter): LoggerOrchestrator {
            return DynamicLoggerOrchestrator(logWriter)
        }
    }

    fun onDispatchResult(dispatchResult: Dispatcher.Result) {}
    fun toCollectorConfiguration(): CollectorConfiguration
    fun toSchedulerConfiguration(): SchedulerConfiguration
    /**
     * These defaults equal the fallbacks in DynamicLoggerOrchestrator, so a call with no arguments
     * configures the same values as passing non-positive ones.
     */
    fun enableLogger(
        maximumBatchSizeBytes: Long = DEFAULT_MAX_BATCH_BYTES,
        maximumBatchEntrySizeBytes: Long = DEFAULT_MAX_ENTRY_BYTES,
        maximumFileBytes: Long = DEFAULT_MAX_FILE_BYTES,
        pruneFileBytes: Long = DEFAULT_PRUNE_FILE_BYTES,
        schedulerIntervalMillis: Long = DEFAULT_DISPATCH_INTERVAL_MILLIS,
        minAdjustmentRate: Float = DynamicLoggerOrchestrator.MINIMUM_ADJUSTMENT_FACTOR,
    ) {}
}

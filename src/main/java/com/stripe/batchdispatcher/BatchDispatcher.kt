package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.orchestrator.LoggerOrchestrator
import com.stripe.logwriter.LogWriter

/**
 * Collects records and, on each scheduled flush, prunes the store, sends one batch through the
 * [dispatcher] and removes it once sent. A flush that sent, kept back or failed on a batch
 * schedules the next one; a flush that finds nothing stops until the next record comes.
 */
class BatchDispatcher<T> @JvmOverloads constructor(
    private val collector: Collector<T>,
    private val dispatcher: Dispatcher<T>,
    private val scheduler: Scheduler,
    private val logWriter: LogWriter,
    private val orchestrator: LoggerOrchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(logWriter),
) : Scheduler.Callback {
    init {
        collector.init(orchestrator.toCollectorConfiguration())
    }

    fun enqueue(record: T) {
        collector.collect(orchestrator.toCollectorConfiguration(), record)
        scheduleNext()
    }

    fun enqueue(recordSupplier: suspend () -> Result<T>) {
        collector.collect(orchestrator.toCollectorConfiguration(), recordSupplier)
        scheduleNext()
    }

    override suspend fun flush() {
        val configuration = orchestrator.toCollectorConfiguration()
        collector.pruneIfNeeded(configuration)
        val batch = collector.peek(configuration)
        if (batch.isEmpty()) return
        val result = try {
            dispatcher.dispatch(batch)
        } catch (e: Throwable) {
            logWriter.e(TAG, "Dispatch of ${batch.size} records failed", e)
            collector.handleExceptionOnBatch(e, batch, configuration)
            scheduleNext()
            return
        }
        orchestrator.onDispatchResult(result)
        if (result == Dispatcher.Result.Success) {
            collector.remove(batch, configuration)
        }
        scheduleNext()
    }

    private fun scheduleNext() = scheduler.scheduleNext(orchestrator.toSchedulerConfiguration(), this)

    private companion object {
        const val TAG = "BatchDispatcher"
    }
}

package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.collectors.CollectorConfiguration

/**
 * Stores records until they are dispatched: [peek] gives the next batch, [remove] drops it once
 * sent.
 */
interface Collector<T> {
    fun init(collectorConfiguration: CollectorConfiguration)

    fun collect(collectorConfiguration: CollectorConfiguration, record: T)

    fun collect(collectorConfiguration: CollectorConfiguration, recordSupplier: suspend () -> Result<T>)

    suspend fun peek(collectorConfiguration: CollectorConfiguration): List<T>

    suspend fun remove(batch: List<T>, collectorConfiguration: CollectorConfiguration)

    suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration)

    suspend fun handleExceptionOnBatch(throwable: Throwable, batch: List<T>, collectorConfiguration: CollectorConfiguration)
}

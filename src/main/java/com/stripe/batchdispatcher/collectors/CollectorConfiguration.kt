package com.stripe.batchdispatcher.collectors

/** Byte and age limits a collector keeps to. */
interface CollectorConfiguration {
    val maxBatchBytes: Long
    val maxEntryBytes: Long
    val maxFileBytes: Long
    val pruneFileBytes: Long
    val maxLogAgeDays: Int
}

package com.stripe.cancelintent

import com.stripe.stripeterminal.internal.common.enum_.AdapterType

/**
 * An operation on an intent that a cancel of that intent must stop first.
 */
interface CancelableIntentOperation {
    fun cancelIntent()
}

/**
 * Keeps the operations queued on each intent, from their queueing until they complete, so that
 * canceling the intent can stop them.
 */
class CancelIntentManager {
    private val operations = mutableMapOf<String, MutableList<Pair<CancelableIntentOperation, AdapterType>>>()

    @Synchronized
    fun onQueueIntentOperation(intentId: String, operation: CancelableIntentOperation, adapterType: AdapterType) {
        operations.getOrPut(intentId) { mutableListOf() } += operation to adapterType
    }

    @Synchronized
    fun onCompleteIntentOperation(intentId: String, operation: CancelableIntentOperation) {
        val queued = operations[intentId] ?: return
        queued.removeAll { it.first === operation }
        if (queued.isEmpty()) operations.remove(intentId)
    }

    /**
     * Each operation still queued on [intentId] is canceled, the latest first; the lock is not
     * held while they cancel, since an operation completes itself while it does.
     */
    fun cancelIntent(intentId: String) {
        val queued = synchronized(this) { operations[intentId]?.map { it.first }.orEmpty() }
        queued.asReversed().forEach { it.cancelIntent() }
    }
}

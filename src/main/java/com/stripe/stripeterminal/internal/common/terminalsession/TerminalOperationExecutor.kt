package com.stripe.stripeterminal.internal.common.terminalsession

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs operations one at a time, in the order they were enqueued. The running operation is the
 * session's operation in progress.
 */
internal class TerminalOperationExecutor(
    private val repository: TerminalSessionRepository,
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "TerminalOperationExecutor") }
) {
    fun enqueueOperation(operation: TerminalRunnable) {
        executor.execute {
            repository.setOperationInProgress(operation)
            operation.run()
        }
    }
}

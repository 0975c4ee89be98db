package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 30 seconds.
 */
private const val AWAIT_CANCEL_TIMEOUT_MS: Long = 30_000L

/**
 * Invokes [CancelableOperation.startCancel] and blocks until the cancel callback fires,
 * or until [AWAIT_CANCEL_TIMEOUT_MS] has elapsed.
 *
 * Note: [CompositeOperation] wrappers implement [TerminalCancelable] directly and delegate
 * [startCancel] to their active child.
 */
internal fun awaitCancel(
    operation: CancelableOperation<*>,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    operationName: String,
    intentId: String
) {
    logger.i("cancelIntent invoked, canceling ongoing $operationName", "intentId" to intentId)

    val deferred = CompletableDeferred<Unit>()
    // Both outcomes complete the deferred, so the wait ends on success or failure.
    operation.startCancel(object : Callback {
        override fun onSuccess() {
            logger.i("cancelIntent $operationName cancel succeeded", "intentId" to intentId)
            deferred.complete(Unit)
        }

        override fun onFailure(e: TerminalException) {
            logger.i("cancelIntent $operationName cancel failed", "intentId" to intentId)
            // Complete normally on failure too, so the caller stops waiting.
            deferred.complete(Unit)
        }
    })

    // This blocks the calling thread for up to 30 s. If the cancel callback is delivered on this
    // same thread, the full timeout elapses.
    runBlocking {
        val result = withTimeoutOrNull(AWAIT_CANCEL_TIMEOUT_MS) { deferred.await() }
        // null means the timeout fired. The operation itself keeps running, and only a warning is
        // logged.
        if (result == null) {
            logger.w(
                "cancelIntent $operationName timed out waiting for cancel callback",
                "intentId" to intentId
            )
        }
    }
}

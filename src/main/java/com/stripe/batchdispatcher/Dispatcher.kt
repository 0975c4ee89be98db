package com.stripe.batchdispatcher

/** Sends a batch of records on; the result says whether they may be removed. */
fun interface Dispatcher<T> {
    suspend fun dispatch(batch: List<T>): Result

    sealed interface Result {
        data object Success : Result

        data class Retry(val reason: RetryReason) : Result

        enum class RetryReason { NO_NETWORK, RPC_ERROR, APPLICATION_ERROR }
    }
}

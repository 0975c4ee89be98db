package com.stripe.hardware.reactive

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * Starts collecting, runs [block] (which makes the flow emit), and waits as long as [timeout] for
 * the first value; a timeout or a failure of [block] comes back as a failure.
 */
suspend fun <T> Flow<T>.awaitFirstWithBlockAndTimeout(timeout: Duration, block: suspend () -> Unit): Result<T> =
    runCatching {
        coroutineScope {
            val first = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(timeout) { first() } }
            block()
            first.await()
        }
    }

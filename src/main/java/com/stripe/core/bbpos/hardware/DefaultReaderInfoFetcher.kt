package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.reactive.ReaderInfoFetcher
import com.stripe.hardware.reactive.awaitFirstWithBlockAndTimeout
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.merge

/**
 * Fetches reader info by requesting it from the [ReaderInfoController] and awaiting
 * the first reader info or reader exception from the [ReactiveReaderStatusListener].
 */
internal class DefaultReaderInfoFetcher(
    private val readerInfoController: ReaderInfoController,
    private val readerStatusListener: ReactiveReaderStatusListener
) : ReaderInfoFetcher {
    override suspend fun fetchReaderInfo(): Result<ReaderInfo> {
        // Info and exceptions are merged so that whichever the listener emits first ends the wait.
        val readerStatusFlow = merge(
            readerStatusListener.readerInfoFlow,
            readerStatusListener.readerExceptionFlow
        )
        // The request is issued inside the await block, not before it, and the wait is capped at
        // FETCH_TIMEOUT.
        return readerStatusFlow.awaitFirstWithBlockAndTimeout(FETCH_TIMEOUT) {
            readerInfoController.requestReaderInfo()
        }.fold(
            {
                when (it) {
                    is ReaderInfo -> Result.success(it)
                    is ReaderException -> Result.failure(it)
                    else -> Result.failure(Exception("Should never happen"))
                }
            },
            {
                // A timeout or other failure from the await is returned unchanged.
                Result.failure(it)
            }
        )
    }

    companion object {
        // Maximum time to wait for reader info
        val FETCH_TIMEOUT = 3.seconds
    }
}

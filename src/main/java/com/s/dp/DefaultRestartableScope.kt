/*
 * Supplies a coroutine context made of the main dispatcher plus a job from a JobSource, and
 * exposes a separate dispatcher for IO work. Restarting replaces the context.
 */
package com.s.dp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class DefaultRestartableScope(
    private val jobSource: JobSource = JobHolder(),
    val mainDispatcher : CoroutineDispatcher = Dispatchers.Main,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : RestartableScope {
    private var context: CoroutineContext = mainDispatcher + jobSource.job()

    override val ioDispatcher get() = backgroundDispatcher
    override val coroutineContext get() = context

    fun cancel() {
        coroutineContext.cancel()
    }

    // Cancels the current job if it is still running and starts over with a fresh one.
    override fun restart() {
        if (context.isActive) cancel()
        // Must follow the cancel: JobHolder only replaces a cancelled job, so an active one would
        // be handed back.
        context = mainDispatcher + jobSource.job()
    }
}

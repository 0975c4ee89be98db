package com.s.dp

import com.app.tasks.Task
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeoutException

/** A result that fails with a timeout once pauseMs have passed without it. */
class TaskImpl<R>(pauseMs: Long, scheduler: TaskScheduler) : Task<R> {
    val result = CompletableFuture<R>()
    private val timeout = scheduler.schedule(pauseMs) { result.completeExceptionally(TimeoutException()) }

    override fun cancel() {
        timeout.cancel(false)
        result.cancel(false)
    }
}

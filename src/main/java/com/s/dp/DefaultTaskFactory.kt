/*
 * Creates each task as a TaskImpl paused for the requested timeout, all sharing one TaskScheduler,
 * which reset forwards to.
 */
package com.s.dp

import com.app.tasks.Task
import com.app.tasks.TaskFactory

class DefaultTaskFactory(private val scheduler: TaskScheduler = TaskScheduler()): TaskFactory {
    override fun <R> startAsync(timeoutMs: Long): Task<R> = TaskImpl<R>(
        pauseMs = timeoutMs, scheduler = scheduler
    )

    override fun reset() {
        scheduler.reset()
    }
}

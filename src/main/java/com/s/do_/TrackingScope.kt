/*
 * Wraps a TaskFactory so each task it starts is kept in a list under the instance lock; reset
 * resets the factory first, then cancels and drops every recorded task.
 */
package com.s.do_

import com.s.dp.DefaultTaskFactory

class TrackingScope(private val source: TaskFactory) : TaskScope {
    private val jobs = mutableListOf<Task<*>>()

    override fun <R> createJob(timeoutMs: Long) = synchronized(this) {
        val task = source.startAsync<R>(timeoutMs)
        jobs.add(task)
        task
    }

    override fun reset() {
        source.reset()
        synchronized(this) {
            jobs.forEach { it.cancel() }
            jobs.clear()
        }
    }

    companion object {
        fun create(source: TaskFactory = DefaultTaskFactory()): TaskScope = TrackingScope(source)
    }
}

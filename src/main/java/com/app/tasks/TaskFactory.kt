package com.app.tasks

/** Starts tasks that give up after a timeout; reset drops the ones still waiting. */
interface TaskFactory {
    fun <R> startAsync(timeoutMs: Long): Task<R>
    fun reset()
}

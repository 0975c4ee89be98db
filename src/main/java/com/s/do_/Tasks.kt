package com.s.do_

typealias Task<R> = com.app.tasks.Task<R>

typealias TaskFactory = com.app.tasks.TaskFactory

/** Hands out jobs and cancels every one of them on reset. */
interface TaskScope {
    fun <R> createJob(timeoutMs: Long): Task<R>
    fun reset()
}

package com.app.tasks

/** Work started in the background, whose result can still be given up. */
interface Task<R> {
    fun cancel()
}

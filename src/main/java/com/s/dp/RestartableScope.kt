package com.s.dp

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope that can be started over with a fresh job. */
interface RestartableScope : CoroutineScope {
    val ioDispatcher: CoroutineDispatcher
    fun restart()
}

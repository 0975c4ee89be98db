package com.sdk.chain

/**
 * A run of steps over one item: a step hands the item on to the next step with [proceed], or
 * ends the run with [stop].
 */
interface Chain<T> {
    fun proceed(item: T)

    fun stop()
}

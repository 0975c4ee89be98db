/*
 * NONE mode takes no lock, so each value must be initialized from one thread.
 */
@file:JvmName("LazyUtil")

package com.s.dq

fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(
    mode = LazyThreadSafetyMode.NONE, initializer = initializer
)

package com.s.dq

/** Kotlin callers name the lazy helpers LazyUtil, the JVM name of LazyUtil.kt's functions. */
typealias LazyUtil = LazyUtils

object LazyUtils {
    fun <T> create(initializer: () -> T): Lazy<T> = lazyValue(initializer)
}

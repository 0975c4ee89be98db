package com.stripe.logging.terminal.contracts

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

/**
 * Logs messages with key-value tags, and traces operations of type [T] that end with an [R].
 */
interface Logger<T : ApplicationTrace, R : ApplicationTraceResult> {
    fun d(message: String, vararg tags: Pair<String, Any?>)
    fun i(message: String, vararg tags: Pair<String, Any?>)
    fun w(message: String, vararg tags: Pair<String, Any?>)
    fun w(throwable: Throwable, message: String? = null)
    fun e(message: String, vararg tags: Pair<String, Any?>)
    fun e(message: String, throwable: Throwable?)
    fun e(throwable: Throwable)
    fun startOperation(trace: T, identifier: String)
    fun endOperation(result: R, identifier: String)
}

package com.stripe.logwriter

/**
 * Writes tagged log lines at one of five levels.
 */
interface LogWriter {
    fun e(tag: String, message: String?, throwable: Throwable?)
    fun e(tag: String, message: String)
    fun w(tag: String, message: String?, throwable: Throwable?)
    fun w(tag: String, message: String)
    fun w(tag: String, throwable: Throwable)
    fun i(tag: String, message: String)
    fun d(tag: String, message: String)
    fun v(tag: String, message: String)
}

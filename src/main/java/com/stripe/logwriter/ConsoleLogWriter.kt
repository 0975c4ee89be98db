/*
 * Writes each log call as one println line starting with a level letter and the tag. Overloads
 * that take a throwable add its full stack trace. The object holds no state.
 */
package com.stripe.logwriter

/**
 * A [LogWriter] that prints to the standard system console ([System.out]).
 */
object ConsoleLogWriter : LogWriter {
    override fun e(tag: String, message: String?, throwable: Throwable?) {
        // A null throwable or null message prints as the text "null" after the comma.
        println("E $tag: $message, ${throwable?.stackTraceToString()}")
    }

    override fun e(tag: String, message: String) {
        println("E $tag: $message")
    }

    override fun w(tag: String, message: String?, throwable: Throwable?) {
        println("W $tag: $message, ${throwable?.stackTraceToString()}")
    }

    override fun w(tag: String, message: String) {
        println("W $tag: $message")
    }

    override fun w(tag: String, throwable: Throwable) {
        println("W $tag: ${throwable.stackTraceToString()}")
    }

    override fun i(tag: String, message: String) {
        println("I $tag: $message")
    }

    override fun d(tag: String, message: String) {
        println("D $tag: $message")
    }

    override fun v(tag: String, message: String) {
        println("V $tag: $message")
    }
}

/*
 * Logs through a LogWriter under one tag. It also keeps a map from each operation's identifier to
 * its trace and start time, so endOperation can name the trace's service and method and report the
 * elapsed milliseconds. Messages with tags are written as "message [k=v, k=v]", and messages
 * without tags are written unchanged. An end without a matching start still writes its line, but
 * without the trace or the duration.
 */
package com.stripe.logging.terminal.log

import com.stripe.logging.terminal.contracts.Logger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.logwriter.LogWriter
import java.util.concurrent.ConcurrentHashMap

/**
 * A [Logger] that writes each line, with its tags as `key=value`, to a [LogWriter] under [tag].
 * An operation's end line names its trace and how long it ran since its start.
 */
class SimpleLogger<T : ApplicationTrace, R : ApplicationTraceResult>(
    private val tag: String,
    private val writer: LogWriter,
    private val clock: () -> Long = System::currentTimeMillis,
) : Logger<T, R> {
    /**
     * A concurrent map lets operations start and end on different threads. A second start with the
     * same identifier replaces the first one's trace and start time.
     */
    private val running = ConcurrentHashMap<String, Pair<T, Long>>()

    override fun d(message: String, vararg tags: Pair<String, Any?>) = writer.d(tag, format(message, tags))

    override fun i(message: String, vararg tags: Pair<String, Any?>) = writer.i(tag, format(message, tags))

    override fun w(message: String, vararg tags: Pair<String, Any?>) = writer.w(tag, format(message, tags))

    /**
     * The throwable overloads pass the message through without formatting, and the message may be
     * null.
     */
    override fun w(throwable: Throwable, message: String?) = writer.w(tag, message, throwable)

    override fun e(message: String, vararg tags: Pair<String, Any?>) = writer.e(tag, format(message, tags))

    override fun e(message: String, throwable: Throwable?) = writer.e(tag, message, throwable)

    override fun e(throwable: Throwable) = writer.e(tag, null, throwable)

    override fun startOperation(trace: T, identifier: String) {
        running[identifier] = trace to clock()
        writer.i(tag, "start $identifier ${trace.service}.${trace.method}")
    }

    override fun endOperation(result: R, identifier: String) {
        // remove both reads and clears the entry, so a second end for the same identifier logs no
        // trace or duration. Example: a start at clock 1000 and an end at 1250 write "... in 250
        // ms: SUCCESS".
        val started = running.remove(identifier)
        val trace = started?.first?.let { " ${it.service}.${it.method}" } ?: ""
        val duration = started?.let { " in ${clock() - it.second} ms" } ?: ""
        writer.i(tag, "end $identifier$trace$duration: $result")
    }

    /**
     * Example: message "m" with tags ("a" to 1, "b" to null) gives "m [a=1, b=null]".
     */
    private fun format(message: String, tags: Array<out Pair<String, Any?>>): String =
        if (tags.isEmpty()) message else tags.joinToString(", ", "$message [", "]") { "${it.first}=${it.second}" }
}

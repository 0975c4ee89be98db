package com.stripe.logging.terminal.log

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.logwriter.ConsoleLogWriter
import com.stripe.logwriter.LogWriter
import kotlin.reflect.KClass

/**
 * Makes a [SimpleLogger] per class, tagged with the class's simple name, all writing to [writer].
 */
class LoggerFactory @JvmOverloads constructor(private val writer: LogWriter = ConsoleLogWriter) {
    fun create(type: KClass<*>): SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        SimpleLogger(type.simpleName ?: type.toString(), writer)

    inline fun <reified T : Any> create(): SimpleLogger<ApplicationTrace, ApplicationTraceResult> = create(T::class)
}

/*
 * Checks the console format of ConsoleLogWriter and SimpleLogger by swapping System.out for an
 * in-memory stream and reading the printed lines back. Each line is a level letter, the tag, a
 * colon and the message. SimpleLogger also appends key-value pairs and, for operations, the trace
 * name, the duration and the outcome.
 */
package com.stripe.logwriter

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LogWriterTest {
    /**
     * System.out is restored in finally, so a failing block cannot leave later tests printing into
     * the buffer; blank lines are dropped so that list indexes match the log calls.
     */
    private fun captured(block: () -> Unit): List<String> {
        val out = ByteArrayOutputStream()
        val saved = System.out
        System.setOut(PrintStream(out, true))
        try {
            block()
        } finally {
            System.setOut(saved)
        }
        return out.toString().lines().filter { it.isNotEmpty() }
    }

    @Test
    fun consoleWriterPrefixesLevelAndTag() {
        val lines = captured {
            ConsoleLogWriter.i("Tag", "hello")
            // A null message and a null throwable are printed as "null, null".
            ConsoleLogWriter.e("Tag", null, null)
            ConsoleLogWriter.w("Tag", IllegalStateException("boom"))
        }
        assertEquals("I Tag: hello", lines[0])
        assertEquals("E Tag: null, null", lines[1])
        assertEquals("W Tag: java.lang.IllegalStateException: boom", lines[2])
    }

    /**
     * Gives a trace whose name prints as SdkRequest.doThing.
     */
    private object Request : ApplicationTrace("SdkRequest", "doThing")

    @Test
    fun simpleLoggerWritesTagsAndOperationDuration() {
        var now = 1_000L
        /**
         * The clock lambda reads now on each call, so adding 250 between start and end produces
         * "in 250 ms".
         */
        val logger = SimpleLogger<ApplicationTrace, ApplicationTraceResult>("Op", ConsoleLogWriter) { now }
        val lines = captured {
            logger.d("connected", "serial" to "X1", "attempt" to 2)
            logger.startOperation(Request, "do_thing")
            now += 250
            logger.endOperation(ApplicationTraceResult.failure(RuntimeException("no")), "do_thing")
            // Ending an id that was never started prints only the id and the outcome, with no
            // trace name or duration.
            logger.endOperation(ApplicationTraceResult(ApplicationTraceResult.ApplicationTraceOutcome.SUCCESS), "unknown")
        }
        assertEquals("D Op: connected [serial=X1, attempt=2]", lines[0])
        assertEquals("I Op: start do_thing SdkRequest.doThing", lines[1])
        assertEquals("I Op: end do_thing SdkRequest.doThing in 250 ms: FAILURE: java.lang.RuntimeException: no", lines[2])
        assertTrue(lines[3], lines[3] == "I Op: end unknown: SUCCESS")
    }
}

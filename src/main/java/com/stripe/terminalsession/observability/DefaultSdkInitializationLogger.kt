/*
 * Records the name of an SDK operation in a file while it runs, so that a later call can report an
 * operation that never completed, and also logs SDK initialization as a structured event.
 * onOperationStart writes the name to running_operation under the app data directory, and
 * onOperationComplete deletes that file. logIncompleteSdkOperation reads any file left behind,
 * logs an IncompleteSdkCommandEvent, then removes it. File system failures are caught and logged
 * as warnings instead of being thrown to callers.
 */
package com.stripe.terminalsession.observability

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.IncompleteSdkCommandEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SdkInitializationEvent
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

internal class DefaultSdkInitializationLogger(
    appDataAbsolutePath: String,
    private val fileSystem: FileSystem,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val structuredEventLogger: StructuredEventLogger,
) : SdkInitializationLogger {

    private val loggerDir = "$appDataAbsolutePath/defaultSdkInitializationLogger".toPath()

    private val runningOperationFile = loggerDir.resolve("running_operation")

    /**
     * A failure here is only warned about; later writes to the file will then fail and be caught
     * by their own runCatching.
     */
    init {
        runCatching {
            fileSystem.createDirectories(loggerDir)
        }.onFailure { exception ->
            logger.w("Failed to create logger directory: $exception")
        }
    }

    companion object {
        const val LOGGER_NAME = "DefaultSdkInitializationLogger"
    }

    override fun logSdkInitialization() {
        structuredEventLogger.log(
            EventData(
                sdk_initialization_event = SdkInitializationEvent(
                    sdk_session_id = "stub_session_id",
                ),
            ),
            LOGGER_NAME,
        )
    }

    override fun logIncompleteSdkOperation() {
        runCatching {
            tryLogIncompleteSdkOperation()
        }.onFailure { exception ->
            logger.w("Failed to log incomplete SDK operation: $exception")
        }
    }

    private fun tryLogIncompleteSdkOperation() {
        // If there is no file, every started operation since the last report was completed, so
        // nothing is logged.
        if (!fileSystem.exists(runningOperationFile)) {
            return
        }

        val operationName = fileSystem.source(runningOperationFile).buffer().use { it.readUtf8() }
        structuredEventLogger.log(
            EventData(
                incomplete_sdk_command_event = IncompleteSdkCommandEvent(
                    command = operationName,
                ),
            ),
            LOGGER_NAME,
        )

        // The file is deleted only after logging, so the same leftover operation is not reported
        // twice; if logging throws, the file stays and is reported on the next call.
        fileSystem.delete(runningOperationFile)
    }

    override fun onOperationStart(operationName: String) {
        runCatching {
            // The okio sink truncates an existing file, so only the latest started operation is
            // kept; starting a second one before completing the first overwrites the name.
            fileSystem.sink(runningOperationFile).buffer().use { it.writeUtf8(operationName) }
        }.onFailure { exception ->
            logger.w("Failed to write running operation: $exception")
        }
    }

    override fun onOperationComplete() {
        runCatching {
            fileSystem.delete(runningOperationFile)
        }.onFailure { exception ->
            logger.w("Failed to clear running operation: $exception")
        }
    }
}

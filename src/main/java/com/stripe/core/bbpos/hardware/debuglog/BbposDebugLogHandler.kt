/*
 * Routes debug-log maps from the reader to logging. A null map only produces an Android warning. A
 * card selection response goes to the logger as a type-to-message pair. Any other map is flattened
 * by BBPOSLogHelper into a prefixed string and sent either to the logger or to the local Android
 * log.
 */
package com.stripe.core.bbpos.hardware.debuglog

import com.stripe.core.bbpos.hardware.BBPOSLogHelper
import com.stripe.core.stripeterminal.log.AndroidLog
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import javax.inject.Provider

class BbposDebugLogHandler(
    loggerFactory: LoggerFactory,
    private val shouldUploadGenericDebugLog: Provider<Boolean>,
) {
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(BbposDebugLogHandler::class)

    fun handle(debugLogMap: Map<String, Any?>?) {
        if (debugLogMap == null) {
            AndroidLog.w(TAG, "$MESSAGE: null")
            return
        }

        // A missing type key becomes the string "null" through toString, so such maps fall through
        // to the generic path.
        if (debugLogMap[KEY_TYPE].toString() == CARD_SELECTION_RESPONSE) {
            logger.d(
                MESSAGE,
                debugLogMap[KEY_TYPE].toString() to
                    debugLogMap[KEY_MESSAGE].toString(),
            )
            return
        }

        val logMessage = constructGenericDebugLogMessage(debugLogMap)

        // The provider is read on every call, so switching the upload setting takes effect on the
        // next log.
        if (shouldUploadGenericDebugLog.get()) {
            logger.d(logMessage)
        } else {
            AndroidLog.d(TAG, logMessage)
        }
    }

    fun constructGenericDebugLogMessage(debugLogMap: Map<String, Any?>): String {
        val logString = BBPOSLogHelper.toLogString(debugLogMap)
        return "$MESSAGE: $logString"
    }

    companion object {
        private const val TAG = "BbposDebugLogHandler"
        const val MESSAGE = "BbposDebugLog"
        const val KEY_TYPE = "type"
        const val KEY_MESSAGE = "message"
        const val CARD_SELECTION_RESPONSE = "CARD_SELECTION_RESPONSE"
    }
}

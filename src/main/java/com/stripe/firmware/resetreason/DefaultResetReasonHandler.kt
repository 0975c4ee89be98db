/*
 * Turns a raw reset reason and its two timestamps into a ResetReason, returning null whenever any
 * of the three is null or empty.
 */
package com.stripe.firmware.resetreason

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

internal class DefaultResetReasonHandler(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : ResetReasonHandler {
    override fun handleResetReason(resetReason: String?, bootTimestamp: String?, deviceTimestamp: String?): ResetReason? {
        // An absent reason returns null without logging, whereas a present reason with a missing
        // timestamp is logged as an error first.
        return if (resetReason.isNullOrEmpty()) {
            null
        } else if (bootTimestamp.isNullOrEmpty()) {
            logger.e(
                "Reset reason $resetReason found but missing boot timestamp"
            )
            null
        } else if (deviceTimestamp.isNullOrEmpty()) {
            logger.e(
                "Reset reason $resetReason and boot timestamp $bootTimestamp found but missing device timestamp"
            )
            null
        } else {
            ResetReason(resetReason, bootTimestamp, deviceTimestamp)
        }
    }
}

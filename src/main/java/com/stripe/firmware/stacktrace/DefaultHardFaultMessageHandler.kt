/*
 * Parses a 32-character hex dump into a FirmwareStackTrace by splitting it into four 8-character
 * fields: crash ID, CFSR and two addresses. Known filler patterns return null quietly, while a
 * wrong length or an unparseable field is logged before returning null.
 */
package com.stripe.firmware.stacktrace

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlin.text.hexToLong

internal class DefaultHardFaultMessageHandler(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : HardFaultMessageHandler {

    companion object {
        const val PARSE_ERROR_PREFIX = "Failed to parse stackTrace:"
        const val EXPECTED_HEX_LENGTH = 32
    }

    override fun mapHexToFirmwareStackTrace(
        firmwareVersion: String,
        hex: String
    ): FirmwareStackTrace? {
        // These patterns return null without logging, unlike the malformed input handled below.
        if (hex.isEmpty() || hex == "F".repeat(EXPECTED_HEX_LENGTH) || hex == "0".repeat(EXPECTED_HEX_LENGTH)) {
            return null
        }

        if (hex == "0000000000000000FFFFFFFFFFFFFFFF") {
            return null
        }

        if (hex.length != EXPECTED_HEX_LENGTH) {
            logError(hex)
            return null
        }

        // For example, a first chunk of 0000002A gives crashIDHex "0000002A" and crashID 42, and
        // the hex form keeps its leading zeros.
        hex.chunked(8).apply {
            // A non-hex character makes hexToLong throw, which is caught here and logged.
            return try {
                FirmwareStackTrace(
                    firmwareVersion = firmwareVersion,
                    crashIDHex = get(0),
                    crashID = get(0).hexToLong(),
                    cfsr = get(1).hexToLong(),
                    addr0 = get(2).hexToLong(),
                    addr1 = get(3).hexToLong()
                )
            } catch (e: Throwable) {
                logError(hex)
                null
            }
        }
    }

    private fun logError(log: String) {
        logger.e(PARSE_ERROR_PREFIX + log)
    }
}

package com.stripe.cots.common

import android.content.Context
import com.stripe.core.device.SdkInt
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

/**
 * Logs the device's NFC antenna; the Tap to Pay adapter takes it.
 */
class NfcAntennaLogger(
    val context: Context,
    val sdkInt: SdkInt,
    val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
)

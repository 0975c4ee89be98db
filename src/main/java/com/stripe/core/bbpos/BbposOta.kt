package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.hardware.updates.ReaderUpdateListener
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import javax.inject.Provider

/** The over-the-air updates of a BBPOS reader, through the device library's [controller]. */
class BbposDeviceOtaController(val controller: BBDeviceOTAController)

/**
 * Takes the BBPOS over-the-air update reports for [listener]; whether its debug log is uploaded is
 * read from [shouldUploadBbposDebugLog] when needed.
 */
class BbposOtaListener(
    val listener: ReaderUpdateListener,
    val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    val shouldUploadBbposDebugLog: Provider<Boolean>,
)

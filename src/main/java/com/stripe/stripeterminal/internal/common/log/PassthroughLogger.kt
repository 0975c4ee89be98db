/*
 * Wraps one SimpleLogger with a fixed message for each stage of a passthrough read: start, network
 * call start and end, then success, cancellation or failure. Progress goes out at debug level,
 * outcomes at info and failures at error.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType

/**
 * Logs the steps of a data collection (a passthrough read that takes no payment).
 */
internal class PassthroughLogger(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    fun collectionStarted() = logger.d("passthrough collection started")

    fun networkCallStarted() = logger.d("passthrough network call started")

    fun networkCallCompleted() = logger.d("passthrough network call completed")

    /**
     * Outcomes carry the passthrough type, and success and failure also carry the adapter type.
     */
    fun collectionSucceeded(adapterType: AdapterType, passthroughType: PassthroughType) =
        logger.i("passthrough collection succeeded", "adapter" to adapterType, "type" to passthroughType)

    fun collectionCancelled(passthroughType: PassthroughType) =
        logger.i("passthrough collection cancelled", "type" to passthroughType)

    /**
     * Only the error code is logged, not the exception's message or stack.
     */
    fun collectionFailed(adapterType: AdapterType, passthroughType: PassthroughType, e: TerminalException) =
        logger.e(
            "passthrough collection failed",
            "adapter" to adapterType,
            "type" to passthroughType,
            "error" to e.errorCode,
        )
}

package com.stripe.stripeterminal.internal.common.terminalsession.printer

import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.stripeterminal.external.callable.Callback

/**
 * Builds the operation that prints on the device's own printer.
 */
internal interface PrinterOperationFactory {
    fun printToEmbeddedPrinterOperation(
        request: PrintToEmbeddedPrinterRequest,
        callback: Callback
    ): PrintToEmbeddedPrinterOperation
}

package com.stripe.stripeterminal.internal.common.printer

import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Drives the printer built into the device, where there is one.
 */
internal interface PrinterAdapter {
    @Throws(TerminalException::class)
    fun printToEmbeddedPrinter(request: PrintToEmbeddedPrinterRequest): PrintToEmbeddedPrinterResponse
}

/*
 * Sends a prepared embedded-printer request through the printer adapter and reports the outcome to
 * the caller's callback. execute treats a response that carries success as done and finishes
 * through onSuccess with a success SdkResponse. Otherwise it throws a TerminalException whose
 * error code is chosen from the failure reason. The exception handler, logger and repository are
 * handed to the ExternalOperation base rather than used here.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.printer

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintFailure
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.printer.PrinterAdapter
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class PrintToEmbeddedPrinterOperation(
    private val request: PrintToEmbeddedPrinterRequest,
    private val printerAdapter: PrinterAdapter,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    callback: Callback,
) : ExternalOperation<Callback>(callback) {

    override fun sdkRequest() = SdkRequest.printToEmbeddedPrinter()

    @Throws(TerminalException::class)
    override fun execute() {
        // The success field is checked first, so a response that carries both success and failure
        // is reported as a success.
        val response = printerAdapter.printToEmbeddedPrinter(request)
        if (response.success != null) {
            onSuccess(SdkResponse.success())
            return
        }
        // A missing failure, a null message or a blank one falls back to DEFAULT_ERROR_MESSAGE;
        // for example, a message of "   " is replaced by the default text.
        val errorMessage = response.failure?.errorMessage?.takeIf { !it.isBlank() } ?: DEFAULT_ERROR_MESSAGE
        // If failure is null, the elvis branch produces a generic PRINTER_ERROR with the chosen
        // message.
        throw response.failure?.toTerminalException(errorMessage)
            ?: TerminalException(
                TerminalErrorCode.PRINTER_ERROR,
                errorMessage
            )
    }

    /**
     * The base class's success handling runs before the caller's callback is notified.
     */
    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }

    /**
     * The when is an expression body, so it has to cover every Reason value; adding a reason means
     * adding a branch here.
     */
    private fun PrintFailure.toTerminalException(errorMessage: String) =
        when (this.reason) {
            PrintFailure.Reason.REASON_BUSY -> TerminalException(
                TerminalErrorCode.PRINTER_BUSY,
                errorMessage
            )

            PrintFailure.Reason.REASON_PAPERJAM -> TerminalException(
                TerminalErrorCode.PRINTER_PAPERJAM,
                errorMessage
            )

            PrintFailure.Reason.REASON_OUT_OF_PAPER -> TerminalException(
                TerminalErrorCode.PRINTER_OUT_OF_PAPER,
                errorMessage
            )

            PrintFailure.Reason.REASON_COVER_OPEN -> TerminalException(
                TerminalErrorCode.PRINTER_COVER_OPEN,
                errorMessage
            )

            PrintFailure.Reason.REASON_ABSENT -> TerminalException(
                TerminalErrorCode.PRINTER_ABSENT,
                errorMessage
            )

            PrintFailure.Reason.REASON_UNAVAILABLE -> TerminalException(
                TerminalErrorCode.PRINTER_UNAVAILABLE,
                errorMessage
            )

            // Invalid and generic failures get the same PRINTER_ERROR code that is used when no
            // failure is present.
            PrintFailure.Reason.REASON_INVALID,
            PrintFailure.Reason.REASON_GENERIC_FAILURE -> TerminalException(
                TerminalErrorCode.PRINTER_ERROR,
                errorMessage
            )
        }

    private companion object {
        const val DEFAULT_ERROR_MESSAGE: String = "There was an error while attempting to print."
    }
}

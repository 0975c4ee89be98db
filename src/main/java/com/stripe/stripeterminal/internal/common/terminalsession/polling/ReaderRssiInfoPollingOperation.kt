/*
 * Requests the reader's RSSI once, wrapped in a logger trace named request_reader_rssi_info. It
 * refuses to query unless the reader is connected and the payment status is READY, and it reports
 * any refusal or adapter error as a TerminalException through onFailure, which only logs. The RSSI
 * value is not handed to the status manager; it appears only in the trace result.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.polling

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ReaderRssiInfoPollingOperation(
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter
) : InternalOperation(logger, repository) {
    override fun run() {
        // The trace is opened before the checks, so each return path below must close it with
        // exactly one endOperation call.
        logger.startOperation(ReaderRssiInfoPollingTrace.Request, "request_reader_rssi_info")

        if (statusManager.connectionStatus != ConnectionStatus.CONNECTED) {
            val e = TerminalException(
                TerminalErrorCode.NOT_CONNECTED_TO_READER,
                "Not connected to a reader to poll for RSSI."
            )
            onFailure(e)
            logger.endOperation(ApplicationTraceResult.failure(e), "request_reader_rssi_info")
            return
        }

        // The reader is not queried while busy, for example while a payment is in progress.
        if (statusManager.paymentStatus != PaymentStatus.READY) {
            val e = TerminalException(
                TerminalErrorCode.READER_BUSY,
                "Unable to poll RSSI because the PaymentStatus is ${statusManager.paymentStatus}"
            )
            onFailure(e)
            logger.endOperation(ApplicationTraceResult.failure(e), "request_reader_rssi_info")
            return
        }

        try {
            val rssi = adapter.requestReaderRssiInfo()
            // onSuccess runs before the trace is closed with the RSSI result.
            onSuccess()
            logger.endOperation(
                ReaderRssiInfoPollingTrace.Result(rssi),
                "request_reader_rssi_info"
            )
        } catch (t: TerminalException) {
            // An adapter TerminalException is logged and the trace is closed as a failure.
            onFailure(t)
            logger.endOperation(ApplicationTraceResult.failure(t), "request_reader_rssi_info")
        }
    }

    override fun onFailure(e: TerminalException) {
        logger.e("ReaderRssiInfoPollingOperation onFailure", e)
    }
}

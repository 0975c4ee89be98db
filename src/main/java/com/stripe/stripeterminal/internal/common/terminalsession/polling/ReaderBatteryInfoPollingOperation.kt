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

/**
 * Fails with a [TerminalException] if not connected.
 * It should never reach this point since the poller is only started when
 * there is a connected reader.
 *
 * Fails with a [TerminalException] if payment status is not READY.
 * The reader is not queried while in a busy state.
 */
internal class ReaderBatteryInfoPollingOperation(
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter
) : InternalOperation(logger, repository) {
    /**
     * These checks run again on every poll. A failed check is passed to onFailure, which only logs
     * it. Nothing is retried here.
     */
    override fun run() {
        if (statusManager.connectionStatus != ConnectionStatus.CONNECTED) {
            return onFailure(
                TerminalException(
                    TerminalErrorCode.NOT_CONNECTED_TO_READER,
                    "Not connected to a reader to poll for battery information."
                )
            )
        }
        if (statusManager.paymentStatus != PaymentStatus.READY) {
            return onFailure(
                TerminalException(
                    TerminalErrorCode.READER_BUSY,
                    "Unable to poll battery information because the PaymentStatus is " +
                        statusManager.paymentStatus
                )
            )
        }
        // Only TerminalException is caught, so any other exception from the adapter propagates out
        // of run().
        try {
            val info = adapter.requestReaderBatteryInfo()
            // Battery info is reported before onSuccess, so the status manager is updated even if
            // later steps throw.
            statusManager.reportReaderBatteryInfo(info)
            onSuccess()
        } catch (e: TerminalException) {
            onFailure(e)
        }
    }

    /**
     * Failures are only logged and nothing is reported to the status manager, so the last reported
     * battery info stays in place.
     */
    override fun onFailure(e: TerminalException) {
        logger.e("ReaderBatteryInfoPollingOperation onFailure", e)
    }
}

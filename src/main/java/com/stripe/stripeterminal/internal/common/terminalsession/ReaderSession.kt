package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

/**
 * The connected reader's session: what the connect, reconnect and activate operations share.
 */
internal class ReaderSession(
    val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) {
    /**
     * Drops the reader link after a failure and brings the reported status in line. [successFn]
     * runs only when the adapter disconnected without error.
     */
    fun emergencyDisconnectReader(disconnectReason: DisconnectReason, successFn: () -> Unit = {}) {
        val disconnected = runCatching { adapter.disconnectReader(disconnectReason) }
            .onFailure { logger.w(it, "Emergency disconnect failed") }
            .isSuccess
        EmergencyDisconnectReaderAction(this, disconnectReason).invoke()
        if (disconnected) successFn()
    }
}

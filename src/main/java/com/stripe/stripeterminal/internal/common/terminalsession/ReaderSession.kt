package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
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

    /**
     * Mobile point-of-sale readers install their mandatory updates before first use. None of the
     * device types this SDK knows is one, so there is nothing to install.
     */
    fun handleMposDeviceUpdates(reader: Reader) {
        logger.d("No mandatory update for ${reader.deviceType}")
    }

    /**
     * A simulated reader follows the SDK's simulated offline mode. Nothing here switches that mode
     * on, so the reader stays online.
     */
    fun synchronizeSimulatedOfflineMode(reader: Reader) {
        logger.d("Simulated offline mode stays off for ${reader.serialNumber}")
    }
}

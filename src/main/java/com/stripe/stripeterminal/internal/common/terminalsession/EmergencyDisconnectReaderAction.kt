/*
 * Reports an abrupt end of the reader session with the stored reason. The report is chosen by the
 * status manager's current connection status.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason

internal class EmergencyDisconnectReaderAction(
    private val session: ReaderSession,
    private val disconnectReason: DisconnectReason
) : () -> Unit {
    override fun invoke() {
        session.statusManager.apply {
            // Any other status, such as not connected, reports nothing, so invoking this with no
            // reader attached or pending does nothing.
            when (connectionStatus) {
                ConnectionStatus.RECONNECTING -> reportReaderReconnectFailed(disconnectReason)
                ConnectionStatus.CONNECTING -> reportReaderConnectFailed(disconnectReason)
                ConnectionStatus.CONNECTED -> reportReaderDisconnected(disconnectReason)
                else -> {
                    // Reader is not connecting, reconnecting, or connected
                }
            }
        }
    }
}

/*
 * Finds the connection type of the active reader session by taking its connection configuration
 * from the terminal status manager and asking the activation info provider about it. That type
 * decides whether SetupIntents are requested in expanded form.
 */
package com.stripe.stripeterminal.internal.common

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.ConnectionConfiguration

internal class ActiveConnectionTypeProvider(
    private val terminalStatusManager: TerminalStatusManager,
    private val readerActivationInfoProvider: ReaderActivationInfoProvider
) {

    val connectionConfiguration: ConnectionConfiguration?
        get() = terminalStatusManager.activeReaderSession?.connectionConfiguration

    val activeConnectionType: ConnectionType?
        get() {
            return connectionConfiguration?.let {
                // Any exception from getInfo becomes null. With no session, the type is null too,
                // and null is not tap_to_verify, so shouldExpandSetupIntent returns true.
                runCatching {
                    readerActivationInfoProvider.getInfo(it).connectionType
                }.getOrNull()
            }
        }

    /**
     * Determines whether to request an expanded SetupIntent.
     * Tap-to-verify connections do not get the expanded form.
     */
    fun shouldExpandSetupIntent(): Boolean = activeConnectionType != ConnectionType.tap_to_verify
}

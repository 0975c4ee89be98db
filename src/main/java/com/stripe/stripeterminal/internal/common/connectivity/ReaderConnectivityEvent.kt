package com.stripe.stripeterminal.internal.common.connectivity

import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader

/**
 * A step in a reader's connection's life, as the status manager reports it.
 */
internal sealed class ReaderConnectivityEvent {
    abstract val reader: Reader

    data class Connecting(override val reader: Reader) : ReaderConnectivityEvent()

    data class Connected(override val reader: Reader) : ReaderConnectivityEvent()

    data class ConnectFailed(override val reader: Reader, val reason: DisconnectReason) : ReaderConnectivityEvent()

    data class Reconnecting(override val reader: Reader, val reason: DisconnectReason) : ReaderConnectivityEvent()

    data class Reconnected(override val reader: Reader) : ReaderConnectivityEvent()

    data class ReconnectFailed(override val reader: Reader, val reason: DisconnectReason) : ReaderConnectivityEvent()

    data class Disconnected(override val reader: Reader, val reason: DisconnectReason) : ReaderConnectivityEvent()
}

/*
 * Models a connection's lifecycle as a closed set of data classes, so a when over it is exhaustive
 * and each event compares by value. Every event carries the reader and its connection
 * configuration. All events except Connecting and Connected also carry a public DisconnectReason.
 */
package com.stripe.stripeterminal.internal.common.connectivity

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.enum_.ReaderConnectingStage

/**
 * A step in a reader's connection's life, as the status manager reports it.
 */
internal sealed class ReaderConnectivityEvent {
    abstract val reader: Reader
    abstract val connectionConfiguration: ConnectionConfiguration

    data class Connecting(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
    ) : ReaderConnectivityEvent()

    data class Connected(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
    ) : ReaderConnectivityEvent()

    /**
     * Also records how far the first connection got before it failed.
     */
    data class ConnectFailed(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
        val readerConnectingStage: ReaderConnectingStage,
    ) : ReaderConnectivityEvent()

    /**
     * Reconnecting, Reconnected and ReconnectFailed each carry the reason, so a consumer can
     * report it at any step of the attempt.
     */
    data class Reconnecting(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
    ) : ReaderConnectivityEvent()

    data class Reconnected(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
    ) : ReaderConnectivityEvent()

    data class ReconnectFailed(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
    ) : ReaderConnectivityEvent()

    /**
     * internalDisconnectReason adds detail beyond the public reason and defaults to null when none
     * is given.
     */
    data class Disconnected(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
        val internalDisconnectReason: InternalDisconnectReason? = null,
    ) : ReaderConnectivityEvent()
}

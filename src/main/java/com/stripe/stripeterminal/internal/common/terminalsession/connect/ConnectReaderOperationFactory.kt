/*
 * Builds the connect and reconnect operations. Connect takes a lazily resolved reader with its
 * configuration and reports through a ReaderCallback, while reconnect takes a known reader, the
 * reason it dropped and a plain Callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader

internal interface ConnectReaderOperationFactory {
    fun createConnectReaderOp(
        lazyValue: Lazy<Reader>,
        configuration: ConnectionConfiguration,
        listener: ReaderCallback
    ): ConnectReaderOperation

    fun createReconnectReaderOp(
        reader: Reader,
        disconnectReason: DisconnectReason,
        callback: Callback
    ): ReconnectReaderOperation
}

package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Told when a reader is activated and when it goes away, so that its activation is kept and
 * dropped with it.
 */
internal interface ReaderActivationListener {
    fun onReaderActivated(
        configuration: ConnectionConfiguration,
        reader: Reader,
        activateReaderResult: ActivateReaderResponse
    )

    fun onReaderDisconnected()
}

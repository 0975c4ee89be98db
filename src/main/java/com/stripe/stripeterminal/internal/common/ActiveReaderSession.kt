package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

/**
 * The reader that is connected, or being connected, and the configuration it was connected with.
 */
data class ActiveReaderSession(
    val reader: Reader,
    val connectionConfiguration: ConnectionConfiguration,
)

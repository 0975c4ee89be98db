package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.DisconnectReason

/** Supplied by the app: told when the Tap to Pay reader disconnects. */
interface TapToPayReaderListener {
    fun onDisconnect(reason: DisconnectReason)
}

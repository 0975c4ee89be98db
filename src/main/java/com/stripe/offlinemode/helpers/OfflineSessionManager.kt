package com.stripe.offlinemode.helpers

/**
 * Runs work that needs the network once the device is back online.
 */
interface OfflineSessionManager {
    fun activateReaderWhenOnline(activate: () -> Unit)
}

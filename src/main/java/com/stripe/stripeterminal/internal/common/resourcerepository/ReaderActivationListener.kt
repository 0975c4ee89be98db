package com.stripe.stripeterminal.internal.common.resourcerepository

/**
 * Told when the activated reader goes away, so that its activation is dropped.
 */
internal interface ReaderActivationListener {
    fun onReaderDisconnected()
}

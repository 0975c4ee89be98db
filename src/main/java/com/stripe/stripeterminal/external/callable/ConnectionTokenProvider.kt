package com.stripe.stripeterminal.external.callable

/** Supplied by the app: hands the SDK a connection token when it asks for one. */
interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}

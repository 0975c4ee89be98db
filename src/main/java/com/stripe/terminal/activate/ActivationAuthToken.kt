package com.stripe.terminal.activate

/**
 * The credential a reader activation presents: a connection token from the app's provider, or a
 * local session token kept from an earlier activation.
 */
sealed class ActivationAuthToken {
    data class ConnectionToken(val token: String) : ActivationAuthToken()

    data class LocalSessionToken(val token: String) : ActivationAuthToken()
}

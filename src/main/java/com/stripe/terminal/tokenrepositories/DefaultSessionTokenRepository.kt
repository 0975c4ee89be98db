package com.stripe.terminal.tokenrepositories

/**
 * Keeps the session token of the activated reader in memory.
 */
class DefaultSessionTokenRepository : SessionTokenRepository {
    @Volatile
    override var stripeSessionToken: String? = null
}

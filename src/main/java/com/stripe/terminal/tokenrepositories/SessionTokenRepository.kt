package com.stripe.terminal.tokenrepositories

/**
 * The session token that the activated reader's API calls carry.
 */
interface SessionTokenRepository {
    val stripeSessionToken: String?
}

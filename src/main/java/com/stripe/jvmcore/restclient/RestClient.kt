package com.stripe.jvmcore.restclient

import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.transaction.TransactionRepository

/** Sends the SDK's REST requests. */
interface RestClient

/**
 * Sends REST requests as the account of [transactionRepository]'s transaction, described by
 * [userAgentProvider]: API calls through [baseRestClient], file uploads through
 * [baseFilesRestClient]. Each client is made when first used.
 */
class AuthenticatedRestClient(
    val baseRestClient: Lazy<RestClient>,
    val userAgentProvider: UserAgentProvider,
    val transactionRepository: TransactionRepository,
    val baseFilesRestClient: Lazy<RestClient>,
)

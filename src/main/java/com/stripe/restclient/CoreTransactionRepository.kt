package com.stripe.restclient

/**
 * What the REST client reads of the transaction in progress.
 */
interface CoreTransactionRepository {
    val integrationType: IntegrationType
}

/**
 * How the app drives the reader: through the SDK's calls, or through the server.
 */
enum class IntegrationType {
    SDK,
    SERVER_DRIVEN,
}

/**
 * An operation of a transaction that the REST client sends with a request id.
 */
enum class TransactionOpType

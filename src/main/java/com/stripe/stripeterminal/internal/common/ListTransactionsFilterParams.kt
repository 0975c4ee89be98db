/*
 * Holds optional filters for listing transactions; every field defaults to null, so callers set
 * any subset by name.
 */
package com.stripe.stripeterminal.internal.common

internal data class ListTransactionsFilterParams(
    val readerId: String? = null,
    val locationId: String? = null,
    val created: Long? = null,
    val last4: String? = null,
    val amount: Long? = null,
    val xTerminalStandaloneNote: String? = null,
    val scope: TransactionHistoryScope? = null,
    val merchantId: String? = null,
)

package com.stripe.stripeterminal.internal.common.terminalsession.transactions

import com.stripe.proto.api.sdk.ListTransactionsResponse
import com.stripe.stripeterminal.external.callable.ErrorCallback

/**
 * Told the outcome of a transaction list.
 */
internal interface ListTransactionsCallback : ErrorCallback {
    fun onSuccess(response: ListTransactionsResponse)
}

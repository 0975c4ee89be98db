package com.stripe.stripeterminal.internal.common.terminalsession.email

import com.stripe.proto.api.sdk.SendEmailReceiptResponse
import com.stripe.stripeterminal.external.callable.ErrorCallback

/**
 * Told the outcome of an emailed receipt.
 */
internal interface SendEmailReceiptCallback : ErrorCallback {
    fun onSuccess(response: SendEmailReceiptResponse)
}

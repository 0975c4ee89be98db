/*
 * Success carries the API's CreateTerminalRefundResponse, and failures arrive through the
 * inherited ErrorCallback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone

import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.stripeterminal.external.callable.ErrorCallback

/**
 * Told the outcome of a standalone refund.
 */
internal interface CreateTerminalRefundCallback : ErrorCallback {
    fun onSuccess(response: CreateTerminalRefundResponse)
}

/*
 * Receives the resulting Refund on success, or a TerminalException on failure.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Refund

interface RefundCallback : ErrorCallback {
    fun onSuccess(refund: Refund)
}

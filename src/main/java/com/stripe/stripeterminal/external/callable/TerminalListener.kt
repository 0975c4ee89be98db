package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus

/** Supplied by the app: told of Terminal status changes. */
interface TerminalListener {
    fun onConnectionStatusChange(status: ConnectionStatus)

    fun onPaymentStatusChange(status: PaymentStatus)
}

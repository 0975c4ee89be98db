package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentOption

/** Supplied by the app for Bluetooth and USB readers. */
interface MobileReaderListener {
    /** Asks the app which of the payment options the customer takes; the answer goes to [callback]. */
    fun onPaymentMethodSelectionRequired(
        paymentIntent: PaymentIntent,
        availablePaymentOptions: List<PaymentOption>,
        callback: PaymentMethodSelectionCallback
    )
}

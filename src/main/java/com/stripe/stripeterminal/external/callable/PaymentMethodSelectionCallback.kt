package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.PaymentOption

/** Handed to the app to answer a payment method selection; a failure may be any exception. */
interface PaymentMethodSelectionCallback {
    fun onSuccess(paymentOption: PaymentOption)

    fun onFailure(exception: Exception)
}

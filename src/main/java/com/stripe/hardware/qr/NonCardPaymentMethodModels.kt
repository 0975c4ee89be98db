package com.stripe.hardware.qr

import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * The screen where the customer picks a non-card payment method.
 */
data class NonCardPaymentMethodSelectionModel(val paymentMethodTypes: List<PaymentMethodType>)

/**
 * The screen of a non-card payment method that waits for the customer to act, such as a QR code.
 */
data class NonCardPaymentMethodActionRequiredModel(val paymentMethodType: PaymentMethodType)

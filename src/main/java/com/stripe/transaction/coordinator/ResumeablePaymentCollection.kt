/*
 * Holds an extended charge attempt together with a payment intent and a setup intent, each of
 * which may be null.
 */
package com.stripe.transaction.coordinator

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.transaction.ChargeAttempt

data class ResumeablePaymentCollection(
    val extendedAttempt: ChargeAttempt.ExtendedAttempt,
    val paymentIntent: PaymentIntent?,
    val setupIntent: SetupIntent?
)

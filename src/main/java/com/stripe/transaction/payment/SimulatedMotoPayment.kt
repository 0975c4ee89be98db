/*
 * Builds a keyed card payment from plain card details. The constructor fills both the SDK-side
 * source and the REST-side source.
 */
package com.stripe.transaction.payment

import com.stripe.proto.api.rest.RequestedPaymentMethod
import com.stripe.proto.model.sdk.CardEntryMethod
import com.stripe.proto.model.sdk.CardPaymentMethod
import com.stripe.proto.model.sdk.PaymentMethod

/**
 * Used to simulate payments using a simulated card.
 */
public data class SimulatedMotoPayment(
    val cardNumber: String,
    val expMonth: String,
    val expYear: String,
    val cvc: String?,
) : Payment() {

    init {
        // The SDK source shows only the last four digits behind twelve asterisks, so
        // 4242424242424242 displays as ************4242. Month and year are joined, so 12 and 30
        // give 1230.
        sdkSource = PaymentMethod(
            card = CardPaymentMethod(
                display_payment_method_description = "************${cardNumber.takeLast(4)}",
                display_emv_application_id = "$expMonth$expYear",
                entry_reference = CardEntryMethod.KEYED,
            )
        )

        restSource = RequestedPaymentMethod.Builder()
            .type("card")
            .card(
                RequestedPaymentMethod.RequestedCard.Builder()
                    .number(cardNumber)
                    .exp_month(expMonth)
                    .exp_year(expYear)
                    .apply {
                        // The qualified this reaches the payment's own cvc rather than the
                        // builder's cvc setter. A null cvc leaves the field unset.
                        this@SimulatedMotoPayment.cvc?.let { this.cvc(it) }
                    }
                    .build()
            )
            .build()
    }

    override fun supportsSca(): Boolean = false
}

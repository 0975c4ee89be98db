package com.stripe.stripeterminal.internal.models

import com.stripe.proto.model.sdk.PaymentMethod

/**
 * The payment method that a collection read, as it is attached to the intent being confirmed; a
 * data collection of an NFC tag reads only the tag's [nfcUid]; a non-card payment carries
 * [nonCardPaymentMethod].
 */
internal class PaymentMethodData(
    val paymentMethod: PaymentMethod? = null,
    val nfcUid: String? = null,
    val swipeReason: SwipeReason? = null,
    val nonCardPaymentMethod: PaymentMethod? = null,
) {
    /** The card read in person. */
    val ipPaymentMethod: PaymentMethod?
        get() = paymentMethod
}

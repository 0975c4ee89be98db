package com.stripe.transaction.payment

import com.stripe.proto.api.rest.RequestedPaymentMethod
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * A collected payment: the payment method as the REST API takes it and, where known, as the SDK
 * shows it.
 */
abstract class Payment {
    var restSource: RequestedPaymentMethod = RequestedPaymentMethod()
        protected set

    var sdkSource: PaymentMethod? = null
        protected set

    /**
     * Whether the payment can go through strong customer authentication.
     */
    open fun supportsSca(): Boolean = true

    /**
     * The payment method as the SDK's protobuf models carry it.
     */
    fun asProtobuf(): PaymentMethod? = sdkSource
}

/**
 * A payment with a non-card payment method, such as a QR code wallet.
 */
data class NonCardPayment(val paymentMethodType: PaymentMethodType) : Payment() {
    init {
        restSource = RequestedPaymentMethod(type = paymentMethodType.typeName)
    }
}

package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

/**
 * A step whose result is not used: only its cancel acts, and cancels the collection.
 */
internal class UnitResultAction(
    private val disposition: Disposition<*>,
    private val coordinator: PaymentCollectionCoordinator,
) : () -> Unit {
    override fun invoke() {
        if (disposition is Disposition.Canceled) {
            coordinator.cancelPaymentMethodCollectionViaCustomer()
        }
    }
}

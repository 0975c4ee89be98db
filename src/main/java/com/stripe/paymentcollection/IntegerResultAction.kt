package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Applies the customer's choice of the card's application: the index of the chosen one in the
 * card's list, or a cancel of the whole collection.
 */
internal class IntegerResultAction(
    private val disposition: Disposition<Int>,
    private val context: PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator,
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed<Int> -> {
                val machine = context.paymentCollectionStateMachine
                machine.getData()?.let {
                    machine.updateData(it.copy(selectedApplicationIndex = disposition.result))
                }
            }

            is Disposition.Canceled<Int> -> {
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}

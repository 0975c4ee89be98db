/*
 * Acts as a no-argument action that holds one tipping answer. When invoked, it writes into the
 * state machine reached through the context, or calls the coordinator.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Keeps the tip the customer chose, or cancels the collection.
 */
internal class TippingSelectionCompletion(
    private val disposition: Disposition<TippingSelectionResult>,
    private val context: PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator,
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed<TippingSelectionResult> -> {
                val machine = context.paymentCollectionStateMachine
                // With no data yet, the chosen tip is dropped.
                machine.getData()?.let {
                    // PaymentCollectionStateMachine.resetTipSelection sets this back to null so
                    // the tip is asked again.
                    machine.updateData(it.copy(tippingSelectionResult = disposition.result))
                }
            }

            is Disposition.Canceled<TippingSelectionResult> -> {
                // A cancelled tip screen counts as a customer cancel of the whole collection.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}

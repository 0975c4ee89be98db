/*
 * Callback for the tipping selection screen: it builds a TippingSelectionCompletion from the
 * disposition, context and coordinator and passes it to coordinator.runInState together with the
 * state captured at construction.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

internal class TippingSelectionDispositionHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
    private val context: PaymentCollectionContext
) : (Disposition<TippingSelectionResult>) -> Unit {
    override fun invoke(disposition: Disposition<TippingSelectionResult>) {
        coordinator.runInState(
            currentState,
            TippingSelectionCompletion(disposition, context, coordinator)
        )
    }
}

/*
 * Callback for screens whose disposition carries no value, passing a UnitResultAction to
 * coordinator.runInState with the state captured at construction.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

internal class UnitDispositionHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState
) : (Disposition<Unit>) -> Unit {
    override fun invoke(disposition: Disposition<Unit>) {
        coordinator.runInState(
            currentState,
            UnitResultAction(disposition, coordinator)
        )
    }
}

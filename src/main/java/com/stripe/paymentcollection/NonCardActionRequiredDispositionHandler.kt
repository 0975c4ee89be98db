/*
 * Callback that passes each Unit disposition, as a NonCardActionRequiredAction, to
 * coordinator.runInState with the state captured at construction.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

internal class NonCardActionRequiredDispositionHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState
) : (Disposition<Unit>) -> Unit {
    override fun invoke(disposition: Disposition<Unit>) {
        coordinator.runInState(
            currentState,
            NonCardActionRequiredAction(disposition, coordinator)
        )
    }
}

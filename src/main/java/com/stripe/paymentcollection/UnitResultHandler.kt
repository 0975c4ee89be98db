package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

/**
 * Callback that takes disposition of an operation without a result value.
 * It processes the result within the payment collection flow.
 *
 * @param coordinator The associated PaymentCollectionCoordinator instance.
 * @param currentState The current state of payment collection.
 */
internal class UnitResultHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState
) : (Disposition<Unit>) -> Unit {
    override fun invoke(disposition: Disposition<Unit>) {
        // Unlike UnitResultWithContextHandler, no collection context is carried, so the action
        // gets only the disposition and coordinator.
        coordinator.runInState(
            currentState,
            UnitResultAction(disposition, coordinator)
        )
    }
}

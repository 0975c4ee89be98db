package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

/**
 * Callback that takes disposition of a dynamic currency conversion choice and applies it in
 * [currentState].
 */
internal class BooleanResultHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
) : (Disposition<Boolean?>) -> Unit {
    override fun invoke(disposition: Disposition<Boolean?>) {
        // Applies the choice in the state captured at construction, not a state read when the
        // callback fires.
        coordinator.runInState(
            currentState,
            SetDynamicCurrencyConversionAction(disposition, coordinator)
        )
    }
}

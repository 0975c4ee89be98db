package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.paymentcollection.Disposition

/**
 * Callback that takes disposition of an account type selection and applies it in [currentState].
 */
internal class AccountTypeHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
) : (Disposition<AccountType>) -> Unit {
    override fun invoke(disposition: Disposition<AccountType>) {
        // The selection is applied through the coordinator against the state captured at
        // construction, not the current one.
        coordinator.runInState(
            currentState,
            SetAccountTypeAction(disposition, coordinator)
        )
    }
}

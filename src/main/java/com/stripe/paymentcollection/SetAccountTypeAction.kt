package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.paymentcollection.Disposition

/**
 * Represents an action to set the account type for a payment collection.
 *
 * @param disposition The disposition of the operation.
 * @param coordinator The associated PaymentCollectionCoordinator instance.
 */
internal class SetAccountTypeAction(
    private val disposition: Disposition<AccountType>,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed<AccountType> -> {
                // The chosen account type is stored as given.
                coordinator.setSelectedAccountType(disposition.result)
            }

            is Disposition.Canceled<AccountType> -> {
                // A customer cancel during account type selection cancels payment method
                // collection as a whole, not only this step.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}

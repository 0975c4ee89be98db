package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

/**
 * Applies the customer's dynamic currency conversion choice, or cancels collection if the
 * customer canceled.
 */
internal class SetDynamicCurrencyConversionAction(
    private val disposition: Disposition<Boolean?>,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed<Boolean?> -> {
                // A completed result may be null, and it is passed on unchanged rather than
                // treated as true or false.
                coordinator.setSelectedDynamicCurrencyConversionCurrency(disposition.result)
            }

            is Disposition.Canceled<Boolean?> -> {
                // Cancel ends the whole payment method collection.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}

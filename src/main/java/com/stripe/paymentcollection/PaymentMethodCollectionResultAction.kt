/*
 * Turns the customer's response on the payment method collection screen into the next coordinator
 * or state machine step.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.ApplicationSelectionRequestedResult
import com.stripe.hardware.paymentcollection.DisplayNonCardPaymentMethodsResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.EditTipResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

internal class PaymentMethodCollectionResultAction(
    private val disposition: Disposition<PaymentMethodCollectionResult>,
    private val coordinator: PaymentCollectionCoordinator,
    private val context: PaymentCollectionContext
) : () -> Unit {
    override fun invoke() {
        if (disposition is Disposition.Completed) {
            // Each completed result type picks one path: showing non-card methods, requesting
            // application selection, or resetting the tip selection on the state machine; a result
            // of any other type does nothing.
            when (disposition.result) {
                is DisplayNonCardPaymentMethodsResult -> {
                    coordinator.displayNonCardPaymentMethods()
                }
                is ApplicationSelectionRequestedResult -> {
                    coordinator.requestApplicationSelectionFromCollection()
                }
                is EditTipResult -> {
                    context.paymentCollectionStateMachine.resetTipSelection()
                }
            }
        } else if (disposition is Disposition.Canceled) {
            coordinator.cancelPaymentMethodCollectionViaCustomer()
        }
    }
}

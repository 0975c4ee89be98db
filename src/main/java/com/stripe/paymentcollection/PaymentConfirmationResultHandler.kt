package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Callback invoked with the result of a payment confirmation.
 *
 * @param coordinator The associated PaymentCollectionCoordinator instance.
 * @param currentState The current state of payment collection.
 * @param context The context of the payment collection for action.
 */
internal class PaymentConfirmationResultHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
    private val context: PaymentCollectionContext
) : (Disposition<PaymentConfirmationResult>) -> Unit {
    override fun invoke(disposition: Disposition<PaymentConfirmationResult>) {
        // The confirmation result is not inspected here. It is wrapped with the context and
        // coordinator and run against the state this handler was created with.
        coordinator.runInState(
            currentState,
            PaymentConfirmationResultAction(disposition, context, coordinator)
        )
    }
}

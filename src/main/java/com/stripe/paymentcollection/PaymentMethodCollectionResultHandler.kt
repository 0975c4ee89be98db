package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Represents a handler that processes the result of a payment method collection.
 *
 * @param coordinator The associated PaymentCollectionCoordinator instance.
 * @param currentState The current state of payment collection.
 * @param context The context of the payment collection.
 */
internal class PaymentMethodCollectionResultHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
    private val context: PaymentCollectionContext
) : (Disposition<PaymentMethodCollectionResult>) -> Unit {
    /**
     * Nothing is handled here. The disposition is wrapped in an action and passed to the
     * coordinator with the state this handler was built for, not a state read at call time.
     */
    override fun invoke(disposition: Disposition<PaymentMethodCollectionResult>) {
        coordinator.runInState(
            currentState,
            PaymentMethodCollectionResultAction(disposition, coordinator, context)
        )
    }
}

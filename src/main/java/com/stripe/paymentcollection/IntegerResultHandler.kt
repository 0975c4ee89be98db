package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Callback that takes disposition of an operation that requires payment collection context and
 * returns an Integer result. It processes the result of an unspecified action within the payment
 * collection flow.
 *
 * @param coordinator The associated PaymentCollectionCoordinator instance.
 * @param currentState The current state of payment collection.
 * @param context The context of the payment collection.
 */
internal class IntegerResultHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
    private val context: PaymentCollectionContext
) : (Disposition<Int>) -> Unit {
    override fun invoke(disposition: Disposition<Int>) {
        // The Int result is not read here. It goes, with the context, into an action that the
        // coordinator runs against the state captured at construction.
        coordinator.runInState(
            currentState,
            IntegerResultAction(disposition, context, coordinator),
        )
    }
}

package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Callback that takes disposition of an operation that requires payment collection context. It
 * processes the result of an unspecified action within the payment collection flow.
 *
 * @param coordinator The associated PaymentCollectionCoordinator instance.
 * @param currentState The current state of payment collection.
 * @param context The context of the payment collection.
 */
internal class UnitResultWithContextHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
    private val context: PaymentCollectionContext
) : (Disposition<Unit>) -> Unit {
    override fun invoke(disposition: Disposition<Unit>) {
        // This action takes the context before the coordinator, which is the reverse of the
        // PaymentMethodCollectionResultAction order. The state passed is the one captured when
        // this handler was constructed.
        coordinator.runInState(
            currentState,
            UnitResultWithContextAction(disposition, context, coordinator),
        )
    }
}

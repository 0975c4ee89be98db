/*
 * Callback for the non-card payment method selection screen: it bundles the disposition with the
 * coordinator, the triggering user interaction event and the context into a
 * PaymentMethodTypeResultAction and hands it to coordinator.runInState with the state captured at
 * construction.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext
import com.stripe.stripeterminal.external.models.PaymentMethodType

internal class PaymentMethodTypeDispositionHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
    private val userInteractionEvent: UserInteractionEvent,
    private val context: PaymentCollectionContext
) : (Disposition<PaymentMethodType>) -> Unit {
    override fun invoke(disposition: Disposition<PaymentMethodType>) {
        coordinator.runInState(
            currentState,
            PaymentMethodTypeResultAction(disposition, coordinator, userInteractionEvent, context)
        )
    }
}

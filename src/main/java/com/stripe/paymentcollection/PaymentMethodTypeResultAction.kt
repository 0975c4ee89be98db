/*
 * Applies the customer's non-card payment method choice: a completed disposition records the
 * chosen type on the coordinator, while cancellation either ends collection or goes back to card
 * collection.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext
import com.stripe.stripeterminal.external.models.PaymentMethodType

internal class PaymentMethodTypeResultAction(
    private val disposition: Disposition<PaymentMethodType>,
    private val coordinator: PaymentCollectionCoordinator,
    private val userInteractionEvent: UserInteractionEvent,
    private val context: PaymentCollectionContext
) : () -> Unit {
    override fun invoke() {
        if (disposition is Disposition.Completed) {
            coordinator.setSelectedNonCardPaymentMethod(disposition.result)
        } else if (disposition is Disposition.Canceled) {
            // The cast requires the event to be a PresentNonCardPaymentMethodsSelectionEvent,
            // otherwise it throws ClassCastException; its model supplies the offered types.
            val paymentMethodTypes = (userInteractionEvent as PresentNonCardPaymentMethodsSelectionEvent)
                .model.paymentMethodTypes

            if (paymentMethodTypes.isOnlyNonCardPaymentMethodTypes()) {
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            } else {
                context.paymentCollectionStateMachine.returnToCardPaymentMethodCollection()
            }
        }
    }
}

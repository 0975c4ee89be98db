package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Records the customer's answer on the payment confirmation screen; the PAYMENT_CONFIRMATION
 * handler sends it on. A cancel cancels the collection, which that handler sends as a decline.
 */
internal class PaymentConfirmationResultAction(
    private val disposition: Disposition<PaymentConfirmationResult>,
    private val context: PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator,
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed<PaymentConfirmationResult> -> {
                val machine = context.paymentCollectionStateMachine
                machine.getData()?.let {
                    machine.updateData(
                        it.copy(
                            userPaymentConfirmationStatus =
                            UserPaymentConfirmationStatus.Completed(disposition.result.confirmed),
                        ),
                    )
                }
            }

            is Disposition.Canceled<PaymentConfirmationResult> -> {
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}

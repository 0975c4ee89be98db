/*
 * Handles the disposition of the non-card action-required screen, where only cancellation is
 * accepted.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class NonCardActionRequiredAction(
    private val disposition: Disposition<Unit>,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        // Any disposition other than Canceled throws UNEXPECTED_SDK_ERROR before anything is
        // completed.
        if (disposition !is Disposition.Canceled) {
            throw TerminalException(
                TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "Unexpected event for NonCardPaymentMethodActionRequired state."
            )
        }

        // Completes any pending non-card result as CANCELED before the customer cancellation; the
        // safe calls skip this when the context or result is null.
        coordinator.paymentCollectionContext?.nonCardPaymentMethodResult?.complete(
            TransactionResult(TransactionResult.Result.CANCELED, null)
        )
        coordinator.cancelPaymentMethodCollectionViaCustomer()
    }
}

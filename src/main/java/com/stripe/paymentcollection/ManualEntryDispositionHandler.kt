/*
 * Callback for manual entry dispositions that does no work itself: it wraps the disposition, the
 * context and the coordinator in a ManualEntryResultAction and passes it to coordinator.runInState
 * together with the state captured when the handler was built.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

internal class ManualEntryDispositionHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
    private val context: PaymentCollectionContext
) : (Disposition<ManualEntryResult>) -> Unit {
    override fun invoke(disposition: Disposition<ManualEntryResult>) {
        coordinator.runInState(
            currentState,
            ManualEntryResultAction(disposition, context, coordinator)
        )
    }
}

package com.stripe.paymentcollection

import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * The end of a step that carries the collection's context: as with [UnitResultAction], only its
 * cancel acts, and cancels the collection.
 */
internal class UnitResultWithContextAction(
    private val disposition: Disposition<Unit>,
    private val context: PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator,
) : () -> Unit {
    override fun invoke() {
        if (disposition is Disposition.Canceled) {
            coordinator.cancelPaymentMethodCollectionViaCustomer()
        }
    }
}

/**
 * The end of manual card entry: as with [UnitResultAction], only its cancel acts, and cancels the
 * collection.
 */
internal class ManualEntryResultAction(
    private val disposition: Disposition<ManualEntryResult>,
    private val context: PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator,
) : () -> Unit {
    override fun invoke() {
        if (disposition is Disposition.Canceled) {
            coordinator.cancelPaymentMethodCollectionViaCustomer()
        }
    }
}

package com.stripe.paymentcollection

import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/** The end of a step that carries the collection's context: acts as [UnitResultAction]. */
internal class UnitResultWithContextAction(
    disposition: Disposition<Unit>,
    context: PaymentCollectionContext,
    coordinator: PaymentCollectionCoordinator,
) : () -> Unit by UnitResultAction(disposition, coordinator)

/** The end of manual card entry: acts as [UnitResultAction]. */
internal class ManualEntryResultAction(
    disposition: Disposition<ManualEntryResult>,
    context: PaymentCollectionContext,
    coordinator: PaymentCollectionCoordinator,
) : () -> Unit by UnitResultAction(disposition, coordinator)

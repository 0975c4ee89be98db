/*
 * Acts as the callback for the donation screen's disposition, recording its outcome on the state
 * machine of the shared collection context.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext
import com.stripe.paymentcollection.donation.DonationResult

internal class DonationResultHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val context: PaymentCollectionContext
) : (Disposition<DonationResult>) -> Unit {
    override fun invoke(disposition: Disposition<DonationResult>) {
        // A completed disposition stores its result and then notifies the listener; a canceled one
        // is stored as Skipped without notifying it, and any other disposition is ignored.
        if (disposition is Disposition.Completed) {
            coordinator.logger.i("Donation collection completed", "donationResult" to disposition.result)
            context.paymentCollectionStateMachine.setDonationResult(disposition.result)
            context.paymentCollectionListener.onDonationCollectionCompleted()
        } else if (disposition is Disposition.Canceled) {
            coordinator.logger.i("Donation collection canceled")
            context.paymentCollectionStateMachine.setDonationResult(DonationResult.Skipped)
        }
    }
}

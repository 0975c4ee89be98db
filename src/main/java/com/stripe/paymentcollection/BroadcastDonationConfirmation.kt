/*
 * Reports a charge attempt's outcome to the donation handler as a success flag plus the payment
 * intent id, logging it first; any exception inside is caught and logged, never rethrown to the
 * caller.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationCollectionCommunicationHandler
import com.stripe.transaction.ChargeAttempt

internal suspend fun PaymentCollectionCoordinator.broadcastDonationConfirmation(
    chargeAttempt: ChargeAttempt,
    paymentIntentId: String,
    donationCollectionCommunicationHandler: DonationCollectionCommunicationHandler
) {
    runCatching {
        // Only the card and non-card successful charge variants yield true; every other attempt
        // yields false.
        val success = when (chargeAttempt) {
            is ChargeAttempt.CompletedAttempt.SuccessfulCharge,
            is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge -> {
                true
            }
            else -> false
        }
        logger.i("Broadcasting donation confirmation", "success" to success, "paymentIntentId" to paymentIntentId)
        donationCollectionCommunicationHandler.broadcastDonationConfirmation(success, paymentIntentId)
    }.onFailure { exception ->
        logger.e("Failed to broadcast donation confirmation", "exception" to exception)
    }
}

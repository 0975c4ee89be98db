package com.stripe.paymentcollection.donation

/**
 * Tells the app that collected a donation whether the payment that carried it went through.
 */
interface DonationCollectionCommunicationHandler {
    suspend fun broadcastDonationConfirmation(success: Boolean, paymentIntentId: String)
}

package com.stripe.paymentcollection.donation

import com.stripe.currency.Amount

/**
 * The customer's answer to the donation screen.
 */
sealed class DonationResult {
    data object Skipped : DonationResult()

    data class Donated(val amount: Amount) : DonationResult()
}

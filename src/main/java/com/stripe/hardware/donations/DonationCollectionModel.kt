package com.stripe.hardware.donations

/**
 * The donation screen.
 */
class DonationCollectionModel

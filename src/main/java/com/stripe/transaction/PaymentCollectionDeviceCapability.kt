package com.stripe.transaction

/**
 * What the device that collects the payment can do; here, whether a canceled PIN entry may be
 * tried again.
 */
data class PaymentCollectionDeviceCapability(val retryUponPinCancel: Boolean)

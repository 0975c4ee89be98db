package com.stripe.stripeterminal.external.models

/** How a payment intent's payment method is collected. */
class CollectPaymentIntentConfiguration(
    val skipTipping: Boolean = false,
    val skipDonation: Boolean = false,
    /** The part of the amount that a tip is worked out on; null: all of it. */
    val tipEligibleAmount: Long? = null,
    /** Whether the intent is updated with the collected payment method before it is confirmed. */
    val updatePaymentIntent: Boolean = false,
    val customerCancellation: CustomerCancellation = CustomerCancellation.ENABLE_IF_AVAILABLE,
    val requestDynamicCurrencyConversion: Boolean = false,
    val surchargeNotice: String? = null,
    val allowRedisplay: AllowRedisplay = AllowRedisplay.UNSPECIFIED,
    /** Set for a mail order / telephone order payment, whose card is entered by hand. */
    val manualEntry: Boolean = false,
    val motoConfiguration: MotoConfiguration? = null,
    val giftCardBrand: GiftCardBrand? = null,
)

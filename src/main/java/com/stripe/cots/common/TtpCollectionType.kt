package com.stripe.cots.common

enum class TtpCollectionType {
    /**
     * Collect a payment method for a sale.
     */
    SALE,
    /**
     * Collect refund payment method.
     */
    REFUND,

    /**
     * Collect setup intent to save the card.
     */
    SAVE_CARD,

    /**
     * Collect setup intent to verify the card.
     */
    VERIFY;

    /**
     * Must agree with toPaymentMethodCollectionType, where exactly these two values produce a
     * SetupIntent collection.
     */
    val isSetupIntent: Boolean
        get() = when (this) {
            SALE, REFUND -> false
            SAVE_CARD, VERIFY -> true
        }
}

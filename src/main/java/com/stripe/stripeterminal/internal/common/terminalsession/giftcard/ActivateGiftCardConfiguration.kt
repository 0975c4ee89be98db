/*
 * Holds the settings for a gift card activation and builds them through a mutable Builder that
 * validates when build() is called. The setters chain by returning the builder. build() then
 * checks that amount and currency are set together and that a brand was given, and throws
 * IllegalArgumentException otherwise.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.models.GiftCardBrand

import java.io.Serializable

data class ActivateGiftCardConfiguration private constructor(
    val amount: Long?,
    val currency: String?,
    val brand: GiftCardBrand,
    val onBehalfOf: String?,
) : Serializable {

    /**
     * A builder for [ActivateGiftCardConfiguration]
     */
    class Builder {
        private var amount: Long? = null
        private var currency: String? = null
        /**
         * Stays null until setBrand is called; setBrand takes a non-null value, so once set the
         * brand cannot be cleared.
         */
        private var brand: GiftCardBrand? = null
        private var onBehalfOf: String? = null

        fun getAmount(): Long? = amount

        fun getCurrency(): String? = currency

        fun getBrand(): GiftCardBrand? = brand

        fun getOnBehalfOf(): String? = onBehalfOf

        fun setAmount(value: Long?): Builder = apply {
            this.amount = value
        }

        fun setCurrency(value: String?): Builder = apply {
            this.currency = value
        }

        fun setBrand(value: GiftCardBrand): Builder = apply {
            this.brand = value
        }

        fun setOnBehalfOf(value: String?): Builder = apply {
            this.onBehalfOf = value
        }

        fun build(): ActivateGiftCardConfiguration {
            // Example: amount 1000 with currency null makes the two sides differ, so require
            // throws; both null passes and yields a configuration with no amount.
            require((amount == null) == (currency == null)) {
                "Amount and currency must either both be set or both be null."
            }
            return ActivateGiftCardConfiguration(
                amount,
                currency,
                brand ?: throw IllegalArgumentException("Gift card brand is required."),
                onBehalfOf,
            )
        }
    }
}

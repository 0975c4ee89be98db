/*
 * Holds the settings for a gift card cashout, built through a chained Builder whose build()
 * requires a brand and throws IllegalArgumentException when none was set; onBehalfOf may stay
 * null.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.models.GiftCardBrand

import java.io.Serializable

data class CashoutGiftCardConfiguration private constructor(
    val brand: GiftCardBrand,
    val onBehalfOf: String?,
) : Serializable {

    /**
     * A builder for [CashoutGiftCardConfiguration]
     */
    class Builder {
        private var brand: GiftCardBrand? = null
        private var onBehalfOf: String? = null

        fun getBrand(): GiftCardBrand? = brand

        fun getOnBehalfOf(): String? = onBehalfOf

        fun setBrand(value: GiftCardBrand): Builder = apply {
            this.brand = value
        }

        fun setOnBehalfOf(value: String?): Builder = apply {
            this.onBehalfOf = value
        }

        fun build(): CashoutGiftCardConfiguration {
            // The elvis throw runs before the constructor, so a builder without setBrand never
            // yields an instance.
            return CashoutGiftCardConfiguration(
                brand ?: throw IllegalArgumentException("Gift card brand is required."),
                onBehalfOf,
            )
        }
    }
}

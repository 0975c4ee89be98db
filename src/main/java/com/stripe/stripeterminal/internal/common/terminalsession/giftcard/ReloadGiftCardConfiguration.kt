/*
 * Holds the checked settings for a gift card reload: an optional amount with its currency, a
 * required brand and an optional on-behalf-of account. Values are set on the Builder through
 * chained setters and become a configuration only in build, which enforces these rules.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.models.GiftCardBrand

import java.io.Serializable

/**
 * The constructor is private, so every instance comes from Builder.build and has passed its
 * checks.
 */
data class ReloadGiftCardConfiguration private constructor(
    val amount: Long?,
    val currency: String?,
    val brand: GiftCardBrand,
    val onBehalfOf: String?,
) : Serializable {
    class Builder internal constructor() {
        var amount: Long? = null
            private set
        var currency: String? = null
            private set
        var brand: GiftCardBrand? = null
            private set
        var onBehalfOf: String? = null
            private set

        fun setAmount(value: Long?): Builder =
            apply {
                this.amount = value
            }

        fun setCurrency(value: String?): Builder =
            apply {
                this.currency = value
            }

        fun setBrand(value: GiftCardBrand) =
            apply {
                this.brand = value
            }

        fun setOnBehalfOf(value: String?) =
            apply {
                this.onBehalfOf = value
            }

        fun build(): ReloadGiftCardConfiguration {
            // Amount and currency go as a pair: 1000 with "usd" passes, 1000 with a null currency
            // throws IllegalArgumentException, and both null passes.
            require((amount == null) == (currency == null)) {
                "Amount and currency must either both be set or both be null."
            }
            // The builder starts with a null brand, so an unset brand throws
            // IllegalArgumentException here.
            return ReloadGiftCardConfiguration(amount, currency, requireNotNull(brand) { "Gift card brand is required." }, onBehalfOf)
        }
    }
}

/*
 * Holds the brand and optional onBehalfOf value for a gift card deactivation as an immutable,
 * Serializable value. It can only be made through its Builder, whose setters return the builder so
 * calls can be chained before build.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.models.GiftCardBrand

import java.io.Serializable

data class DeactivateGiftCardConfiguration private constructor(
    val brand: GiftCardBrand,
    val onBehalfOf: String?,
) : Serializable {
    class Builder {
        var brand: GiftCardBrand? = null
            private set

        fun setBrand(value: GiftCardBrand) = apply { brand = value }

        var onBehalfOf: String? = null
            private set

        fun setOnBehalfOf(value: String?) = apply { onBehalfOf = value }

        /**
         * Throws IllegalArgumentException when setBrand was never called, while onBehalfOf may
         * stay null.
         */
        fun build(): DeactivateGiftCardConfiguration {
            return DeactivateGiftCardConfiguration(
                brand = requireNotNull(brand) { "Gift card brand is required." },
                onBehalfOf = onBehalfOf,
            )
        }
    }
}

package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * The processor behind a gift card.
 */
@Serializable
enum class GiftCardBrand {
    FISERV_VALUELINK,
    GIVEX,
    SVS,
}

/*
 * Holds a gift card's id, brand, optional last4, bin and expiry. toString prints every field
 * except the expiry month and year, which are shown as fixed placeholder characters.
 */
package com.stripe.giftcards

data class GiftCard(
    val id: String,
    val last4: String?,
    val brand: GiftCardBrand,
    val bin: String?,
    val expMonth: Int?,
    val expYear: Int?
) {
    // expiry values are masked
    override fun toString(): String {
        return "GiftCard(" +
            "id=$id, " +
            "last4=$last4, " +
            "brand=$brand, " +
            "bin=$bin, " +
            "expMonth=\u2588\u2588, " +
            "expYear=\u2588\u2588)"
    }
}

package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset may be absent. The custom toString keeps expiry
 * values out of printed output, while equals, hashCode and copy still use them.
 */
@Serializable
data class GiftCardDetails(
    /**
     * Last four digits of the card.
     */
    val last4: String? = null,

    /**
     * Bank identification number of the card.
     */
    val bin: String? = null,

    /**
     * Expiration month of the card.
     */
    val expMonth: Int? = null,

    /**
     * Expiration year of the card.
     */
    val expYear: Int? = null,

    /**
     * The brand of the gift card.
     */
    val brand: GiftCardBrand? = null,

    /**
     * ID of the transaction.
     */
    val transactionId: String? = null,

    /**
     * Balance of the card.
     */
    val balance: Balance? = null
) : java.io.Serializable {

    // Expiration month and year are always masked in the output.
    override fun toString() =
        "GiftCardDetails(" +
            "last4=$last4, " +
            "bin=$bin, " +
            "expMonth=\u2588\u2588, " +
            "expYear=\u2588\u2588, " +
            "brand=$brand, " +
            "transactionId=$transactionId, " +
            "balance=$balance" +
            ")"

    /**
     * Balance carries both serializable forms because GiftCardDetails holds it as a field. Without
     * them, the outer serializer would not compile, and Java serialization would throw
     * NotSerializableException.
     */
    @Serializable
    data class Balance(
        val currency: String? = null,
        val amount: Long? = null,
        val asOf: Long? = null
    ) : java.io.Serializable
}

package com.stripe.misc

/**
 * Card brands, with helpers to derive a brand from the first two digits of a PAN
 * and to turn a brand key into a display name.
 */
enum class CardBrand {
    AMEX,
    DINERS_CLUB,
    DISCOVER,
    EFTPOS_AU,
    GIROCARD,
    JCB,
    MASTERCARD,
    UNIONPAY,
    UNKNOWN,
    VISA,
    CARTES_BANCAIRES,
    ;

    companion object {
        fun fromPan(pan: String): CardBrand {
            // Fewer than two characters cannot form the two-digit prefix.
            if (pan.length < 2) {
                return UNKNOWN
            }

            val panPrefix: Int =
                try {
                    // parseInt accepts a leading sign, so "-1" gives -1 and "+4" gives 4; both
                    // fall through to UNKNOWN.
                    Integer.parseInt(pan.substring(0, 2))
                } catch (e: NumberFormatException) {
                    // Just in case the field wasn't numbers.
                    return UNKNOWN
                }
            // Only the first two digits decide, e.g. "4242…" gives 42 and VISA. No value appears
            // in two branches, so branch order does not matter.
            return when (panPrefix) {
                35, 30 -> JCB
                34, 37 -> AMEX
                in 40..49 -> VISA
                36, 39, 38 -> DINERS_CLUB
                62, 81 -> UNIONPAY
                60, 65, 64 -> DISCOVER
                66 -> GIROCARD
                63, 67, in 50..59, in 22..27 -> MASTERCARD
                else -> UNKNOWN
            }
        }

        /**
         * Keys not listed, including other casings, come back unchanged.
         */
        fun String.toProperBrand(): String {
            return when (this) {
                "mastercard" -> "MasterCard"
                "eftpos_au" -> "Eftpos"
                "diners" -> "Diners Club"
                "unionpay" -> "UnionPay"
                "jcb" -> "JCB"
                "amex" -> "American Express"
                "visa" -> "Visa"
                "cartes_bancaires" -> "Cartes Bancaires"
                "discover" -> "Discover"
                "girocard" -> "Girocard"
                else -> this
            }
        }
    }
}

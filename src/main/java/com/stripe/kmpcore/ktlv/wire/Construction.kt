package com.stripe.kmpcore.ktlv.wire

/**
 * Whether a BER-TLV data object holds a plain value or nested data objects, given by bit b6 (0x20)
 * of the tag's leading byte.
 */
enum class Construction {
    PRIMITIVE,
    CONSTRUCTED,
    ;

    companion object {
        fun fromLeadingByte(leadingByte: UByte): Construction =
            if (leadingByte.toInt() and 0x20 != 0) CONSTRUCTED else PRIMITIVE
    }
}

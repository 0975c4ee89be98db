package com.stripe.kmpcore.ktlv.wire

/**
 * The class of a BER-TLV tag, held in the two high bits (b8 b7) of the tag's leading byte.
 */
enum class ObjectClass {
    UNIVERSAL,
    APPLICATION,
    CONTEXT_SPECIFIC,
    PRIVATE,
    ;

    companion object {
        fun fromLeadingByte(leadingByte: UByte): ObjectClass = entries[leadingByte.toInt() shr 6]
    }
}

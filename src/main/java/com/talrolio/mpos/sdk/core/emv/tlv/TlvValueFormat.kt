/*
 * Pairs an optional Tlv with an optional TlvFormat as a value object whose equality and hash cover
 * both fields, with a null field hashing as 0.
 */
package com.talrolio.mpos.sdk.core.emv.tlv

class TlvValueFormat(val tlv: Tlv?, val format: TlvFormat?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TlvValueFormat) return false

        if (tlv != other.tlv) return false
        if (format != other.format) return false

        return true
    }

    override fun hashCode(): Int {
        var result = (tlv?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TlvValueFormat(tlv=$tlv, format=$format)"
    }
}

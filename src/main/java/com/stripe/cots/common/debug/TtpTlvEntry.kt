package com.stripe.cots.common.debug

import java.io.Serializable
import java.util.Objects

/**
 * Represents a TTP or EMV TLV value.
 */
data class TtpTlvEntry(
    val tag: Int,
    val value: ByteArray,
) : Serializable {

    // Compares the byte array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TtpTlvEntry

        if (tag != other.tag) return false
        return value.contentEquals(other.value)
    }

    override fun hashCode(): Int {
        // Hashes the array contents rather than its identity, so entries that are equal under
        // equals also share a hash code.
        return Objects.hash(tag, value.contentHashCode())
    }
}

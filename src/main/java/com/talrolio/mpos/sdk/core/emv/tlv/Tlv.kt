package com.talrolio.mpos.sdk.core.emv.tlv

import com.s.dq.ByteArrayUtils
import com.s.dq.hexToBytes
import com.s.ds.ByteInfoBase

/**
 * One BER-TLV data object: a hex tag, its value bytes (null when the card did not return it), the
 * value length and the index where the data after the object starts in the buffer it was read from.
 */
class Tlv @JvmOverloads constructor(
    val tag: String,
    content: ByteArray? = null,
    val length: Int = content?.size ?: 0,
    val lastByteIndex: Int = 0
) {
    var content: ByteArray? = content
        private set

    /**
     * The form that compiled Java callers use for default arguments: bit 1 of mask takes content
     * as null, bit 2 the length from the content, bit 3 the last byte index as 0.
     */
    constructor(tag: String, content: ByteArray?, length: Int, lastByteIndex: Int, mask: Int, marker: Any?) : this(
        tag,
        if (mask and 2 != 0) null else content,
        if (mask and 4 != 0) (if (mask and 2 != 0) 0 else content?.size ?: 0) else length,
        if (mask and 8 != 0) 0 else lastByteIndex
    )

    /** A data object whose value is given as hex digits. */
    constructor(tag: String, hexValue: String?) : this(tag, hexValue?.hexToBytes())

    /** A data object whose value is the flag bytes. */
    constructor(tag: String, flags: ByteInfoBase?) : this(tag, flags?.toByteArray())

    /** Wipes the value bytes. */
    fun clear() {
        content?.fill(0)
    }

    /** An independent copy: the value bytes are copied too. */
    fun copy(): Tlv = Tlv(tag, content?.copyOf(), length, lastByteIndex)

    /** Tag, BER length and value as one byte array. */
    fun toByteArray(): ByteArray {
        val value = content ?: ByteArray(0)
        val tagBytes = ByteArray(tag.length / 2) { tag.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        val lengthBytes = when {
            value.size < 0x80 -> byteArrayOf(value.size.toByte())
            value.size <= 0xFF -> byteArrayOf(0x81.toByte(), value.size.toByte())
            else -> byteArrayOf(0x82.toByte(), (value.size shr 8).toByte(), value.size.toByte())
        }
        return tagBytes + lengthBytes + value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tlv) return false
        return tag == other.tag && content.contentEquals(other.content)
    }

    override fun hashCode(): Int = 31 * tag.hashCode() + (content?.contentHashCode() ?: 0)

    override fun toString(): String =
        "Tlv(tag=$tag, length=$length, content=${content?.let { ByteArrayUtils.toHexString(it) }})"
}

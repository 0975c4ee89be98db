package com.stripe.kmpcore.ktlv.wire

import kotlin.text.HexFormat
import kotlin.text.toHexString

/**
 * The data object component of a TLV object: a [tag] together with its [value].
 */
public data class TlvDataObject(
    /**
     * The tag associated with this TLV data object.
     */
    public val tag: Tag,

    /**
     * The raw value bytes associated with this TLV data object.
     */
    public val value: ByteArray
) {
    /**
     * The length of this TLV object's value, in bytes.
     */
    public val length: Int = value.size

    /**
     * `true` for TLV values that are constructed tag values (with one or more length-value pairs as the value), and
     * `false` for primitive tag values (with a single value).
     */
    @get:JvmName("isConstructed")
    public val isConstructed: Boolean = (tag.construction == Construction.CONSTRUCTED)

    /**
     * Returns a [TlvObjectList] representation of the value of this [TlvDataObject] if it has
     * [Construction.CONSTRUCTED]
     * @return the dissection of this instance's value as a list of TLV objects, or `null` if this isn't a constructed
     * tag value.
     */
    @Throws(IllegalArgumentException::class)
    public fun constructedObjectList(): TlvObjectList? {
        // Only constructed values are parsed. A malformed nested encoding throws
        // IllegalArgumentException instead of returning null.
        return if (isConstructed) TlvObjectList.fromByteArrayOrThrow(value) else null
    }

    /**
     * Returns the hex representation of this TLV object data.
     * @return this TLV data object as a string in hexadecimal format.
     */
    override fun toString(): String {
        // The length field follows the value size: 5 gives "05" after padding, 200 gives "81C8",
        // and 300 gives "82012C".
        val tagString = tag.toString()

        /* Build the length string. */
        val hexLength = if (length < 0x80) {
            // Short definite form: a single byte holds the length
            length.toString(16).uppercase()
        } else if (length <= 0xFF) {
            // Long form: 0x81 followed by one length byte
            "81${length.toString(16).uppercase()}"
        } else if (length < 0x10000) {
            // Long form: 0x82 followed by two length bytes
            byteArrayOf(
                0x82.toByte(),
                (length shr 8).toByte(),
                length.toByte()
            ).toHexString().uppercase()
        } else {
            // Lengths of 65536 bytes or more have no encoding here, so toString throws for such
            // objects rather than returning a string.
            throw IllegalArgumentException("TLV value longer than 65535 bytes is not supported!")
        }

        // Pad to a whole number of bytes
        val lengthString = if (hexLength.length % 2 == 1) "0$hexLength" else hexLength

        /* Estimated StringBuilder capacity: tag hex + length hex + two hex characters per value byte. */
        val estimatedStrBuilderCapacity = tagString.length + lengthString.length + (length * 2)

        // A 2-character tag with a 6-byte value needs 2 + 2 + 12 = 16 characters.
        val strBuilder = java.lang.StringBuilder(estimatedStrBuilderCapacity)
        strBuilder.append(tagString)
        strBuilder.append(lengthString)
        strBuilder.append(value.toHexString(HexFormat.UpperCase))

        return strBuilder.toString()
    }

    /**
     * Hashes the value's content so that objects equal under equals get equal hashes. Changing the
     * array's contents afterwards changes the hash.
     */
    public override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + value.contentHashCode()
        return result
    }

    /**
     * ByteArray equality is by reference, so values are compared by content. length and
     * isConstructed follow from tag and value, so they need no check.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TlvDataObject) return false

        return tag == other.tag &&
            this.value.contentEquals(other.value)
    }

    public companion object {
        @Throws(IllegalArgumentException::class)
        @JvmStatic
        public fun fromByteArrayOrThrow(bytes: ByteArray): TlvDataObject {
            // Empty input is rejected before the parser runs.
            require(bytes.isNotEmpty()) { "TLV data object byte array cannot be empty" }

            val (dataObject, end) = Parser.tlvDataObjectFromByteArray(bytes, 0).getOrThrow()
            // The parser stops after one object, so leftover bytes are an error. For 7 input bytes
            // with the object ending at offset 5, delta is 2. require(false) always throws.
            if (end != bytes.size) {
                val delta = bytes.size - end
                require(false) { "An extra $delta bytes of data are present after the end of the TLV data object" }
            }
            return dataObject
        }

        /**
         * Creates a [TlvDataObject] instance from the hexadecimal representation specified by [input].
         *
         * @param input the string to create the data object from.
         * @throws IllegalArgumentException if [input] isn't a valid hexadecimal TLV data object.
         * @return a new data object based on the hexadecimal data specified in [input].
         */
        @Throws(IllegalArgumentException::class)
        @JvmStatic
        public fun fromStringOrThrow(input: CharSequence): TlvDataObject {
            return fromByteArrayOrThrow(TextUtils.byteArrayFromHexStringOrThrow(input))
        }
    }
}

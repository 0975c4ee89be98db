/*
 * Holds the raw bytes of a tag, deriving its class and construction from the leading byte and
 * comparing tags by byte content. The public factories take bytes or a hex string, hand parsing to
 * Parser.tagFromByteArray, and reject input that has bytes left after the tag. The unchecked
 * factory wraps bytes that Parser has already checked.
 */
package com.stripe.kmpcore.ktlv.wire

@ExperimentalStdlibApi
data class Tag(val rawBytes: ByteArray) {

    val objectClass: ObjectClass
        get() = ObjectClass.fromLeadingByte(rawBytes[0].toUByte())

    val construction: Construction
        get() = Construction.fromLeadingByte(rawBytes[0].toUByte())

    override fun toString(): String = rawBytes.toHexString(HexFormat.UpperCase)

    override fun equals(other: Any?): Boolean {
        // Arrays compare by reference in a data class, so equality is redefined over the byte
        // contents.
        return this === other || (other is Tag && this.rawBytes.contentEquals(other.rawBytes))
    }

    /**
     * Matches equals: the content hash gives tags with the same bytes the same hash.
     */
    override fun hashCode(): Int = rawBytes.contentHashCode()

    @ExperimentalStdlibApi
    companion object {
        // Trusted version of the factory that does not validate -- [Parser] handles all of the validation for parsed values
        internal fun fromByteArrayUnchecked(bytes: ByteArray): Tag = Tag(bytes)

        @Throws(IllegalArgumentException::class)
        fun fromByteArrayOrThrow(bytes: ByteArray): Tag {
            require(bytes.isNotEmpty()) { "Tag must be a least 1 byte long" }
            val (parsedTag, parsedLength) = Parser.tagFromByteArray(bytes, 0).getOrThrow()
            // For bytes 9F 02 01 the parser stops after 9F 02, consuming 2 of 3 bytes, so this
            // throws.
            require(parsedLength == bytes.size) { "An extra ${bytes.size - parsedLength} bytes of data are present after the end of the tag" }
            return parsedTag
        }

        @Throws(IllegalArgumentException::class)
        fun fromStringOrThrow(input: CharSequence): Tag {
            val byteArray = TextUtils.byteArrayFromHexStringOrThrow(input)
            return fromByteArrayOrThrow(byteArray)
        }
    }
}

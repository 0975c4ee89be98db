/*
 * Turns a hex string into a byte array, two characters per byte, for the tag factories.
 */
package com.stripe.kmpcore.ktlv.wire

object TextUtils {
    @Throws(IllegalArgumentException::class)
    internal fun byteArrayFromHexStringOrThrow(input: CharSequence): ByteArray {
        // Empty input returns an empty array rather than failing; fromByteArrayOrThrow rejects it
        // later.
        if (input.isEmpty()) return byteArrayOf()
        require(input.length % 2 == 0) { "Input string (length ${input.length}) must be a multiple of 2 characters long" }
        require(input.all { it.isHexDigit() }) { "Input string contains invalid (non-hexadecimal) characters" }
        // The first character of each pair is the high nibble, so "9F" gives 9*16+15 = 159, stored
        // as byte -97.
        val byteIterator = input.chunkedSequence(2) { pair -> pair[0].digitToInt(16).shl(4).or(pair[1].digitToInt(16)).toByte() }.iterator()
        return ByteArray(input.length / 2) { byteIterator.next() }
    }
}

private fun Char.isHexDigit(): Boolean = this in '0'..'9' || this in 'a'..'f' || this in 'A'..'F'

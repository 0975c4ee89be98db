/*
 * Byte encoders and decoders: hex text through the CHARS table, unsigned and bit views of a byte,
 * big-endian and length-prefixed integers, and packed BCD for money. amountToBytes and
 * bytesToDouble pair up: an amount becomes whole minor units stored as decimal digits, two per
 * byte.
 */
@file:JvmName("ByteConversions")

package com.s.dq

import java.math.BigDecimal

fun Byte.hexChars(): CharSequence {
    val stringBuilder = StringBuilder(2)
    val unsigned = unsigned
    // High nibble first: 0xAB gives unsigned 171, so the indexes are 10 then 11.
    return stringBuilder.append(CHARS[unsigned ushr 4]).append(CHARS[unsigned and 0xF])
}

val Byte.unsigned get() = toInt() and 0xFF

fun Byte.toHex(): String = hexChars().toString()

fun Int.intToBytes(size: Int): ByteArray {
    var i = this
    var ri = size - 1
    val result = ByteArray(size)
    // Big-endian and right-aligned; zero or negative input leaves all zeros, and bytes beyond size
    // are dropped, e.g. 0x1234 with size 3 gives 00 12 34.
    while (i > 0 && ri >= 0) {
        val lByte = i and 0xFF
        i = i ushr 8
        result[ri] = lByte.toByte()
        ri--
    }
    return result
}

// Values below 0x80 take a single byte; larger ones get a leading byte
// holding 0x80 plus the count of big-endian bytes that follow.
fun Int.packInt(): ByteArray {
    val result = if (this < 0x80) {
        ByteArray(1) { i -> this.toByte() }
    } else {
        val tempSize = 4
        val temp = ByteArray(tempSize)
        var tempIndex = 0
        var ri = this
        while (ri > 0) {
            val lByte = ri and 0xFF
            ri = ri ushr 8
            temp[tempIndex] = lByte.toByte()
            tempIndex++
        }
        // Reserves the slot for the length byte: 0x1234 yields 82 12 34.
        tempIndex++
        ByteArray(tempIndex) { i -> temp[tempIndex - 1 - i] }.apply {
            this[0] = (tempIndex - 1 or 0x80).toByte()
        }
    }
    return result
}

fun Int.intToFixedBytes(size: Int) = toLong().longToBytes(size)

// Packed BCD: two decimal digits per byte, right-aligned in the array.
fun Long.longToBytes(size: Int): ByteArray {
    var i = this
    var ri = size - 1
    val result = ByteArray(size)
    // Zero or negative values give all zeros, and digits past size are lost, e.g. 1234 in 3 bytes
    // is 00 12 34.
    while (i > 0 && ri >= 0) {
        val mod10 = i % 10
        val lByte = i / 10
        val mod100 = lByte % 10
        i = lByte / 10
        result[ri] = ((mod100 shl 4) or mod10).toByte()
        ri--
    }
    return result
}

fun String.hexToBytes(): ByteArray {
    fun parseHexLong(longString: String): ByteArray {
        // An odd trailing character is ignored; blank input returns an empty array early.
        val result = ByteArray(longString.length ushr 1)
        var ni = 0
        var li = 0
        while (li < result.size) {
            val higher = CHARS.indexOf(longString[ni])
            ni++
            val lower = CHARS.indexOf(longString[ni])
            ni++
            if (higher < 0 || lower < 0) throw IllegalArgumentException(
                "String is not a hexadecimal: \"$longString\"}"
            )
            result[li] = ((higher shl 4) or lower).toByte()
            li++
        }
        return result
    }
    return parseHexLong(trim().ifEmpty {
        return ByteArray(0)
    })
}

/**
 * Gives one byte per character holding its digit value; characters outside CHARS become -1.
 */
fun String.hexCharsToBytes() = toCharArray().map { i ->
    CHARS.indexOf(i).toByte()
}.toByteArray()

fun BigDecimal.amountToBytes(size: Int, currencyScale: Int): ByteArray {
    val amount = this
    val scaleAmount = amount.multiply(BigDecimal.valueOf(Math.pow(10.0, currencyScale.toDouble())))
    // toLong drops any leftover fraction: 12.345 at scale 2 becomes 1234.5, stored as 1234.
    return scaleAmount.toLong().longToBytes(size)
}

val Byte.byteToBits: BooleanArray
    get() {
        var li = toInt()
        // Index 0 holds the least significant bit.
        return BooleanArray(8) { i ->
            val lastIndex = (li and 1) != 0
            li = li ushr 1
            lastIndex
        }
    }

fun BooleanArray.bitsToInt(): Int {
    val bits = this
    var result = 0
    var index = bits.lastIndex
    // Walks from the last index so bit 0 ends lowest, undoing byteToBits.
    while (index >= 0) {
        result = (result shl 1) or if (bits[index]) 1 else 0
        index--
    }
    return result
}

// The inverse of amountToBytes: packed BCD read as a whole number of minor units, then scaled.
fun ByteArray.bytesToDouble(currencyScale: Int): Double {
    var units = 0L
    for (b in this) {
        units = units * 100 + ((b.toInt() shr 4) and 0x0F) * 10 + (b.toInt() and 0x0F)
    }
    return units / Math.pow(10.0, currencyScale.toDouble())
}

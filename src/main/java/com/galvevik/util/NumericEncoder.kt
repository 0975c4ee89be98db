package com.galvevik.util

import com.s.dq.intToFixedBytes

/** EMV numeric (format n): packed BCD, two digits a byte, left-padded with zeros to [size] bytes. */
object NumericEncoder {
    @JvmStatic
    fun encode(value: Int, size: Int): ByteArray {
        val digits = value.toString().padStart(size * 2, '0')
        require(value >= 0 && digits.length == size * 2) { "$value does not fit $size bytes" }
        return value.intToFixedBytes(size)
    }
}

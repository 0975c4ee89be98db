package com.sdk.encoding

object NumberUtils {
    @JvmStatic
    fun toUnsignedInt(value: Byte): Int = value.toInt() and 0xFF

    /** Upper-case hexadecimal with an even number of digits, such as 06 or 0100. */
    @JvmStatic
    fun toHex(value: Int): String = Integer.toHexString(value).uppercase().let { if (it.length % 2 == 0) it else "0$it" }
}

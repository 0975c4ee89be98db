package com.sdk.util

import com.support.util.HexUtils

object ByteConversions {
    /** The bytes of a tag or value given as hex digits. */
    @JvmStatic
    fun toBytes(hex: String): ByteArray = HexUtils.hexToBytes(hex)
}

package com.support.util

import com.s.dn.ByteFlagSet

/** Hex text to bytes. */
object HexParser {
    @JvmStatic
    fun parse(hex: String): ByteArray = HexUtils.hexToBytes(hex)
}

/** Hex text to one flag set per byte. */
object ByteListParser {
    @JvmStatic
    fun parse(hex: String): List<ByteFlagSet> = HexUtils.hexToBytes(hex).map { ByteFlagSet(it) }
}

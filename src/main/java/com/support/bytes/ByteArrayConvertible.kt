package com.support.bytes

/** A value with a byte form, shown as upper-case hex. */
interface ByteArrayConvertible {
    fun toByteArray(): ByteArray

    fun toHexString(): String = toByteArray().joinToString("") { "%02X".format(it) }
}

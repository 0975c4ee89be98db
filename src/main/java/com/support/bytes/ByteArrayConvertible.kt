package com.support.bytes

import com.s.dq.ByteArrayUtils

/** A value with a byte form, shown as upper-case hex. */
interface ByteArrayConvertible {
    fun toByteArray(): ByteArray

    fun toHexString(): String = ByteArrayUtils.toHexString(toByteArray())
}

package com.shared.data

/** A value with a byte form. */
interface ByteArrayConvertible {
    fun toByteArray(): ByteArray
}

/** A value with a byte form whose bytes can be wiped. */
interface ClearableData : ByteArrayConvertible {
    fun clear()
}

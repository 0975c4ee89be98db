package com.s.ds

import com.s.dn.ByteFlagSet

/**
 * A data element read as a fixed number of flag bytes. The list is cut or padded with zero
 * bytes to bytesLength, so each index a subclass reads exists.
 */
abstract class ByteInfoBase(byteList: List<ByteFlagSet> = emptyList(), bytesLength: Int) {

    val byteInfoList: List<ByteFlagSet> =
        List(bytesLength) { byteList.getOrNull(it) ?: ByteFlagSet(0.toByte()) }

    private val empty = byteList.isEmpty()

    /** Whether no bytes were given (the data element was absent or had no content). */
    fun isEmpty(): Boolean = empty

    constructor(bytes: ByteArray?, bytesLength: Int) : this((bytes ?: ByteArray(0)).map { ByteFlagSet(it) }, bytesLength)

    /** A copy whose flags can change without touching this one. */
    open fun copy(): ByteInfoBase = throw UnsupportedOperationException()

    fun toByteArray(): ByteArray = ByteArray(byteInfoList.size) { byteInfoList[it].toByte() }

    override fun toString(): String = byteInfoList.joinToString("")
}

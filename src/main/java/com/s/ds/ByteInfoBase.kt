package com.s.ds

import com.s.dn.ByteFlagSet

/**
 * A fixed number of flag bytes; bytes that the source does not give are zero.
 */
open class ByteInfoBase(list: List<ByteFlagSet>, bytesLength: Int) {
    constructor(bytes: ByteArray, bytesLength: Int) : this(bytes.map { ByteFlagSet(it) }, bytesLength)

    constructor(bytesLength: Int) : this(emptyList(), bytesLength)

    val byteInfoList: List<Any> = List(bytesLength) { list.getOrNull(it) ?: ByteFlagSet(0.toByte()) }
}

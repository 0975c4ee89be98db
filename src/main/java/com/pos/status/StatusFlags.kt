/*
 * Wraps a five-byte flag block from ByteInfoBase and exposes each byte as a ByteFlagSet, cast from
 * byteInfoList at construction, so the build throws ClassCastException if any slot holds another
 * type. Named helpers read or set single bits, mostly in the first byte.
 */
package com.pos.status

import com.s.ds.ByteInfoBase
import com.s.dn.ByteFlagSet

open class StatusFlags : ByteInfoBase(
    bytesLength = 5
) {
    private var firstIndex = 0
    private val secondIndex = 1
    private val thirdIndex = 2
    private val fourthIndex = 3
    private val fifthIndex = 4

    val primaryFlags = byteInfoList[firstIndex] as ByteFlagSet
    val secondFlags = byteInfoList[secondIndex] as ByteFlagSet
    val thirdFlags = byteInfoList[thirdIndex] as ByteFlagSet
    private val fifthFlags = byteInfoList[fifthIndex] as ByteFlagSet
    val fourthFlags = byteInfoList[fourthIndex] as ByteFlagSet

    /** Set once a step has updated these flags. */
    var isUpdated = false

    fun isEighth() = primaryFlags.isSet(ByteFlagSet.Bit.EIGHTH)
    fun setEighth(isOn: Boolean) = primaryFlags.set(ByteFlagSet.Bit.EIGHTH, isOn)

    /**
     * Only ever turns the bit on; this class offers no way to clear it.
     */
    fun setSixth() = primaryFlags.set(ByteFlagSet.Bit.SIXTH, true)

    fun isFifth() = primaryFlags.isSet(ByteFlagSet.Bit.FIFTH)

    fun isThird() = primaryFlags.isSet(ByteFlagSet.Bit.THIRD)
    fun setThird() = primaryFlags.set(ByteFlagSet.Bit.THIRD, true)

    /** Card authentication failed: the third bit of the first byte, as [setThird]. */
    fun setAuthFailed() = setThird()

    /**
     * This writes the fifth bit of the second byte, while isFifth reads the first byte, so the two
     * do not address the same bit.
     */
    fun setFifth(isOn: Boolean) = secondFlags.set(ByteFlagSet.Bit.FIFTH, isOn)

}

/*
 * Wraps an eight-entry list of byte flag sets and exposes single bits of its first and last
 * entries as read-write Boolean properties. Each secondary constructor turns its input (a
 * ByteArray, a String, or nothing) into a List<ByteFlagSet> and delegates to the primary
 * constructor, which passes that list and 8 to ByteInfoBase. The entries at indices 0 and 7 are
 * looked up once at construction and held, so every getter and setter works on those same objects,
 * and writes show through byteInfoList.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.ds.ByteInfoBase
import com.s.dn.ByteFlagSet
import com.support.util.ByteListParser

class FormFactorIdentifier(private val byteList: List<ByteFlagSet>) :
    ByteInfoBase(byteList, 8) {
    constructor(bytes: ByteArray) : this(
        bytes.map { ByteFlagSet(it) }
    )


    constructor(bytes: String) : this(
        ByteListParser.parse(bytes)
    )

    constructor() : this(emptyList())

    /**
     * Index 7 is the last of the eight entries passed to the base.
     */
    private val byteInfoIndexTerminalTechnology = 7
    private val terminalTechnology = byteInfoList[byteInfoIndexTerminalTechnology]

    private val byteInfoIndexInitialTechnology = 0
    private val initialTechnology = byteInfoList[byteInfoIndexInitialTechnology]
    /**
     * Builds the new instance from the copy() of each entry rather than from this instance's list.
     */
    override fun copy(): FormFactorIdentifier = FormFactorIdentifier(byteInfoList.map { it.copy() })

    /**
     * Bits FIRST to FOURTH of the last entry; each setter changes the held object in place rather
     * than replacing the entry.
     */
    var lastByteBit1: Boolean
        get() = terminalTechnology.isBitSet(ByteFlagSet.Bit.FIRST)
        set(value) {
            terminalTechnology.setBit(ByteFlagSet.Bit.FIRST, value)
        }

    var lastByteBit2: Boolean
        get() = terminalTechnology.isBitSet(ByteFlagSet.Bit.SECOND)
        set(value) {
            terminalTechnology.setBit(ByteFlagSet.Bit.SECOND, value)
        }

    var lastByteBit3: Boolean
        get() = terminalTechnology.isBitSet(ByteFlagSet.Bit.THIRD)
        set(value) {
            terminalTechnology.setBit(ByteFlagSet.Bit.THIRD, value)
        }

    var lastByteBit4: Boolean
        get() = terminalTechnology.isBitSet(ByteFlagSet.Bit.FOURTH)
        set(value) {
            terminalTechnology.setBit(ByteFlagSet.Bit.FOURTH, value)
        }


    /**
     * Bits EIGHTH down to FIFTH of the first entry, read and written afresh on each access.
     */
    var firstByteBit8: Boolean
        get() = initialTechnology.isBitSet(ByteFlagSet.Bit.EIGHTH)
        set(value) {
            initialTechnology.setBit(ByteFlagSet.Bit.EIGHTH, value)
        }

    var firstByteBit7: Boolean
        get() = initialTechnology.isBitSet(ByteFlagSet.Bit.SEVENTH)
        set(value) {
            initialTechnology.setBit(ByteFlagSet.Bit.SEVENTH, value)
        }

    var firstByteBit6: Boolean
        get() = initialTechnology.isBitSet(ByteFlagSet.Bit.SIXTH)
        set(value) {
            initialTechnology.setBit(ByteFlagSet.Bit.SIXTH, value)
        }

    var firstByteBit5: Boolean
        get() = initialTechnology.isBitSet(ByteFlagSet.Bit.FIFTH)
        set(value) {
            initialTechnology.setBit(ByteFlagSet.Bit.FIFTH, value)
        }
}

/*
 * Holds four reader-configuration bytes as ByteFlagSet entries, handed to ByteInfoBase with a
 * length of 4, and exposes single bits of bytes 0, 1 and 2 as Boolean properties. The bytes can
 * come from a ByteArray or from hex text parsed by HexParser, and each byte becomes one
 * ByteFlagSet. The vals are computed once, when the object is built, so later bit changes do not
 * show in them. The two vars on byte 1 read and write that byte's live ByteFlagSet on every
 * access. copy() duplicates every entry, so edits to a copy stay separate from the source.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.dn.ByteFlagSet
import com.s.ds.ByteInfoBase
import com.support.util.HexParser

class TerminalTransactionQualifiers(
    private val byteList: List<ByteFlagSet> = listOf()
) : ByteInfoBase(byteList, 4) {

    private var byteInfoIndexReaderCapabilities = 0

    private val byteInfoIndexReaderCvmRequirements = 1

    private val byteInfoIndexReaderAdditionalCapabilities = 2

    //=============================================================
    //======================  Byte @0  ============================
    //=============================================================

    private val readerCapabilities = (byteInfoList[byteInfoIndexReaderCapabilities] as ByteFlagSet)

    val isMsModeSupported = readerCapabilities.isSet(ByteFlagSet.Bit.EIGHTH)

    val isEmvModeSupported = readerCapabilities.isSet(ByteFlagSet.Bit.SIXTH)

    val isEmvCcSupported = readerCapabilities.isSet(ByteFlagSet.Bit.FIFTH)

    val isReaderOfflineOnly = readerCapabilities.isSet(ByteFlagSet.Bit.FOURTH)

    val isOnlinePinSupported = readerCapabilities.isSet(ByteFlagSet.Bit.THIRD)

    val isSignatureSupported = readerCapabilities.isSet(ByteFlagSet.Bit.SECOND)

    val isOdaForOnlineAuthorisationSupported = readerCapabilities.isSet(ByteFlagSet.Bit.FIRST)



    //=============================================================
    //======================  Byte @1  ============================
    //=============================================================

    private val readerCvmRequirements = (byteInfoList[byteInfoIndexReaderCvmRequirements] as ByteFlagSet)

    /**
     * Both the getter and the setter go to the shared byte-1 entry, so a value that is set is read
     * back at once by this getter.
     */
    var isOnlineCryptogramRequired: Boolean
        get() = readerCvmRequirements.isSet(ByteFlagSet.Bit.EIGHTH)
        set(value) {
            readerCvmRequirements.set(ByteFlagSet.Bit.EIGHTH, value)
        }

    var isCvmRequired: Boolean
        get() = readerCvmRequirements.isSet(ByteFlagSet.Bit.SEVENTH)
        set(value) {
            readerCvmRequirements.set(ByteFlagSet.Bit.SEVENTH, value)
        }


    /**
     * Unlike the two vars above, this is a snapshot taken at construction, so setting bits on byte
     * 1 later leaves it unchanged.
     */
    val isCCOfflinePinSupported = readerCvmRequirements.isSet(ByteFlagSet.Bit.SIXTH)


    //=============================================================
    //======================  Byte @2  ============================
    //=============================================================

    private val readerAdditionalCapabilities = (byteInfoList[byteInfoIndexReaderAdditionalCapabilities] as ByteFlagSet)


    val isIssuerUpdateProcessingSupported = readerAdditionalCapabilities.isSet(ByteFlagSet.Bit.EIGHTH)

    val isConsumerDeviceCvmSupported = readerAdditionalCapabilities.isSet(ByteFlagSet.Bit.SEVENTH)



    /**
     * Wraps the bytes in order, one ByteFlagSet per byte; map is used only to call add, and the
     * list is presized to bs.size.
     */
    constructor(bs: ByteArray) : this(
        ArrayList<ByteFlagSet>(bs.size).apply { bs.map { add(ByteFlagSet(it)) } }
    )
    /**
     * Parses the hex text into bytes, then takes the ByteArray path above.
     */
    constructor(s: String) : this(HexParser.parse(s))

    /**
     * Deep copy through each entry's own copy(), so toggling isCvmRequired on the result does not
     * change this object's byte 1.
     */
    override fun copy(): TerminalTransactionQualifiers {
        return TerminalTransactionQualifiers(
            ArrayList<ByteFlagSet>(byteInfoList.size).apply {
                byteInfoList.map { add(it.copy()) }
            }
        )
    }
}

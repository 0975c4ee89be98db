/*
 * Reads fixed bits from a three-entry list of byte flag sets and publishes them as Boolean
 * capability flags: entry 0 covers card data input, entry 1 cardholder verification methods, and
 * entry 2 security. The secondary constructors turn a ByteArray or a String into the list and
 * delegate to the primary constructor. Every flag is evaluated once during construction, so later
 * changes to the underlying ByteFlagSet objects do not reach them.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.ds.ByteInfoBase
import com.s.dn.ByteFlagSet
import com.support.util.ByteListParser

class TerminalCapabilitiesQualifiers(list: List<ByteFlagSet>) :
    ByteInfoBase(list, 3) {

    private val byteInfoIndexDataInputCapabilities = 0
    private val byteInfoIndexCvmCapabilities = 1
    private val byteInfoIndexSecurityCapability = 2

    private val cardDataInputCapabilities =
        byteInfoList[byteInfoIndexDataInputCapabilities]
    private val cvmCapabilities = byteInfoList[byteInfoIndexCvmCapabilities]
    private val securityCapability =
        byteInfoList[byteInfoIndexSecurityCapability]

    /**
     * These are stored values, not getters: each isBitSet call runs once, when the object is
     * built.
     */
    val isManualKeyEntrySupported =
        cardDataInputCapabilities.isBitSet(ByteFlagSet.Bit.EIGHTH)
    val isMsSupported =
        cardDataInputCapabilities.isBitSet(ByteFlagSet.Bit.SEVENTH)
    val isIcWithContactSupported =
        cardDataInputCapabilities.isBitSet(ByteFlagSet.Bit.SIXTH)
    val isPlaintextPinForIccVerificationSupported =
        cvmCapabilities.isBitSet(ByteFlagSet.Bit.EIGHTH)
    val isEncipheredPinForOnlineVerificationSupported =
        cvmCapabilities.isBitSet(ByteFlagSet.Bit.SEVENTH)
    val isSignaturePaperSupported =
        cvmCapabilities.isBitSet(ByteFlagSet.Bit.SIXTH)
    val isEncipheredPinForOfflineVerificationSupported =
        cvmCapabilities.isBitSet(ByteFlagSet.Bit.FIFTH)
    val isNoCvmRequired = cvmCapabilities.isBitSet(ByteFlagSet.Bit.FOURTH)
    /**
     * Entry 2 reads bits EIGHTH, SEVENTH, SIXTH and FOURTH; bit FIFTH is not read.
     */
    val isSDASupported = securityCapability.isBitSet(ByteFlagSet.Bit.EIGHTH)
    val isDDASupported = securityCapability.isBitSet(ByteFlagSet.Bit.SEVENTH)
    val isCardcaptureSupported =
        securityCapability.isBitSet(ByteFlagSet.Bit.SIXTH)
    val isCDASupported = securityCapability.isBitSet(ByteFlagSet.Bit.FOURTH)

    constructor(bytes: ByteArray) : this(
        bytes.map { ByteFlagSet(it) }
    )

    constructor(bytes: String) : this(
        ByteListParser.parse(bytes)
    )

    constructor() : this(emptyList())
}

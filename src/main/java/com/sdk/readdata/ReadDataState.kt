package com.sdk.readdata

import com.sdk.readchecks.AflLayout
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * What the read data steps work on: the data objects the card's records gave in this read, the
 * card's Application File Locator and the entries read from it.
 */
class ReadDataState @JvmOverloads constructor(
    @JvmField val readTlvs: List<Tlv>,
    @JvmField val aflTlv: Tlv? = null
) {
    @JvmField
    val aflLayout = AflLayout()

    @JvmField
    var aflEntries: List<AflEntry> = emptyList()
}

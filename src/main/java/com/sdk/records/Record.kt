package com.sdk.records

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** One record read from the card. */
class Record(private val tlv: Tlv) {
    fun tlv(): Tlv = tlv
}

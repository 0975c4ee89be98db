package com.solravia.record

import com.sdk.security.SensitiveData
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** A record's content: its data objects and a copy of its bytes, wiped by clear(). */
interface RecordContent : SensitiveData {
    val tlvs: List<Tlv>

    fun toByteArray(): ByteArray
}

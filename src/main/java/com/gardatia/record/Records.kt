package com.gardatia.record

import com.s.dt.ByteUtils
import com.sdk.readrecord.RecordContent
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** A record that is not a 70 template: its bytes are kept as they came and hold no data objects. */
class RawRecord(@JvmField val bytes: ByteArray) : RecordContent {
    override fun getTlvs(): List<Tlv> = emptyList()

    override fun clear() = bytes.fill(0)
}

/** The value of a record's 70 template, read as its data objects. */
class TemplateRecord(@JvmField val bytes: ByteArray) : RecordContent {
    private val tlvs: List<Tlv> = ByteUtils.parseTlvs(bytes)

    override fun getTlvs(): List<Tlv> = tlvs

    override fun clear() {
        bytes.fill(0)
        tlvs.forEach(Tlv::clear)
    }
}

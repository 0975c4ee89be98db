/*
 * Keeps a record response's raw bytes, shared with the caller rather than copied, and parses them
 * once during construction into the TLV list; equality, hashing and toString use only the bytes.
 */
package com.solravia.record

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.solravia.bytes.toTlvList
import com.shared.bytes.wipe

class ReadRecordResponseContent(
        private val rawData: ByteArray
) : RecordContent {
    /**
     * runCatching turns any parse failure into an empty list, so a malformed record does not make
     * construction throw.
     */
    override val tlvs: List<Tlv> = kotlin.runCatching { rawData.toTlvList() }
            .getOrDefault(emptyList())

    override fun toByteArray(): ByteArray = rawData.copyOf()

    override fun clear() {
        rawData.wipe()
        tlvs.forEach(Tlv::clear)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadRecordResponseContent) return false
        return rawData.contentEquals(other.rawData)
    }

    override fun hashCode(): Int {
        return rawData.contentHashCode()
    }

    override fun toString(): String {
        return "ReadRecordResponseContent(content=${rawData.contentToString()})"
    }
}

/*
 * Wraps raw response bytes as record content that exposes no parsed TLVs: the constructor keeps
 * the caller's array without copying it, toByteArray hands out copies, clear passes the stored
 * array to wipe, and equality compares byte contents.
 */
package com.solravia.record

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.shared.bytes.wipe

class ReadDataResponseContent(
        private val rawData: ByteArray
) : RecordContent {
    override val tlvs: List<Tlv> = emptyList()

    override fun toByteArray(): ByteArray = rawData.copyOf()

    override fun clear() {
        rawData.wipe()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadDataResponseContent) return false
        return rawData.contentEquals(other.rawData)
    }

    override fun hashCode(): Int {
        return rawData.contentHashCode()
    }

    override fun toString(): String {
        return "ReadDataResponseContent(content=${rawData.contentToString()})"
    }
}

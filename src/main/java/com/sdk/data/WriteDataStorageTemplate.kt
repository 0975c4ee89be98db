/*
 * Wraps raw bytes as TLV data. It parses them once at construction, turns any parse failure into
 * an empty list, and keeps the entries whose tag equals As.DATA_STORE.Build(). toByteArray hands
 * out the same array that clear wipes.
 */
package com.sdk.data

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.base.ByteData
import com.s.dt.ByteUtils

class WriteDataStorageTemplate(private val bytes: ByteArray = ByteArray(0)) : ByteData {
    val version: Int = 1

    /**
     * runCatching catches any Throwable from parsing, so malformed bytes give an empty list rather
     * than an exception.
     */
    val tlvs: List<Tlv> = kotlin.runCatching { ByteUtils.parseTlvs(bytes) }.getOrDefault(emptyList())

    val dataStoreTlvs: List<Tlv> = tlvs.filter { it.tag == As.DATA_STORE.Build() }

    /**
     * Needs both non-empty bytes and at least one parsed TLV, so input that fails to parse counts
     * as invalid.
     */
    val isValid = bytes.isNotEmpty() && tlvs.isNotEmpty()

    override fun toByteArray(): ByteArray = bytes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WriteDataStorageTemplate

        if (!bytes.contentEquals(other.bytes)) return false
        // isValid follows from the bytes, so in practice this check cannot disagree once the
        // arrays match.
        if (isValid != other.isValid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bytes.contentHashCode()
        result = 31 * result + isValid.hashCode()
        return result
    }

    /**
     * Wipes the backing array in place; tlvs and dataStoreTlvs were parsed earlier and keep their
     * values.
     */
    override fun clear() = ByteUtils.wipe(bytes)
    override fun toString(): String {
        return "WriteDataStorageTemplate(content=${bytes.contentToString()})"
    }
}

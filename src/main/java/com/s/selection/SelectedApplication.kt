package com.s.selection

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect
import com.s.tlv.TlvObject
import com.s.dq.ByteArrayUtils
import com.s.util.ToStringUtils
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * Holds the fetched [Connect] records, the corresponding [CombinationConfiguration]
 * and the raw [TlvObject] response.
 */
class SelectedApplication(
    val records: List<Connect>,
    @JvmField val configuration: CombinationConfiguration,
    val response: TlvObject,
) {
    /**
     * parseName returns its text without storing it here.
     */
    var name: String? = null

    /** The PPSE directory entry the application was listed in; its ADF name is the response. */
    @JvmField
    var directoryEntry: DirectoryEntry = DirectoryEntry(response, Tlv(KERNEL_IDENTIFIER), Tlv(EXTENDED_SELECTION))

    /** The application's AID and priority as the entry point steps read them. */
    var aid: String = configuration.applicationIdentifier
    var priority: String = configuration.kernelId

    /** The kernel id the entry point steps resolved, as hex. */
    @JvmField
    var kernelId: String? = null

    /** The candidates the entry point steps add for this application. */
    @JvmField
    var candidates: MutableList<Candidate> = mutableListOf()

    constructor(
        aid: String,
        priority: String,
        directoryEntry: DirectoryEntry,
        configuration: CombinationConfiguration,
        candidates: MutableList<Candidate>,
    ) : this(emptyList(), configuration, directoryEntry.adfName) {
        this.aid = aid
        this.priority = priority
        this.directoryEntry = directoryEntry
        this.candidates = candidates
    }

    /**
     * Decodes the response value bytes to text; an absent content yields an empty string.
     */
    fun parseName(): String {
        val map = response.value.content?.let {
            ByteArrayUtils.bytesToString(it)
        }
        return map ?: ""
    }

    /**
     * The flag is nullable; null counts as unsupported.
     */
    fun isExtendedSelectionSupported(): Boolean = configuration.extendedSelectionSupportFlag == true

    override fun toString(): String = ToStringUtils.toString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SelectedApplication

        // name is left out of equals and hashCode, so instances differing only in name are equal.
        return this.records == other.records
                && this.configuration == other.configuration
                && this.response == other.response
    }

    override fun hashCode(): Int {
        var result = records.hashCode()
        result = 31 * result + configuration.hashCode()
        result = 31 * result + response.hashCode()
        return result
    }

    private companion object {
        const val KERNEL_IDENTIFIER = "9F2A"
        const val EXTENDED_SELECTION = "9F29"
    }
}

/*
 * Models one application candidate for selection. Three constructors fill the same fields: from
 * explicit values, from ApplicationCandidateData, or from a CombinationConfiguration plus an
 * optional extended-selection Tlv. Each constructor ends by deriving priority from the
 * priority-indicator Tlv. buildAdfName then forms the name to select by, appending the
 * extended-selection content only when support is flagged and content exists. Equality and hashing
 * cover only the identity and selection fields, not the capability flags or the read list.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.core.emv.tlv.TlvTag
import com.talrolio.mpos.sdk.data.external.ApplicationCandidateData
import com.shared.util.DebugStrings
import com.shared.util.toHexString
import com.shared.util.toPriority

/**
 * @suppress Internal class
 */
class Candidate {

    val adfName: String
    val applicationIdentifier: String
    val kernelId: String
    private val priorityIndicator: Tlv
    /**
     * Derived once in every constructor by extractPriority, never updated afterwards, and not
     * compared in equals.
     */
    val priority: Int
    /**
     * Null, false and true stay distinct here; only true lets buildAdfName append the extended
     * selection.
     */
    private val extendedSelectionSupportFlag: Boolean?
    val extendedSelection: Tlv
    val deferredAuthorizationSupported: Boolean
    val dataStorageSupported: Boolean
    val extendedLoggingSupported: Boolean
    val tearingRecoverySupported: Boolean
    val dataContainerReadList: List<ByteArray>?

    private var minimumPriority = 0
    /**
     * Used when the indicator has no content or its decoded priority is not above minimumPriority
     * (0). Property initializers run before each constructor body, so both values are set when
     * extractPriority reads them.
     */
    private val defaultPriority = 15

    constructor(
        adfName: String,
        applicationIdentifier: String,
        kernelId: String,
        priorityIndicator: Tlv,
        extendedSelectionSupportFlag: Boolean?,
        extendedSelection: Tlv,
        deferredAuthorizationSupported: Boolean,
        dataStorageSupported: Boolean,
        extendedLoggingSupported: Boolean,
        tearingRecoverySupported: Boolean,
        dataContainerReadList: List<ByteArray>?
    ) {
        this.adfName = adfName
        this.applicationIdentifier = applicationIdentifier
        this.kernelId = kernelId
        this.priorityIndicator = priorityIndicator
        this.extendedSelectionSupportFlag = extendedSelectionSupportFlag
        this.extendedSelection = extendedSelection
        this.deferredAuthorizationSupported = deferredAuthorizationSupported
        this.dataStorageSupported = dataStorageSupported
        this.extendedLoggingSupported = extendedLoggingSupported
        this.tearingRecoverySupported = tearingRecoverySupported
        this.dataContainerReadList = dataContainerReadList

        priority = extractPriority(priorityIndicator)
    }

    internal constructor(data: ApplicationCandidateData) {
        adfName = data.adfName
        applicationIdentifier = data.applicationIdentifier
        kernelId = data.kernelId
        priorityIndicator = Tlv(
            tag = TlvTag.APPLICATION_PRIORITY_INDICATOR.tagValue(),
            content = data.applicationPriorityIndicator
        )
        // Fixed to false, so candidates built from ApplicationCandidateData never get an extended
        // selection appended by buildAdfName.
        extendedSelectionSupportFlag = false
        extendedSelection = Tlv(TlvTag.EXTENDED_SELECTION.tagValue())
        deferredAuthorizationSupported = data.deferredAuthorizationSupported
        dataStorageSupported = data.dataStorageSupported
        extendedLoggingSupported = data.extendedLoggingSupported
        tearingRecoverySupported = data.tearingRecoverySupported
        dataContainerReadList = data.dataContainerReadList

        priority = extractPriority(priorityIndicator)
    }

    internal constructor(tlv: Tlv?, combinationConfiguration: CombinationConfiguration) {
        // The configured application identifier doubles as the ADF name in this constructor.
        adfName = combinationConfiguration.applicationIdentifier
        applicationIdentifier = combinationConfiguration.applicationIdentifier
        kernelId = combinationConfiguration.kernelId
        // Built from the tag alone, since the configuration supplies no priority, so
        // extractPriority sees only this Tlv's own content.
        priorityIndicator = Tlv(TlvTag.APPLICATION_PRIORITY_INDICATOR.tagValue())
        extendedSelectionSupportFlag = combinationConfiguration.extendedSelectionSupportFlag
        // A null tlv is replaced by a tag-only Tlv, so extendedSelection is never null.
        extendedSelection = tlv ?: Tlv(TlvTag.EXTENDED_SELECTION.tagValue())
        deferredAuthorizationSupported =
            combinationConfiguration.deferredAuthorizationSupported
        dataStorageSupported = combinationConfiguration.dataStorageSupported
        extendedLoggingSupported = combinationConfiguration.extendedLoggingSupported
        tearingRecoverySupported = combinationConfiguration.tearingRecoverySupported
        // A null configured list becomes empty here, so this constructor never stores null.
        dataContainerReadList = combinationConfiguration.dataContainerReadList ?: emptyList()

        priority = extractPriority(priorityIndicator)
    }

    /** The name to SELECT the candidate by, as [buildAdfName]. */
    fun Build(): String = buildAdfName()

    internal fun buildAdfName(): String {
        val adfNameBuilder = StringBuilder(adfName)
        // Both conditions must hold; with the flag null or false, or the content null, the plain
        // adfName is returned unchanged.
        if (extendedSelectionSupportFlag == true && isExtendedSelectionPresent(extendedSelection)) {
            adfNameBuilder.append(extendedSelection.content?.toHexString())
        }
        return adfNameBuilder.toString()
    }

    private fun isExtendedSelectionPresent(extendedSelection: Tlv): Boolean {
        return extendedSelection.content != null
    }

    /**
     * Reads only the first content byte. For example, if toPriority gives 3 the result is 3, while
     * 0 or any negative value falls back to 15, as does an indicator whose content is null or
     * empty.
     */
    private fun extractPriority(priorityIndicator: Tlv): Int {
        val priorityByte: Byte? = priorityIndicator.content?.firstOrNull()
        return if (priorityByte != null) {
            val priority = priorityByte.toPriority()
            if (priority > minimumPriority) priority else defaultPriority
        } else {
            defaultPriority
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Candidate

        // Only identity and selection fields are compared, so two candidates differing only in
        // capability flags or dataContainerReadList are equal; hashCode uses the same fields.
        if (adfName != other.adfName) return false
        if (applicationIdentifier != other.applicationIdentifier) return false
        if (kernelId != other.kernelId) return false
        if (priorityIndicator != other.priorityIndicator) return false
        if (extendedSelectionSupportFlag != other.extendedSelectionSupportFlag) return false
        if (extendedSelection != other.extendedSelection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adfName.hashCode()
        result = 31 * result + applicationIdentifier.hashCode()
        result = 31 * result + kernelId.hashCode()
        result = 31 * result + priorityIndicator.hashCode()
        result = 31 * result + (extendedSelectionSupportFlag?.hashCode() ?: 0)
        result = 31 * result + extendedSelection.hashCode()
        return result
    }

    override fun toString(): String = DebugStrings.describe(this)
}

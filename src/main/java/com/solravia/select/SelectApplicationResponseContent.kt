/*
 * Wraps a possibly absent FCI template from a select response, so callers can look up one of its
 * TLVs by tag or clear its DF name and proprietary template.
 */
package com.solravia.select

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.solravia.common.Clearable
import com.solravia.template.FciTemplate
import com.s.p.ProprietaryTemplateDataSelect

class SelectApplicationResponseContent(
        val content: FciTemplate<ProprietaryTemplateDataSelect>?
) : Clearable {
    override fun toString() = "SelectApplicationResponseContent(content=$content)"

    /**
     * Returns null if content is null or nothing matches. The DF name is checked first, then the
     * proprietary template's fields in the listed order, and the first match wins. A null field
     * gives a null branch value, which the non-null tag never equals. Tags that match no field
     * fall back to a search of otherTlvs.
     */
    fun findTlv(tag: String) = content?.run {
        when (tag) {
            dfName.tag -> dfName
            else -> this.proprietaryTemplate?.run {
                when (tag) {
                    this.applicationLabel?.tag -> this.applicationLabel
                    this.applicationPriorityIndicator?.tag -> this.applicationPriorityIndicator
                    this.pdol?.tag -> this.pdol
                    this.languagePreference?.tag -> this.languagePreference
                    this.cardApplication?.codeTableIndex?.tag -> this.cardApplication?.codeTableIndex
                    this.cardApplication?.preferredName?.tag -> this.cardApplication?.preferredName
                    this.issuerDiscretionaryData?.logEntry?.tag -> this.issuerDiscretionaryData?.logEntry
                    this.issuerDiscretionaryData?.proprietaryData?.tag -> this.issuerDiscretionaryData?.proprietaryData
                    else -> this.issuerDiscretionaryData?.otherTlvs?.find { it.tag == tag }
                }
            }
        }
    }

    override fun clear() {
        content?.let {
            it.dfName.clear()
            it.proprietaryTemplate?.clear()
        }
    }
}

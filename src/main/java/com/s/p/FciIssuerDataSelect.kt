package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.galvevik.common.Clearable
import com.galvevik.util.ObjectFormatter

data class FciIssuerDataSelect(
    var identifier: Tlv,
    var content: Tlv,
    val tlvList: List<Tlv>
) : Clearable {
    /** The log entry, the proprietary data object (form factor indicator) and the rest, as the parser reads them. */
    val logEntry: Tlv get() = identifier
    val proprietaryData: Tlv get() = content
    val formFactorIndicator: Tlv get() = content
    val otherTlvs: List<Tlv> get() = tlvList

    override fun clear() {
        identifier.clear()
        content.clear()

        // Each element is cleared; the list keeps its size.
        tlvList.forEach { tlv -> tlv.clear() }
    }

    /**
     * Replaces the data class default output.
     */
    override fun toString(): String = ObjectFormatter.format(this)
}

package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.galvevik.common.Clearable
import com.galvevik.util.ObjectFormatter

data class FciIssuerDataSelect(
    var identifier: Tlv,
    var content: Tlv,
    val tlvList: List<Tlv>
) : Clearable {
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

package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.galvevik.common.Clearable

data class CardApplication(
    val applicationLabel: Tlv,
    val applicationPriority: Tlv
) : Clearable {
    /** The issuer code table index and the application preferred name, when the template gave them. */
    var codeTableIndex: Tlv? = null
    var preferredName: Tlv? = null

    /**
     * Clears both TLVs in place; the references themselves are kept.
     */
    override fun clear() {
        applicationLabel.clear()
        applicationPriority.clear()
    }
}

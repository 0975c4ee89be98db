package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.galvevik.common.Clearable

data class CardApplication(
    val applicationLabel: Tlv,
    val applicationPriority: Tlv
) : Clearable {
    /**
     * Clears both TLVs in place; the references themselves are kept.
     */
    override fun clear() {
        applicationLabel.clear()
        applicationPriority.clear()
    }
}

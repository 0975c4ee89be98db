/*
 * Pairs a DF name TLV with an optional Clearable proprietary template, which proprietaryTemplate
 * returns unchanged.
 */
package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.galvevik.common.Clearable

data class FciTemplate<ProprietaryTemplateData : Clearable>(
    val dfName: Tlv,
    val fciProprietaryTemplate: ProprietaryTemplateData?
) {
    val proprietaryTemplate: ProprietaryTemplateData? get() = fciProprietaryTemplate
}

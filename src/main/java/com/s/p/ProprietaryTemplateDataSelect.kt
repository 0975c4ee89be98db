/*
 * Holds six optional, mutable parts of a selection template; read-only accessors forward to them,
 * and clear() wipes each one that is non-null, skipping nulls.
 */
package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.galvevik.common.Clearable
import com.galvevik.util.ObjectFormatter

data class ProprietaryTemplateDataSelect(
    var cardApplication: CardApplication?,
    var dfName: Tlv?,
    var appTemplate: Tlv?,
    var pdol: Tlv?,
    var issuerData: Tlv?,
    var fciIssuerDataSelect: FciIssuerDataSelect?
) : Clearable {

    /**
     * Private no-argument constructor starts every part as null and is callable only from inside
     * this class.
     */
    private constructor() : this(null, null, null, null, null, null)

    /**
     * Both return null when cardApplication is unset, because the safe call short-circuits.
     */
    val applicationLabel: Tlv? get() = cardApplication?.applicationLabel
    val applicationPriorityIndicator: Tlv? get() = cardApplication?.applicationPriority

    /** The language preference, which the template parser keeps in appTemplate. */
    val languagePreference: Tlv? get() = appTemplate
    val issuerDiscretionaryData: FciIssuerDataSelect? get() = fciIssuerDataSelect

    override fun clear() {
        cardApplication?.clear()
        dfName?.clear()
        appTemplate?.clear()
        pdol?.clear()
        issuerData?.clear()
        fciIssuerDataSelect?.clear()
    }

    override fun toString(): String = ObjectFormatter.format(this)
}

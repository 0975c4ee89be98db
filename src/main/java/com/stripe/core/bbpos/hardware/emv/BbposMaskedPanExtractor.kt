/*
 * Reads the first six and last four PAN characters from TLV tag C4, removing every F before taking
 * the tail, and returns null if either part is short.
 */
package com.stripe.core.bbpos.hardware.emv

import com.stripe.hardware.emv.MaskedPanExtractor
import com.stripe.hardware.emv.TlvMap

object BbposMaskedPanExtractor : MaskedPanExtractor {
    override fun getFirstSix(tlvMap: TlvMap): String? =
        tlvMap.get("C4")?.take(6)?.takeIf { it.length == 6 }

    override fun getLastFour(tlvMap: TlvMap): String? =
        tlvMap.get("C4")?.replace("F", "")?.takeLast(4)?.takeIf { it.length == 4 }
}

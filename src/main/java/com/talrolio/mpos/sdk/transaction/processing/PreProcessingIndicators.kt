/*
 * Holds mutable flags recorded for one combination configuration during pre-processing. A
 * secondary constructor fills the qualifiers and floor-limit state from external indicator data
 * and leaves the other flags false.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.data.external.PreProcessingIndicatorData
import com.solravia.util.ToStringUtil

data class PreProcessingIndicators(
        var qualifiers: TerminalTransactionQualifiers? = null,
        var contactEnabled: Boolean = false,
        var magstripeEnabled: Boolean = false,
        var manualEntryEnabled: Boolean = false,
        var contactlessEnabled: Boolean = false,
        var floorLimitExceeded: Boolean = false) {
    constructor(data: PreProcessingIndicatorData) : this(
            qualifiers = data.terminalTransactionQualifiers,
            floorLimitExceeded = data.readerContactlessFloorLimitExceeded
    )

    /** Set by the CVM limit step, read when qualifiers are updated. */
    var cvmLimitExceeded: Boolean = false
    var onlineRequested: Boolean = false
    var notAllowed: Boolean = false

    override fun toString(): String = ToStringUtil.format(this)

    /**
     * The generated copy omits the body properties cvmLimitExceeded, onlineRequested and
     * notAllowed, so they are set again here. Equals and hashCode ignore them too. Qualifiers go
     * through their own copy call.
     */
    fun deepCopy() = copy(qualifiers = qualifiers?.copy()).also {
        it.cvmLimitExceeded = cvmLimitExceeded
        it.onlineRequested = onlineRequested
        it.notAllowed = notAllowed
    }
}

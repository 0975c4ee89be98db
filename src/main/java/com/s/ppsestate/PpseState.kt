/*
 * Holds configuration and Billing pairs plus a select response that is set later. equals and
 * hashCode use only configurations and tlvObjects, and toString is delegated to ToStringUtils.
 */
package com.s.ppsestate

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.processing.Billing
import com.s.selectppse.SelectPpseResponse
import com.s.tlv.TlvObject
import com.s.util.ToStringUtils

class PpseState private constructor(
    val configurations: List<Pair<CombinationConfiguration, Billing>>
) {
    /**
     * Left out of equals and hashCode, so setting the response changes neither.
     */
    var ppseResponse: SelectPpseResponse? = null
    private val tlvObjects: List<TlvObject>? = null

    // Public entry to the private constructor; the marker argument is not used.
    constructor(configurations: List<Pair<CombinationConfiguration, Billing>>, marker: Byte) : this(configurations)

    override fun toString(): String = ToStringUtils.toString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PpseState

        return this.configurations == other.configurations && this.tlvObjects == other.tlvObjects
    }

    override fun hashCode(): Int {
        var result = configurations.hashCode()
        // tlvObjects is always null, so this adds 0 and the hash is 31 times
        // configurations.hashCode().
        result = 31 * result + (tlvObjects?.hashCode() ?: 0)
        return result
    }
}

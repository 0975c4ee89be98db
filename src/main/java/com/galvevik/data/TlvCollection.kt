package com.galvevik.data

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** Data objects in the order they were appended. */
class TlvCollection : ArrayList<Tlv>() {
    /** Appends the data object; null appends nothing. */
    fun appendSerializable(tlv: Tlv?): TlvCollection {
        tlv?.let { add(it) }
        return this
    }

    fun append(other: TlvCollection): TlvCollection {
        addAll(other)
        return this
    }
}

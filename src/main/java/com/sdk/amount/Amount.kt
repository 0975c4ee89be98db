package com.sdk.amount

import java.util.Currency

/** A money amount in major units, with its currency when known. */
data class Amount(val value: Double?, val currency: Currency? = null) {
    /** The form compiled Java callers use for the default currency: bit 2 of mask takes it as null. */
    constructor(value: Double?, currency: Currency?, mask: Int, marker: Any?) :
        this(value, if (mask and 2 != 0) null else currency)
}

package com.sdk.amount

import java.util.Currency

/** A money amount in major units, with its currency when known. */
data class Amount(val value: Double?, val currency: Currency? = null)

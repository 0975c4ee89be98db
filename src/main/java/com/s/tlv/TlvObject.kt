package com.s.tlv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** A data object of a card response, as the selection keeps it. */
data class TlvObject(@JvmField val value: Tlv)

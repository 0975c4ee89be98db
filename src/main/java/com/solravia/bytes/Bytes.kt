package com.solravia.bytes

import com.s.dt.ByteUtils
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** The data objects of the bytes, each template followed by those inside it; throws on malformed data. */
fun ByteArray.toTlvList(): List<Tlv> = ByteUtils.parseTlvs(this, true, false)

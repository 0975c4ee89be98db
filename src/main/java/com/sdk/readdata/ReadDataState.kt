package com.sdk.readdata

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** What the read data steps work on: the data objects the card's records gave in this read. */
class ReadDataState(@JvmField val readTlvs: List<Tlv>)

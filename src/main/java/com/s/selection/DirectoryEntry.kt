package com.s.selection

import com.s.tlv.TlvObject
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** One entry of the card's PPSE directory as the entry point steps read it. */
class DirectoryEntry(
    @JvmField val adfName: TlvObject,
    @JvmField val kernelIdentifier: Tlv,
    @JvmField val extendedSelection: Tlv,
)

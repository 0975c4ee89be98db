package com.s.eb

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag

/** The tags of the EMV data objects that the kernel knows. */
object KnownTags {
    val tags: Set<String> = EmvTag.values().map { it.tag() }.toSet()
}

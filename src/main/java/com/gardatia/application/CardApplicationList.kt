package com.gardatia.application

import com.galvevik.common.Clearable
import com.s.p.DirectoryEntry

/** The directory entries of a PPSE reply, in the order the card gave them. */
class CardApplicationList(@JvmField val entries: List<DirectoryEntry>) : Clearable {
    override fun clear() {
        entries.forEach(DirectoryEntry::clear)
    }
}

package com.s.eb

import com.sdk.base.Clearable
import com.s.dq.ByteArrayUtils
import com.s.dt.ByteUtils

class TaggedValue @JvmOverloads constructor(
    val tag: TagLength,
    var content: ByteArray? = null
) : Clearable {
    override fun toString(): String {
        // A null content is printed as "null" after the tag.
        return "${tag}${content?.let { ByteArrayUtils.toHex(it) }}"
    }

    override fun clear() {
        // A null content is skipped.
        content?.let { ByteUtils.wipe(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaggedValue) return false
        // Two null contents count as equal.
        return tag == other.tag && content.contentEquals(other.content)
    }

    override fun hashCode(): Int {
        return tag.hashCode() * 31 + (content?.contentHashCode() ?: 0)
    }
}

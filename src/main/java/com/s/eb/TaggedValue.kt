/*
 * Couples a TagLength with optional content bytes. content is a property view over the public
 * value field, so both names reach the same array. Equality compares the tag and the array
 * contents.
 */
package com.s.eb

import com.sdk.base.Clearable
import com.s.dq.ByteArrayUtils
import com.s.dt.ByteUtils
import com.s.tlv.TagSpec

class TaggedValue @JvmOverloads constructor(
    val tag: TagLength,
    content: ByteArray? = null
) : Clearable {
    /** The content, as a field. */
    @JvmField
    var value: ByteArray? = content

    var content: ByteArray?
        get() = value
        set(content) {
            value = content
        }

    /** The declared length, as the tag copy reads it. */
    @JvmField
    val spec: TagSpec = TagSpec(tag.length)

    override fun toString(): String {
        return "${tag}${content?.let { ByteArrayUtils.toHex(it) }}"
    }

    override fun clear() {
        // Wipes the array in place, so any other holder of the same array sees it wiped; the
        // reference itself is kept.
        content?.let { ByteUtils.wipe(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaggedValue) return false
        // contentEquals on nullable arrays treats two null contents as equal.
        return tag == other.tag && content.contentEquals(other.content)
    }

    override fun hashCode(): Int {
        return tag.hashCode() * 31 + (content?.contentHashCode() ?: 0)
    }
}

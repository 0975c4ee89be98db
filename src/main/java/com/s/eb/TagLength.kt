/*
 * Pairs a tag string with a declared length, and equality and hashing use both. toString appends
 * the length in hex, and isKnown is fixed at construction by membership in KnownTags.tags.
 */
package com.s.eb

import com.sdk.encoding.NumberUtils

class TagLength(val tag: String?, val length: Int) {
    val isKnown = KnownTags.tags.contains(tag)

    override fun toString(): String {
        return "${tag}${NumberUtils.toHex(length)}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagLength) return false
        return tag == other.tag && length == other.length
    }

    override fun hashCode(): Int {
        return (tag?.hashCode() ?: 0) * 31 + (length.hashCode())
    }
}

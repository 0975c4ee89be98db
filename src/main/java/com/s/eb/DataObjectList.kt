/*
 * Holds a data object list as TaggedValue entries. The byte constructor parses tag and length
 * pairs with no values, and the copy constructor rebuilds entries from another list's Tlv copies.
 * Contents can then be filled per entry. toByteArray concatenates those contents in entry order,
 * without tags or lengths. clear wipes each content before dropping the entries.
 */
package com.s.eb

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.base.ByteEncodable
import com.sdk.base.Clearable
import com.s.dq.ByteArrayUtils
import com.sdk.encoding.NumberUtils
import com.sdk.util.ByteArrayBuilder
import com.s.dt.ByteUtils

class DataObjectList : ByteEncodable, Clearable {
    private val bytes: ByteArray?
    var entries: MutableList<TaggedValue> = mutableListOf()

    constructor(bytes: ByteArray?) {
        this.bytes = bytes
        if (bytes?.isNotEmpty() == true) {
            entries.addAll(parseEntries())
        }
    }

    /**
     * Passing an empty array skips parsing; the entries are then replaced by ones rebuilt from the
     * copied Tlv tags, lengths and contents.
     */
    constructor(source: DataObjectList) : this(ByteArray(0)) {
        entries = source.toTlvList().map {
            it.copy()
        }
        .map { TaggedValue(TagLength(it.tag, it.length), it.content) }.toMutableList()
    }

    /**
     * Returns only the first match, so a repeated tag later in the list is never found.
     */
    fun findByTag(s: String): TaggedValue? = this.entries.firstOrNull { it.tag.tag == s }

    fun find(tag: String): TaggedValue? = findByTag(tag)

    fun forEachValue(function: (TaggedValue) -> Unit) {
        entries.forEach {
            function(it)
        }
    }

    /**
     * Writes values only, in list order; the tags and lengths that described them are not emitted.
     */
    override fun toByteArray(): ByteArray {
        val d = ByteArrayBuilder()
        entries.forEach {
            d.append(it.content)
        }

        return d.build()
    }

    override fun clear() {
        entries.forEach { it.clear() }
        entries.clear()
    }

    private fun parseEntries(): List<TaggedValue> {
        val list = mutableListOf<TaggedValue>()
        bytes?.let { bytes ->

            // walk the tag/length pairs; a data object list carries no values

            var startPosition: Int

            var position = 0

            while (position < bytes.size) {

                // A multi-byte tag adds its subsequent bytes. For example, if
                // countSubsequentTagBytes returns 1 for input 9F 02 06, then tagBytesSize is 2,
                // the length byte sits at 2 and gives 6, and the next entry starts at 3.
                val multiByteTag = ByteUtils.isMultiByteTag(bytes[position])

                startPosition = position

                // the subsequent tag bytes only matter for a multi-byte tag
                val tagBytesSize = 1 + if (multiByteTag) {
                    // TLV tag, second byte
                    val startSecondByte = startPosition + 1

                    ByteUtils.countSubsequentTagBytes(bytes.copyOfRange(startSecondByte, bytes.size))
                } else {
                    0
                }

                // the length is a single byte right after the tag
                val lengthPosition = startPosition + tagBytesSize

                // a trailing entry without its tag or length byte is incomplete
                if (lengthPosition >= bytes.size) {
                    // Drops a trailing tag that has no length byte rather than reading past the
                    // array.
                    break
                }

                val taggedBytes =
                    bytes.copyOfRange(startPosition, startPosition + tagBytesSize)

                // position will be a startPosition of the next entry
                position = lengthPosition + 1

                list.add(
                    TaggedValue(
                        TagLength(
                            tag = ByteArrayUtils.toHex(taggedBytes),
                            length = NumberUtils.toUnsignedInt(bytes[lengthPosition])
                        )
                    )
                )
            }
        }

        // Returns a read-only copy of the collected entries.
        return list.toList()
    }

    /**
     * The non-null assertion throws if any entry carries a null tag.
     */
    fun toTlvList(): List<Tlv> = this.entries.map { Tlv(it.tag.tag!!, it.content) }

    override fun toString(): String {
        return entries.joinToString("") {
            // Entries with null content add nothing to the hex string.
            ByteArrayUtils.toHex(it.content ?: byteArrayOf())
        }
    }
}

package com.s.state

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** The card's data objects that a validation chain looks tags up in, and how far that chain got. */
class ProcessingState(private val tlvs: List<Tlv>) {
    @JvmField
    val progress = Progress()

    /** The first data object with this tag, or one with the tag and no content when there is none. */
    fun findTlv(tag: String): Tlv = tlvs.firstOrNull { it.tag == tag } ?: Tlv(tag)

    class Progress {
        var isComplete: Boolean = false
            private set

        fun markComplete() {
            isComplete = true
        }
    }
}

package com.stripe.kmpcore.ktlv.messages.bbpos

import com.stripe.kmpcore.ktlv.wire.Tag

enum class TaggedDataElementSpec(
    val humanReadableName: String,
    val description: String,
    val tag: Tag,

) {
    KSN_OF_ONLINE_PIN(
        humanReadableName = "KSN of Online PIN",
        description = "The Key Serial Number of the Online PIN.",
        tag = Tag.fromByteArrayUnchecked(byteArrayOf(0xc1.toByte()))
    );

    companion object {
        /**
         * Built once from the entries. Tags must be unique, since associateBy keeps only the last
         * entry for a repeated tag.
         */
        private val taggedDataElementSpecByTag =
            TaggedDataElementSpec
                .entries
                .associateBy { it.tag }

        /**
         * Tries to convert the given [Tag] into an instance of [TaggedDataElementSpec]. Returns null
         * if no instance of [TaggedDataElementSpec] corresponds to the given [Tag].
         */
        fun fromTagOrNull(tag: Tag): TaggedDataElementSpec? =
            taggedDataElementSpecByTag[tag]
    }
}

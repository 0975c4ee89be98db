/*
 * Turns raw tag values into display text: each entry renders bytes one way, and forTag picks the
 * entry for a tag string from a fixed table.
 */
package com.talrolio.mpos.sdk.core.emv.tlv

import com.shared.util.toHexString

@Suppress("EnumEntryName")
enum class TlvValueFormatter {
    HEX_STRING {
        override fun format(bytes: ByteArray): String = bytes.toHexString()
    },
    ASCII_STRING {
        // Decodes as UTF-8; bytes that are not valid UTF-8 become replacement characters rather
        // than causing a failure.
        override fun format(bytes: ByteArray): String =
            String(bytes, Charsets.UTF_8)
    };

    internal abstract fun format(bytes: ByteArray): String

    companion object {
        /**
         * Keys are tagValue() strings, so forTag needs that same string form to find a match.
         */
        private val formatsByTag: Map<String, TlvValueFormatter> = mapOf(
            TlvTag.DEDICATED_FILE_DF_NAME.tagValue() to HEX_STRING,
            TlvTag.APPLICATION_PRIORITY_INDICATOR.tagValue() to HEX_STRING,
            TlvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.tagValue() to HEX_STRING,

            TlvTag.APPLICATION_LABEL.tagValue() to ASCII_STRING,
            TlvTag.LANGUAGE_PREFERENCE.tagValue() to ASCII_STRING,

            TlvTag.APPLICATION_DEDICATED_FILE_ADF_NAME.tagValue() to HEX_STRING,
            TlvTag.KERNEL_ID.tagValue() to HEX_STRING,
            TlvTag.APPLICATION_PREFERRED_NAME.tagValue() to ASCII_STRING
        )

        /**
         * Unmapped tags fall back to HEX_STRING, so only the three ASCII_STRING entries change the
         * result.
         */
        fun forTag(tag: String): TlvValueFormatter = formatsByTag[tag] ?: HEX_STRING
    }
}

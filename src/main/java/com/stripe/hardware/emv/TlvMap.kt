package com.stripe.hardware.emv

import com.stripe.kmpcore.ktlv.wire.TlvDataObject
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

/** How a card was presented, as the payment method names it. */
enum class SourceType { CARD_PRESENT, INTERAC_PRESENT }

/**
 * The data objects of an EMV TLV string by tag, nested ones included; tags and values are
 * uppercase hex.
 */
class TlvMap private constructor(private val values: Map<String, String>) {
    fun get(tag: String): String? = values[tag.uppercase()]

    /** Interac when the application's AID carries Interac's registered provider id. */
    val sourceType: SourceType
        get() = if (AID_TAGS.any { get(it)?.startsWith(INTERAC_RID) == true }) {
            SourceType.INTERAC_PRESENT
        } else {
            SourceType.CARD_PRESENT
        }

    /** The card's preferred languages (tag 5F2D), two-letter codes in order of preference. */
    val languagePreferences: List<String>?
        get() = get(LANGUAGE_PREFERENCE)
            ?.let { runCatching { it.hexToByteArray().decodeToString() }.getOrNull() }
            ?.chunked(2)
            ?.filter { it.length == 2 }
            ?.map { it.lowercase() }

    companion object {
        private val AID_TAGS = listOf("4F", "84", "9F06")
        private const val INTERAC_RID = "A000000277"
        private const val LANGUAGE_PREFERENCE = "5F2D"

        /** Null when [tlv] is not well-formed TLV hex. */
        fun toTlvMap(tlv: String): TlvMap? =
            runCatching { TlvObjectList.fromStringOrThrow(tlv) }.getOrNull()?.let { list ->
                val values = mutableMapOf<String, String>()
                fun collect(objects: List<TlvDataObject>) {
                    objects.forEach { dataObject ->
                        values.putIfAbsent(dataObject.tag.toString(), dataObject.value.toHexString().uppercase())
                        dataObject.constructedObjectList()?.let { collect(it) }
                    }
                }
                collect(list)
                TlvMap(values)
            }
    }
}

/** Reads the masked PAN digits a reader puts in the EMV data. */
interface MaskedPanExtractor {
    fun getFirstSix(tlvMap: TlvMap): String?

    fun getLastFour(tlvMap: TlvMap): String?
}

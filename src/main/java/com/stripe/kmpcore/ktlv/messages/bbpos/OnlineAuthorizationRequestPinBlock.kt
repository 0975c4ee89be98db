/*
 * Holds the encrypted PIN block and its key serial number taken from a TLV object list. Any other
 * tags, and any repeated tag, are kept as extraneous fields. The string and byte-array parsers
 * both build a TlvObjectList and pass it to fromObjectList. toTlvString writes the PIN data first,
 * then the KSN, then the extraneous fields. Equality and hashing compare only the two byte arrays,
 * by content.
 */
package com.stripe.kmpcore.ktlv.messages.bbpos

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvDataObject
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

data class OnlineAuthorizationRequestPinBlock(
    val epb: ByteArray?,
    val epbKsn: ByteArray?,
    val extraneousFields: List<TlvDataObject>
) {
    companion object {
        /**
         * Malformed input is not caught here, so an IllegalArgumentException from TlvObjectList
         * reaches the caller.
         */
        @Throws(IllegalArgumentException::class)
        fun fromStringOrThrow(input: CharSequence): OnlineAuthorizationRequestPinBlock =
            fromObjectList(TlvObjectList.fromStringOrThrow(input))

        @Throws(IllegalArgumentException::class)
        fun fromByteArrayOrThrow(input: ByteArray): OnlineAuthorizationRequestPinBlock =
            fromObjectList(TlvObjectList.fromByteArrayOrThrow(input))

        fun fromObjectList(objectList: TlvObjectList): OnlineAuthorizationRequestPinBlock {
            // Only the first occurrence of each tag can fill epb or epbKsn. If two PIN data
            // objects arrive, the first becomes epb and the second is kept in extraneousFields.
            val encounteredTags = mutableSetOf<Tag>()
            var epb: ByteArray? = null
            var epbKsn: ByteArray? = null
            val extraneousFields = mutableListOf<TlvDataObject>()
            objectList.forEach { tlv ->
                if (!encounteredTags.add(tlv.tag)) {
                    extraneousFields += tlv
                } else {
                    when (tlv.tag) {
                        // The PIN data tag comes from the emv spec, while the KSN tag below comes
                        // from this package's spec.
                        com.stripe.kmpcore.ktlv.messages.emv.TaggedDataElementSpec.TRANSACTION_PERSONAL_IDENTIFICATION_NUMBER_PIN_DATA.tag -> {
                            epb = tlv.value
                        }
                        TaggedDataElementSpec.KSN_OF_ONLINE_PIN.tag -> {
                            epbKsn = tlv.value
                        }
                        else -> extraneousFields += tlv
                    }
                }
            }
            // A field missing from the input stays null, and extraneous fields keep their input
            // order.
            return OnlineAuthorizationRequestPinBlock(epb, epbKsn, extraneousFields)
        }

        /**
         * Constructs a new [OnlineAuthorizationRequestPinBlock] from required elements.
         */
        fun fromEpbAndEpbKsn(epb: ByteArray, epbKsn: ByteArray) =
            OnlineAuthorizationRequestPinBlock(epb, epbKsn, emptyList())
    }

    /**
     * contentToString prints the array bytes instead of the array identity.
     */
    override fun toString(): String =
        "OnlineAuthorizationRequestPinBlock(" +
            "epb=${epb?.contentToString()}, " +
            "epbKsn=${epbKsn?.contentToString()}, " +
            "extraneousFields=$extraneousFields)"

    /**
     * extraneousFields is not compared, so two blocks that differ only in extra fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OnlineAuthorizationRequestPinBlock

        // Two null arrays count as equal, and a null array never equals a non-null one.
        if (epb != null) {
            if (other.epb == null) return false
            if (!epb.contentEquals(other.epb)) return false
        } else if (other.epb != null) return false
        if (epbKsn != null) {
            if (other.epbKsn == null) return false
            if (!epbKsn.contentEquals(other.epbKsn)) return false
        } else if (other.epbKsn != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes as 0. This matches equals, since both ignore extraneousFields.
        var result = epb?.contentHashCode() ?: 0
        result = 31 * result + (epbKsn?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Returns the string representation of this [OnlineAuthorizationRequestPinBlock] in TLV form.
     */
    fun toTlvString(): String =
        buildList {
            // Re-serialising a parsed block with its KSN before its PIN data swaps those two into
            // this fixed order.
            epb?.let {
                add(
                    TlvDataObject(
                        tag = com.stripe.kmpcore.ktlv.messages.emv.TaggedDataElementSpec.TRANSACTION_PERSONAL_IDENTIFICATION_NUMBER_PIN_DATA.tag,
                        value = it
                    )
                )
            }
            epbKsn?.let {
                add(
                    TlvDataObject(
                        tag = TaggedDataElementSpec.KSN_OF_ONLINE_PIN.tag,
                        value = it
                    )
                )
            }
            addAll(extraneousFields)
        }
            .let(::TlvObjectList)
            .toString()
}

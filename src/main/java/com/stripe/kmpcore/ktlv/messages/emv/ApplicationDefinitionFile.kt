package com.stripe.kmpcore.ktlv.messages.emv

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvDataObject
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

/**
 * Application Definition File (ADF)
 *
 * Data object containing all fields used to define the [ApplicationDefinitionFile]
 *
 * @param [rawApplicationLabel] raw byte array holding the human-readable application label
 * @param [adfName] raw byte array containing the [ApplicationDefinitionFile] name, used to derive properties
 * of the application based on the application provider if not in the list of EMV specification defined
 * "Registered application provider identifiers"
 * @param [rawApplicationPriorityIndicator] raw byte array containing a priority value to associate to the
 * application. Used for selection algorithms in a multi-application environment
 * @param [rawApplicationPreferredName] raw byte array containing the application preferred name chosen to be
 * displayed by the chip
 * @param [extraneousFields] any [TlvDataObject] which appeared within the input [TlvObjectList] that was not
 * one of the dedicated tag fields above, or which repeated an already encountered tag
 */
data class ApplicationDefinitionFile(
    val rawApplicationLabel: ByteArray?,
    val adfName: ByteArray?,
    val rawApplicationPriorityIndicator: ByteArray?,
    val rawApplicationPreferredName: ByteArray?,
    val extraneousFields: List<TlvDataObject>,
) {
    // Byte arrays are compared by content; extraneousFields is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object of another runtime class, or null, is unequal.
        if (javaClass != other?.javaClass) return false

        other as ApplicationDefinitionFile

        // A field pair is equal when both are null or both hold the same bytes; one null and one
        // non-null is unequal. The three fields below repeat this rule.
        if (rawApplicationLabel != null) {
            if (other.rawApplicationLabel == null) return false
            if (!rawApplicationLabel.contentEquals(other.rawApplicationLabel)) return false
        } else if (other.rawApplicationLabel != null) return false
        if (adfName != null) {
            if (other.adfName == null) return false
            if (!adfName.contentEquals(other.adfName)) return false
        } else if (other.adfName != null) return false
        if (rawApplicationPriorityIndicator != null) {
            if (other.rawApplicationPriorityIndicator == null) return false
            if (!rawApplicationPriorityIndicator.contentEquals(other.rawApplicationPriorityIndicator)) return false
        } else if (other.rawApplicationPriorityIndicator != null) return false
        if (rawApplicationPreferredName != null) {
            if (other.rawApplicationPreferredName == null) return false
            if (!rawApplicationPreferredName.contentEquals(other.rawApplicationPreferredName)) return false
        } else if (other.rawApplicationPreferredName != null) return false

        return true
    }

    /**
     * Hashes the same four arrays by content, with null counted as 0, so objects equal under
     * equals get equal hashes. extraneousFields is left out, matching equals.
     */
    override fun hashCode(): Int {
        var result = rawApplicationLabel?.contentHashCode() ?: 0
        result = 31 * result + (adfName?.contentHashCode() ?: 0)
        result = 31 * result + (rawApplicationPriorityIndicator?.contentHashCode() ?: 0)
        result = 31 * result + (rawApplicationPreferredName?.contentHashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Given a [CharSequence], parse it into a [ApplicationDefinitionFile].
         * An exception will be thrown if the input is not a valid TLV string, see
         * [TlvObjectList.fromStringOrThrow] for more details
         *
         * @param input the [CharSequence] to be parsed into a [ApplicationDefinitionFile]
         *
         * @return a [ApplicationDefinitionFile] containing high level information from the
         * fields defined above. Any other or repeated fields present within the
         * input TLV are added to [extraneousFields]
         *
         * @see TlvObjectList
         */
        @Throws(IllegalArgumentException::class)
        fun fromStringOrThrow(input: CharSequence) = fromObjectList(
            TlvObjectList.fromStringOrThrow(input)
        )

        /**
         * Given a [ByteArray], parse it into a [ApplicationDefinitionFile].
         * An exception will be thrown if the input is not a valid TLV byte array, see
         * [TlvObjectList.fromByteArrayOrThrow] for more details
         *
         * @param input the [ByteArray] to be parsed into a [ApplicationDefinitionFile]
         *
         * @return a [ApplicationDefinitionFile] containing high level information from the
         * fields defined above. Any other or repeated fields present within the
         * input TLV are added to [extraneousFields]
         *
         * @see TlvObjectList
         */
        @Throws(IllegalArgumentException::class)
        fun fromByteArrayOrThrow(input: ByteArray) = fromObjectList(
            TlvObjectList.fromByteArrayOrThrow(input)
        )

        /**
         * Given a [TlvObjectList], parse it into a [ApplicationDefinitionFile].
         *
         * @param objectList the [TlvObjectList] to be parsed into a [ApplicationDefinitionFile]
         *
         * @return a [ApplicationDefinitionFile] containing high level information from the
         * fields defined above. Any other or repeated fields present within the
         * input TLV are added to [extraneousFields]
         *
         * @see TlvObjectList
         */
        fun fromObjectList(objectList: TlvObjectList): ApplicationDefinitionFile {
            // Tags seen so far. The first object with a tag fills its field; every later object
            // with that tag goes to extraneousFields.
            val alreadyEncounteredTags = mutableSetOf<Tag>()

            // A field whose tag never appears stays null. An empty list yields four nulls and no
            // extraneous fields.
            var rawApplicationLabel: ByteArray? = null
            var adfName: ByteArray? = null
            var rawApplicationPriorityIndicator: ByteArray? = null
            var rawApplicationPreferredName: ByteArray? = null
            val extraneousFields: MutableList<TlvDataObject> = mutableListOf()

            // extraneousFields keeps the input order of the objects it receives.
            objectList.forEach { dataObject ->
                // If the object holds a tag which has already been encountered, put it into
                // the extraneous fields list and move to the next object
                if (!alreadyEncounteredTags.add(dataObject.tag)) {
                    extraneousFields.add(dataObject)
                    return@forEach
                }

                // Unknown tags are also recorded in alreadyEncounteredTags, so their first and
                // repeated occurrences both end up in extraneousFields.
                when (dataObject.tag) {
                    TaggedDataElementSpec.APPLICATION_LABEL.tag -> {
                        rawApplicationLabel = dataObject.value
                    }

                    TaggedDataElementSpec.APPLICATION_DEDICATED_FILE_ADF_NAME.tag -> {
                        adfName = dataObject.value
                    }

                    TaggedDataElementSpec.APPLICATION_PRIORITY_INDICATOR.tag -> {
                        rawApplicationPriorityIndicator = dataObject.value
                    }
                    TaggedDataElementSpec.APPLICATION_PREFERRED_NAME.tag -> {
                        rawApplicationPreferredName = dataObject.value
                    }

                    else -> extraneousFields.add(dataObject)
                }
            }

            return ApplicationDefinitionFile(
                rawApplicationLabel,
                adfName,
                rawApplicationPriorityIndicator,
                rawApplicationPreferredName,
                extraneousFields
            )
        }
    }
}

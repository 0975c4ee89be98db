package com.stripe.kmpcore.ktlv.util

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvDataObject
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

private const val REDACTION_CHAR = '\u2588'

/**
 * Convert a [TlvObjectList] to a String Representation that has specific tags redacted.
 *
 * @param [sensitiveTags]: a [List] of tags corresponding to data-elements of [TlvDataObject]s that
 * should be redacted.
 * @param [redactionChar]: The redaction character to use
 *
 * @return the redacted [String] version of the [TlvObjectList]
 */
@Throws(IllegalArgumentException::class)
fun TlvObjectList.toStringRedacted(
    sensitiveTags: List<Tag>,
    redactionChar: Char = REDACTION_CHAR
): String {
    var redactedTlvString = ""
    dataObjects.forEach { tlvObject ->
        // note that the string length will be 2 x the # of bytes represented by the input
        val valueLength = tlvObject.value.size * 2
        val requiresRedaction = sensitiveTags.any {
            // Only the requested tag's text is uppercased; the object's tag text is compared as it
            // is.
            it.toString().uppercase() == tlvObject.tag.toString()
        }

        when {
            // This is checked before isConstructed, so a sensitive constructed object is masked
            // whole and its children are not examined.
            requiresRedaction -> {
                // Keeps the tag and length text and replaces the value with the same number of
                // redaction characters.
                redactedTlvString += tlvObject.toString().dropLast(valueLength) +
                    redactionChar.toString().repeat(valueLength)
            }

            tlvObject.isConstructed -> {
                val nestedList = tlvObject.constructedObjectList()
                // If the nested list is null, this object adds nothing to the output.
                nestedList?.toStringRedacted(
                    sensitiveTags = sensitiveTags,
                    redactionChar = redactionChar,
                )?.let {
                    redactedTlvString += tlvObject.toString().dropLast(valueLength) + it
                }
            }

            else -> redactedTlvString += tlvObject
        }
    }
    return redactedTlvString
}

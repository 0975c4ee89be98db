/*
 * Serializes a time-based date-time unit as a one-field structure holding its length in
 * nanoseconds. The descriptor is built once and shared by both directions, and deserialize accepts
 * sequential and indexed decoding alike, failing when the field never appears.
 */
package com.stripe.stripeterminal.kotlinx.datetime.serializers

import com.stripe.stripeterminal.kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object TimeBasedDateTimeUnitSerializer : KSerializer<DateTimeUnit.TimeBased> {
    /**
     * PUBLICATION mode lets concurrent threads each run the builder and keeps the first result
     * published; every run builds the same one-element descriptor.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("serializable: kotlinx.datetime.DateTimeUnit.TimeBased") {
            element<Long>("nanoseconds")
        }
    }

    override fun serialize(encoder: Encoder, value: DateTimeUnit.TimeBased) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.nanoseconds)
        }
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.TimeBased {
        // A separate flag is needed because a decoded 0 cannot be told apart from the initial
        // value of nanoseconds.
        var seen = false
        var nanoseconds = 0L
        decoder.decodeStructure(descriptor) {
            // Sequential formats deliver elements in descriptor order, so the single field is read
            // directly without asking for indices.
            if (decodeSequentially()) {
                nanoseconds = decodeLongElement(descriptor, 0)
                seen = true
            } else {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // If the field appears twice, the last value read wins.
                            nanoseconds = decodeLongElement(descriptor, 0)
                            seen = true
                        }
                        else -> throwUnknownIndexException(index)
                    }
                }
            }
        }
        // For example, an empty object ends the loop at DECODE_DONE with seen still false and
        // throws here.
        if (!seen) throw MissingFieldException("nanoseconds", descriptor.serialName)
        return DateTimeUnit.TimeBased(nanoseconds)
    }
}

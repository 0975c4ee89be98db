/*
 * Holds a protobuf message with one optional ReaderResponse field at tag 1 and converts it to and
 * from the wire format through the companion ADAPTER. Instances are not changed in place: changes
 * go through newBuilder or copy, and both carry the unknown-field bytes forward. Fields this class
 * does not recognize therefore survive a decode followed by a re-encode. The adapter sizes,
 * writes, reads and redacts the message, and hands the nested field to ReaderResponse.ADAPTER.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ActivateGiftCardResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "readerResponse",
    )
    val reader_response: ReaderResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivateGiftCardResponse, ActivateGiftCardResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the field and the preserved unknown bytes into a fresh Builder, so calling build() on
     * an unchanged builder gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reader_response = reader_response
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ActivateGiftCardResponse) return false
        // Unknown bytes take part in equality, so two messages with the same reader_response but
        // different unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (reader_response != other.reader_response) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
        // message whose hash really comes out as 0 is recomputed on each call, which still gives
        // the same answer because the fields are vals.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Multiplies the running hash by 37 and adds the field's hash, with a null
            // reader_response adding 0.
            result = result * 37 + (reader_response?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null field is left out, so an empty message prints as ActivateGiftCardResponse{}.
        if (reader_response != null) result += """reader_response=$reader_response"""
        return result.joinToString(
                prefix = "ActivateGiftCardResponse{",
                separator = ", ",
                postfix = "}",
        )
    }

    fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString = this.unknownFields): ActivateGiftCardResponse = ActivateGiftCardResponse(reader_response, unknownFields)

    class Builder : Message.Builder<ActivateGiftCardResponse, Builder>() {
        @JvmField
        var reader_response: ReaderResponse? = null

        fun reader_response(reader_response: ReaderResponse?): Builder {
            this.reader_response = reader_response
            return this
        }

        // buildUnknownFields supplies whatever unknown bytes were added to the builder, for
        // example by newBuilder.
        override fun build(): ActivateGiftCardResponse = ActivateGiftCardResponse(
                reader_response,
                buildUnknownFields(),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ActivateGiftCardResponse> = object : ProtoAdapter<ActivateGiftCardResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                ActivateGiftCardResponse::class,
                "type.googleapis.com/com.stripe.iot_relay.pub.api.ActivateGiftCardResponse",
                Syntax.PROTO_3,
                null,
                "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
        ) {
            override fun encodedSize(value: ActivateGiftCardResponse): Int {
                var size = value.unknownFields.size
                // Counts the unknown bytes, plus the tag, length prefix and body of the nested
                // message only when it is present. An absent field adds nothing.
                size += if (value.reader_response != null) ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response) else 0
                return size
            }

            override fun encode(writer: ProtoWriter, value: ActivateGiftCardResponse) {
                if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
                // Unknown bytes go after the known field, so a decoded message re-encodes in the
                // same field order.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ActivateGiftCardResponse) {
                // ReverseProtoWriter fills its output from back to front. Writing the unknown
                // bytes first places them last, which gives the same byte layout as the forward
                // encoder.
                writer.writeBytes(value.unknownFields)
                if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
            }

            override fun decode(reader: ProtoReader): ActivateGiftCardResponse {
                var reader_response: ReaderResponse? = null
                // forEachTag reads tags until the message ends and returns the bytes of every tag
                // passed to readUnknownField. If tag 1 appears twice, the later value replaces the
                // earlier one here.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ActivateGiftCardResponse(
                        reader_response = reader_response,
                        unknownFields = unknownFields
                )
            }

            override fun redact(value: ActivateGiftCardResponse): ActivateGiftCardResponse {
                // Redaction redacts the nested message if present, leaves null as null, and drops
                // all unknown bytes.
                return value.copy(
                        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                )
            }
        }

        /**
         * Lets callers configure a Builder in a lambda and get the built message back in one
         * expression.
         */
        inline fun build(block: Builder.() -> Unit): ActivateGiftCardResponse = Builder().apply(block).build()
    }
}

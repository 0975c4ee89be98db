/*
 * An immutable proto3 Wire message with an optional id, typed as a wrapped string value, and a
 * repeated expand list. Bytes of fields it does not recognise are kept as unknownFields, so they
 * survive decoding and re-encoding. New instances come from Builder, copy or the companion build
 * DSL. ADAPTER computes the encoded size, encodes forwards or in reverse, decodes and redacts.
 * hashCode caches its result in the hashCode field of the Message base class.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class RetrieveReaderRequest(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
                schemaIndex = 0
        )
        @JvmField
        val id: String? = null,
        expand: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<RetrieveReaderRequest, RetrieveReaderRequest.Builder>(
        ADAPTER, unknownFields
) {
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            schemaIndex = 1
    )
    @JvmField
    val expand: List<String> = immutableCopyOf("expand", expand)

    /**
     * Copies id, expand and the retained unknown fields into a fresh Builder, so calling build()
     * on it gives an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.expand = expand
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RetrieveReaderRequest) return false
        // Unknown fields count toward equality, so two messages with the same id and expand but
        // different retained bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (expand != other.expand) return false
        return true
    }

    override fun hashCode(): Int {
        // A value of 0 means the hash has not been computed yet. If the real hash is 0, it is
        // recomputed on each call but stays correct. With empty unknownFields and a null id, the
        // result is unknownFields.hashCode() * 37 + 0, then * 37 + expand.hashCode().
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + expand.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=$id"""
        // A null id and an empty expand are both left out, so a default message prints as
        // "RetrieveReaderRequest{}".
        if (expand.isNotEmpty()) result += """expand=${sanitize(expand)}"""
        return result.joinToString(separator = ", ", prefix = "RetrieveReaderRequest{", postfix = "}")
    }

    /**
     * Any argument that is left out keeps the current value, including the unknown field bytes.
     */
    fun copy(
            id: String? = this.id,
            expand: List<String> = this.expand,
            unknownFields: ByteString = this.unknownFields
    ): RetrieveReaderRequest {
        return RetrieveReaderRequest(id, expand, unknownFields)
    }

    class Builder : Message.Builder<RetrieveReaderRequest, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var expand: List<String> = emptyList()

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun expand(expand: List<String>): Builder {
            // Rejects a list that contains a null element, which can only come from Java callers,
            // before it is stored.
            checkElementsNotNull(expand)
            this.expand = expand
            return this
        }

        /**
         * buildUnknownFields gathers any bytes added through addUnknownFields, for example by
         * newBuilder.
         */
        override fun build(): RetrieveReaderRequest {
            return RetrieveReaderRequest(
                    id = id,
                    expand = expand,
                    unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RetrieveReaderRequest> = object : ProtoAdapter<RetrieveReaderRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                RetrieveReaderRequest::class,
                "type.googleapis.com/com.stripe.proto.api.rest.RetrieveReaderRequest",
                Syntax.PROTO_3,
                null,
                "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
        ) {
            // Must equal the number of bytes encode writes. Tag 1 counts only when id is non-null.
            // Each expand element adds its own tagged size, and an empty list adds 0.
            override fun encodedSize(`value`: RetrieveReaderRequest): Int {
                var size = value.unknownFields.size
                if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.expand)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RetrieveReaderRequest) {
                // id is written as a wrapper value, so a null id is left out entirely, while an
                // empty string is still written.
                if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.expand)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the fields are written in
            // reverse order. This gives the same final layout as the forward encode: id, then
            // expand, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, `value`: RetrieveReaderRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.expand)
                if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): RetrieveReaderRequest {
                var id: String? = null
                val expand = mutableListOf<String>()
                // forEachTag reads tags until the message ends and returns the bytes consumed
                // through readUnknownField. Each tag-2 occurrence appends one element, so the
                // expand entries build up in wire order.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
                        2 -> expand.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RetrieveReaderRequest(
                        id = id,
                        expand = expand,
                        unknownFields = unknownFields
                )
            }

            // Replaces id with the result of STRING_VALUE.redact and drops the unknown fields,
            // while expand is kept unchanged.
            override fun redact(`value`: RetrieveReaderRequest): RetrieveReaderRequest = value.copy(
                    id = value.id?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs body on a new Builder and then builds, so callers can set fields in a block.
         */
        fun build(body: Builder.() -> Unit): RetrieveReaderRequest {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}

/*
 * Models a proto3 message whose only known field, tag 1, is a boolean named value_ in Kotlin and
 * value in the schema, with unrecognized fields kept as raw bytes. Its companion ADAPTER sizes,
 * encodes and decodes that layout, omitting the field when it is false so a default message adds
 * no bytes of its own. Instances are immutable; changes go through newBuilder, Builder or copy,
 * and each of these carries the unknown bytes along.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding.LENGTH_DELIMITED
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

/**
 * declaredName records the schema name value for the Kotlin property value_.
 */
class SetHapticFeedbackEnabledRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = OMIT_IDENTITY,
        declaredName = "value",
        schemaIndex = 0,
    )
    @JvmField
    val value_: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetHapticFeedbackEnabledRequest, SetHapticFeedbackEnabledRequest.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.value_ = value_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetHapticFeedbackEnabledRequest) return false
        // Equality checks the unknown bytes as well as value_, so round-tripped messages compare
        // equal only if their extra fields also match.
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        return true
    }

    /**
     * Computed once and cached in the inherited hashCode field as unknownFields.hashCode() * 37 +
     * value_.hashCode(); 0 is treated as not yet computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + value_.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """value_=$value_"""
        return result.joinToString(prefix = "SetHapticFeedbackEnabledRequest{", separator = ", ", postfix = "}")
    }

    fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields) =
        SetHapticFeedbackEnabledRequest(value_, unknownFields)

    /**
     * Mutable form that starts at false; build() pairs value_ with the unknown bytes gathered by
     * buildUnknownFields.
     */
    class Builder : Message.Builder<SetHapticFeedbackEnabledRequest, Builder>() {
        @JvmField
        var value_: Boolean = false

        fun value_(value_: Boolean): Builder {
            this.value_ = value_
            return this
        }

        override fun build() = SetHapticFeedbackEnabledRequest(
            value_ = value_,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SetHapticFeedbackEnabledRequest> = object :
            ProtoAdapter<SetHapticFeedbackEnabledRequest>(
            LENGTH_DELIMITED,
            SetHapticFeedbackEnabledRequest::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.SetHapticFeedbackEnabledRequest",
            PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            // For example, value_ = false with no unknown bytes sizes to 0, and encode writes
            // nothing for that message, so the two stay in agreement.
            override fun encodedSize(`value`: SetHapticFeedbackEnabledRequest): Int {
                var size = value.unknownFields.size
                if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SetHapticFeedbackEnabledRequest) {
                if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // The order is reversed from the forward encode because this writer prepends; the
            // resulting bytes are identical.
            override fun encode(writer: ReverseProtoWriter, `value`: SetHapticFeedbackEnabledRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
            }

            override fun decode(reader: ProtoReader): SetHapticFeedbackEnabledRequest {
                var value_: Boolean = false
                // Every tag other than 1 is read as unknown and collected into the bytes
                // forEachTag returns; if tag 1 appears more than once, the last value is kept.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> value_ = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetHapticFeedbackEnabledRequest(
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; value_ passes through unchanged.
            override fun redact(`value`: SetHapticFeedbackEnabledRequest): SetHapticFeedbackEnabledRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Kotlin builder shortcut, e.g. build { value_ = true } yields a message that encodes tag
         * 1 as true.
         */
        inline fun build(body: Builder.() -> Unit): SetHapticFeedbackEnabledRequest = Builder().apply(body).build()
    }
}

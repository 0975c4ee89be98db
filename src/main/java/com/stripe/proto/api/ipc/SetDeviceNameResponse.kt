/*
 * Carries one proto3 boolean, success, in field 1, plus unrecognized fields preserved as raw
 * bytes. Decoding through the companion ADAPTER fills success from tag 1 and routes other tags
 * into those bytes. Encoding writes tag 1 only when success is true, because false is the proto3
 * default and is left off the wire. Builder, newBuilder and copy produce mutable or altered
 * versions of the immutable message.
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

class SetDeviceNameResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    val success: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetDeviceNameResponse, SetDeviceNameResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds the builder with both success and the unknown bytes, so building it unchanged gives an
     * equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.success = success
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetDeviceNameResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (success != other.success) return false
        return true
    }

    /**
     * Reuses the cached value when it is non-zero. Otherwise it computes unknownFields.hashCode()
     * * 37 + success.hashCode() and stores that, so a hash that is truly 0 is recomputed on each
     * call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + success.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """success=$success"""
        return result.joinToString(prefix = "SetDeviceNameResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value; redact relies on this to replace only the
     * unknown bytes.
     */
    fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields) =
        SetDeviceNameResponse(success, unknownFields)

    class Builder : Message.Builder<SetDeviceNameResponse, Builder>() {
        @JvmField
        var success: Boolean = false

        fun success(success: Boolean): Builder {
            this.success = success
            return this
        }

        override fun build() = SetDeviceNameResponse(
            success = success,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SetDeviceNameResponse> = object : ProtoAdapter<SetDeviceNameResponse>(
            LENGTH_DELIMITED,
            SetDeviceNameResponse::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.SetDeviceNameResponse",
            PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            // Kept in step with encode: when success is false, only the unknown bytes are counted,
            // because no tag 1 is written.
            override fun encodedSize(`value`: SetDeviceNameResponse): Int {
                var size = value.unknownFields.size
                if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SetDeviceNameResponse) {
                if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, so writing the unknown bytes before
            // tag 1 still puts tag 1 first in the final bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: SetDeviceNameResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
            }

            override fun decode(reader: ProtoReader): SetDeviceNameResponse {
                var success: Boolean = false
                // Returns the bytes of all fields handed to readUnknownField; a message with no
                // tag 1 decodes as success = false.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> success = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetDeviceNameResponse(
                    success = success,
                    unknownFields = unknownFields
                )
            }

            override fun redact(`value`: SetDeviceNameResponse): SetDeviceNameResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Applies body to a new Builder and builds it, e.g. build { success = true }.
         */
        inline fun build(body: Builder.() -> Unit): SetDeviceNameResponse = Builder().apply(body).build()
    }
}

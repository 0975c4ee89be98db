/*
 * Holds a single proto3 string in field 1 together with any unrecognized fields kept as raw bytes,
 * so those fields survive a decode and re-encode. The companion ADAPTER does all the wire work:
 * decode keeps tag 1 and hands every other tag to readUnknownField, and both encode paths skip an
 * empty string. Builder and newBuilder convert between this immutable message and a mutable form.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class SetDeviceNameRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        declaredName = "value",
        schemaIndex = 0,
    )
    @JvmField
    val value_: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetDeviceNameRequest, SetDeviceNameRequest.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.value_ = value_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetDeviceNameRequest) return false
        // Unknown bytes count toward equality, so two messages with the same string but different
        // unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; it is
     * built as unknownFields.hashCode() * 37 + value_.hashCode().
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
        // Produces SetDeviceNameRequest{value_=...}, with the string passed through sanitize
        // before it is inserted.
        result += """value_=${sanitize(value_)}"""
        return result.joinToString(prefix = "SetDeviceNameRequest{", separator = ", ", postfix = "}")
    }

    fun copy(value_: String = this.value_, unknownFields: ByteString = this.unknownFields) =
        SetDeviceNameRequest(value_, unknownFields)

    /**
     * Mutable form of the message; build() turns the unknown fields gathered through
     * addUnknownFields into bytes via buildUnknownFields.
     */
    class Builder : Message.Builder<SetDeviceNameRequest, Builder>() {
        @JvmField
        var value_: String = ""

        fun value_(value_: String): Builder {
            this.value_ = value_
            return this
        }

        override fun build() = SetDeviceNameRequest(
            value_ = value_,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SetDeviceNameRequest> = object : ProtoAdapter<SetDeviceNameRequest>(
            LENGTH_DELIMITED,
            SetDeviceNameRequest::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.SetDeviceNameRequest",
            PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            // This must match encode exactly: an empty string adds nothing, so a default message
            // sizes to just its unknown bytes.
            override fun encodedSize(`value`: SetDeviceNameRequest): Int {
                var size = value.unknownFields.size
                if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SetDeviceNameRequest) {
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills from the end toward the front, so the unknown bytes go in first
            // and land last, giving the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: SetDeviceNameRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_)
            }

            override fun decode(reader: ProtoReader): SetDeviceNameRequest {
                var value_: String = ""
                // forEachTag runs once per field and returns the bytes of every field passed to
                // readUnknownField; if tag 1 is missing, the empty default stays.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value, so the last one read
                        // wins.
                        1 -> value_ = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetDeviceNameRequest(
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes; the string is kept.
            override fun redact(`value`: SetDeviceNameRequest): SetDeviceNameRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        inline fun build(body: Builder.() -> Unit): SetDeviceNameRequest = Builder().apply(body).build()
    }
}

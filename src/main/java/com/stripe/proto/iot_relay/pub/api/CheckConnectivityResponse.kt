/*
 * Defines an immutable proto3 message, built with the Wire library, that holds one optional
 * AdminOperationResponse in field 1 and keeps any unrecognized wire fields as raw bytes so they
 * survive re-encoding. Changes go through newBuilder or copy, and build turns a Builder back into
 * a message. The companion ADAPTER computes size, encodes in forward and reverse order, decodes
 * and redacts. equals, hashCode and toString all look at that single field plus the unknown bytes.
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
import java.io.IOException
import okio.ByteString

/**
 * With the OMIT_IDENTITY label, a null value is simply not written, so an absent field adds no
 * bytes.
 */
class CheckConnectivityResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "adminOperationResponse",
        schemaIndex = 0,
    )
    @JvmField
    val admin_operation_response: AdminOperationResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckConnectivityResponse, CheckConnectivityResponse.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        // Copying both the field and the unknown bytes lets build() return a message equal to this
        // one.
        builder.admin_operation_response = admin_operation_response
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckConnectivityResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (admin_operation_response != other.admin_operation_response) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the base class's hashCode field, where 0 means not yet computed.
        // For example, if the unknown bytes hash to 5 and the field is null, the result is 5 * 37
        // + 0 = 185.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (admin_operation_response?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null field is left out, so a message without it prints as CheckConnectivityResponse{}.
        if (admin_operation_response != null) result += """admin_operation_response=$admin_operation_response"""
        return result.joinToString(prefix = "CheckConnectivityResponse{", separator = ", ", postfix = "}")
    }

    fun copy(admin_operation_response: AdminOperationResponse? = this.admin_operation_response,
        unknownFields: ByteString = this.unknownFields): CheckConnectivityResponse =
        CheckConnectivityResponse(admin_operation_response, unknownFields)

    class Builder : Message.Builder<CheckConnectivityResponse, Builder>() {
        @JvmField
        var admin_operation_response: AdminOperationResponse? = null

        fun admin_operation_response(admin_operation_response: AdminOperationResponse?): Builder {
            this.admin_operation_response = admin_operation_response
            return this
        }

        override fun build(): CheckConnectivityResponse =
            CheckConnectivityResponse(admin_operation_response, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CheckConnectivityResponse> = object :
            ProtoAdapter<CheckConnectivityResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            CheckConnectivityResponse::class, 
            "type.googleapis.com/com.stripe.iot_relay.pub.api.CheckConnectivityResponse", 
            Syntax.PROTO_3, 
            null, 
            "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
        ) {
            override fun encodedSize(`value`: CheckConnectivityResponse): Int {
                var size = value.unknownFields.size
                // encodedSizeWithTag counts the tag and length prefix as well as the nested bytes.
                if (value.admin_operation_response != null) size += AdminOperationResponse.ADAPTER.encodedSizeWithTag(1, value.admin_operation_response)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: CheckConnectivityResponse) {
                // Known field first, then the unknown bytes, matching the order that decode reads.
                if (value.admin_operation_response != null) AdminOperationResponse.ADAPTER.encodeWithTag(writer, 1, value.admin_operation_response)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, `value`: CheckConnectivityResponse) {
                // ReverseProtoWriter fills its buffer from the end backwards, so the unknown bytes
                // are written first to end up after field 1, giving the same layout as the forward
                // encoder.
                writer.writeBytes(value.unknownFields)
                if (value.admin_operation_response != null) AdminOperationResponse.ADAPTER.encodeWithTag(writer, 1, value.admin_operation_response)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): CheckConnectivityResponse {
                var admin_operation_response: AdminOperationResponse? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each assignment replaces the earlier
                        // value, so the last occurrence wins.
                        1 -> admin_operation_response = AdminOperationResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckConnectivityResponse(
                    admin_operation_response = admin_operation_response,
                    unknownFields = unknownFields
                )
            }

            // The nested message is redacted through its own adapter, and the unknown bytes are
            // dropped because their content cannot be inspected.
            override fun redact(`value`: CheckConnectivityResponse): CheckConnectivityResponse = value.copy(
                admin_operation_response = value.admin_operation_response?.let(AdminOperationResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
        /**
         * Lets callers write CheckConnectivityResponse.build { admin_operation_response = x }
         * instead of chaining Builder calls.
         */
        inline fun build(block: Builder.() -> Unit): CheckConnectivityResponse = Builder().apply(block).build()
    }
}

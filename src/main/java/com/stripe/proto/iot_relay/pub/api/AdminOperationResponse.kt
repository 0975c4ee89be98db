/*
 * Represents the reply to an admin operation as two proto3 enum fields: a response code at tag 1
 * and a busy reason at tag 2, plus any unrecognized bytes. The companion ADAPTER sizes, encodes,
 * decodes and redacts the message, and each enum has its own EnumAdapter that maps wire integers
 * to constants through fromValue. Value 0 of each enum is its default. That value is never written
 * on the wire, and decoding yields it when the tag is absent. Integers that match no constant are
 * kept as unknown VARINT fields instead of failing the decode, so they are written out again on
 * re-encoding.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

class AdminOperationResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse${'$'}ResponseCode#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "responseCode",
    )
    val response_code: ResponseCode = ResponseCode.RESPONSE_CODE_INVALID,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse${'$'}BusyReason#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "busyReason",
    )
    val busy_reason: BusyReason = BusyReason.BUSY_REASON_INVALID,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdminOperationResponse, AdminOperationResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both enum values and the unknown bytes, so an untouched builder rebuilds an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.response_code = response_code
        builder.busy_reason = busy_reason
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdminOperationResponse) return false
        // Unknown bytes count toward equality along with both enum fields.
        if (unknownFields != other.unknownFields) return false
        if (response_code != other.response_code) return false
        if (busy_reason != other.busy_reason) return false
        return true
    }

    /**
     * Caches the hash in the inherited field, where 0 means not yet computed. Enum hashCode is the
     * JVM identity hash, so the value is stable within one process but may differ between runs.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + response_code.hashCode()
            result = result * 37 + busy_reason.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, even at their zero defaults, because they are non-null
        // enums.
        result += """response_code=$response_code"""
        result += """busy_reason=$busy_reason"""
        return result.joinToString(
                prefix = "AdminOperationResponse{",
                separator = ", ",
                postfix = "}",
        )
    }

    fun copy(
        response_code: ResponseCode = this.response_code,
        busy_reason: BusyReason = this.busy_reason,
        unknownFields: ByteString = this.unknownFields
    ): AdminOperationResponse = AdminOperationResponse(response_code, busy_reason, unknownFields)

    class Builder : Message.Builder<AdminOperationResponse, Builder>() {
        @JvmField
        var response_code: ResponseCode = ResponseCode.RESPONSE_CODE_INVALID

        @JvmField
        var busy_reason: BusyReason = BusyReason.BUSY_REASON_INVALID

        fun response_code(response_code: ResponseCode): Builder {
            this.response_code = response_code
            return this
        }

        fun busy_reason(busy_reason: BusyReason): Builder {
            this.busy_reason = busy_reason
            return this
        }

        override fun build(): AdminOperationResponse = AdminOperationResponse(
                response_code = response_code,
                busy_reason = busy_reason,
                unknownFields = buildUnknownFields(),
        )
    }

    /**
     * Each constant's value is the integer written on the wire, and 0 is the proto3 default.
     */
    enum class BusyReason(
        override val `value`: Int,
    ) : WireEnum {
        BUSY_REASON_INVALID(0),

        BUSY_REASON_UPDATING(1),

        BUSY_REASON_PROCESSING_PAYMENT(2);

        companion object {
            /**
             * BUSY_REASON_INVALID is passed as the identity value for this enum. Lookups go
             * through fromValue below, and a null result there makes the adapter raise
             * EnumConstantNotFoundException, which the message decode catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<BusyReason> = object : EnumAdapter<BusyReason>(
                    BusyReason::class,
                    Syntax.PROTO_3,
                    BUSY_REASON_INVALID,
            ) {
                override fun fromValue(`value`: Int): BusyReason? = BusyReason.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): BusyReason? = when (value) {
                0 -> BUSY_REASON_INVALID
                1 -> BUSY_REASON_UPDATING
                2 -> BUSY_REASON_PROCESSING_PAYMENT
                else -> null
            }
        }
    }

    /**
     * Same layout as BusyReason: the wire integers are 0 to 2, and 0 is the default that is never
     * encoded.
     */
    enum class ResponseCode(
        override val `value`: Int,
    ) : WireEnum {
        RESPONSE_CODE_INVALID(0),

        ACCEPTED(1),

        READER_BUSY(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ResponseCode> = object : EnumAdapter<ResponseCode>(
                    ResponseCode::class,
                    Syntax.PROTO_3,
                    RESPONSE_CODE_INVALID,
            ) {
                // Hands lookups to fromValue, so unknown integers surface as
                // EnumConstantNotFoundException during decode.
                override fun fromValue(`value`: Int): ResponseCode? = ResponseCode.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): ResponseCode? = when (value) {
                0 -> RESPONSE_CODE_INVALID
                1 -> ACCEPTED
                2 -> READER_BUSY
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdminOperationResponse> = object : ProtoAdapter<AdminOperationResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                AdminOperationResponse::class,
                "type.googleapis.com/com.stripe.iot_relay.pub.api.AdminOperationResponse",
                Syntax.PROTO_3,
                null,
                "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
        ) {
            override fun encodedSize(value: AdminOperationResponse): Int {
                var size = value.unknownFields.size
                // A field holding its zero constant adds nothing. For example, ACCEPTED with
                // BUSY_REASON_INVALID and no unknown bytes gives 2: one key byte for tag 1 as a
                // varint, plus one byte for the value 1.
                if (value.response_code != AdminOperationResponse.ResponseCode.RESPONSE_CODE_INVALID) size += AdminOperationResponse.ResponseCode.ADAPTER.encodedSizeWithTag(1, value.response_code)
                if (value.busy_reason != AdminOperationResponse.BusyReason.BUSY_REASON_INVALID) size += AdminOperationResponse.BusyReason.ADAPTER.encodedSizeWithTag(2, value.busy_reason)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AdminOperationResponse) {
                // Uses the same skip rule as encodedSize, so the length written for a nested copy
                // of this message matches the bytes that follow.
                if (value.response_code != AdminOperationResponse.ResponseCode.RESPONSE_CODE_INVALID) AdminOperationResponse.ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
                if (value.busy_reason != AdminOperationResponse.BusyReason.BUSY_REASON_INVALID) AdminOperationResponse.BusyReason.ADAPTER.encodeWithTag(writer, 2, value.busy_reason)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AdminOperationResponse) {
                // Writes the unknown bytes, then tag 2, then tag 1, because the reverse writer
                // builds output from the end. The result is ordered tag 1, tag 2, unknown bytes,
                // just like the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.busy_reason != AdminOperationResponse.BusyReason.BUSY_REASON_INVALID) AdminOperationResponse.BusyReason.ADAPTER.encodeWithTag(writer, 2, value.busy_reason)
                if (value.response_code != AdminOperationResponse.ResponseCode.RESPONSE_CODE_INVALID) AdminOperationResponse.ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
            }

            override fun decode(reader: ProtoReader): AdminOperationResponse {
                // These defaults are what the caller gets for any tag missing from the input.
                var response_code: ResponseCode = ResponseCode.RESPONSE_CODE_INVALID
                var busy_reason: BusyReason = BusyReason.BUSY_REASON_INVALID
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 carries an unlisted number such as 5, response_code stays at
                        // its default and 5 is stored as an unknown VARINT under tag 1, so
                        // re-encoding writes it back.
                        1 -> try {
                            response_code = AdminOperationResponse.ResponseCode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Applies the same recovery to busy_reason: an unlisted number leaves
                        // BUSY_REASON_INVALID in place and is kept as an unknown field of tag 2.
                        2 -> try {
                            busy_reason = AdminOperationResponse.BusyReason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AdminOperationResponse(
                        response_code = response_code,
                        busy_reason = busy_reason,
                        unknownFields = unknownFields
                )
            }

            // Both enum values are kept unchanged; redaction only clears the unknown bytes.
            override fun redact(value: AdminOperationResponse): AdminOperationResponse = value.copy(
                    response_code = value.response_code,
                    busy_reason = value.busy_reason,
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Runs the lambda against a new Builder and returns the built message.
         */
        inline fun build(block: Builder.() -> Unit): AdminOperationResponse = Builder().apply(block).build()
    }
}

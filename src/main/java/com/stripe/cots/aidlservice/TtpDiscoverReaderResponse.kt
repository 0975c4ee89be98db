/*
 * A protobuf message whose "result" oneof carries either a TtpReader (tag 1) or a TtpError (tag
 * 2), or neither. The constructor rejects both being set, and the Builder setters clear the other
 * branch so that built messages pass that check. ADAPTER turns instances to and from bytes,
 * keeping tags it does not recognise in unknownFields, and redact strips those bytes while
 * redacting whichever branch is present.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * At most one of [ttp_reader, ttp_error] may be non-null.
 */
class TtpDiscoverReaderResponse(
    ttpReader: TtpReader? = null,
    ttpError: TtpError? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpDiscoverReaderResponse, TtpDiscoverReaderResponse.Builder>(ADAPTER, unknownFields) {
    init {
        // countNonNull counts the non-null arguments. Both null gives 0 and is allowed, meaning an
        // empty oneof. Both set gives 2 and throws IllegalArgumentException, whether the call
        // comes from the constructor, copy, build or decode.
        require(countNonNull(ttpReader, ttpError) <= 1) {
            "At most one of ttpReader, ttpError may be non-null"
        }
    }

    @field:WireField(
        tag = 1,
        adapter = "com.stripe.cots.aidlservice.TtpReader#ADAPTER",
        oneofName = "result",
        schemaIndex = 0
    )
    val ttpReader: TtpReader? = ttpReader

    @field:WireField(
        tag = 2,
        adapter = "com.stripe.cots.aidlservice.TtpError#ADAPTER",
        oneofName = "result",
        schemaIndex = 1
    )
    val ttpError: TtpError? = ttpError

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.ttpReader = ttpReader
        builder.ttpError = ttpError
        // Carrying unknownFields over means a message rebuilt through the builder re-encodes the
        // bytes it did not understand.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TtpDiscoverReaderResponse) return false
        // Unknown bytes count toward equality, so two messages with the same reader but different
        // unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (ttpReader != other.ttpReader) return false
        if (ttpError != other.ttpError) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
        // that works out to exactly 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (ttpReader?.hashCode() ?: 0)
            result = result * 37 + (ttpError?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an empty oneof prints as TtpDiscoverReaderResponse{}.
        if (ttpReader != null) result += """ttpReader=$ttpReader"""
        if (ttpError != null) result += """ttpError=$ttpError"""
        return result.joinToString(
            separator = ", ",
            prefix = "TtpDiscoverReaderResponse{",
            postfix = "}",
        )
    }

    /**
     * Goes through the constructor, so copy(ttpError = e) on a message that already has a reader
     * throws instead of producing a message with both branches set.
     */
    fun copy(
        ttpReader: TtpReader? = this.ttpReader,
        ttpError: TtpError? = this.ttpError,
        unknownFields: ByteString = this.unknownFields,
    ): TtpDiscoverReaderResponse = TtpDiscoverReaderResponse(ttpReader, ttpError, unknownFields)

    class Builder : Message.Builder<TtpDiscoverReaderResponse, Builder>() {
        @JvmField
        var ttpReader: TtpReader? = null

        @JvmField
        var ttpError: TtpError? = null

        /**
         * Sets [ttpReader].
         * [ttpReader] and [ttpError] are a oneof. Setting this value will clear [ttpError].
         */
        fun ttpReader(ttpReader: TtpReader?) = apply {
            this.ttpReader = ttpReader
            // Clearing the other branch keeps the oneof rule. Passing null here leaves both fields
            // null.
            this.ttpError = null
        }

        /**
         * Sets [ttpError].
         * [ttpReader] and [ttpError] are a oneof. Setting this value will clear [ttpReader].
         */
        fun ttpError(ttpError: TtpError?) = apply {
            this.ttpError = ttpError
            this.ttpReader = null
        }

        // Assigning both @JvmField fields directly bypasses the setters, and build then fails the
        // constructor check.
        override fun build(): TtpDiscoverReaderResponse {
            return TtpDiscoverReaderResponse(
                ttpReader,
                ttpError,
                buildUnknownFields(),
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TtpDiscoverReaderResponse> =
            object : ProtoAdapter<TtpDiscoverReaderResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                TtpDiscoverReaderResponse::class,
                "type.googleapis.com/com.stripe.cots.aidlservice.TtpDiscoverReaderResponse",
                Syntax.PROTO_3,
                null,
                "com/stripe/cots/aidlservice/ttp_aidl_service.proto",
            ) {
                // A null field adds nothing to the size. For example, a response holding only an
                // error costs the error's tagged size plus the unknown bytes.
                override fun encodedSize(value: TtpDiscoverReaderResponse): Int =
                    TtpReader.ADAPTER.encodedSizeWithTag(1, value.ttpReader) +
                        TtpError.ADAPTER.encodedSizeWithTag(2, value.ttpError) +
                        value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: TtpDiscoverReaderResponse): Unit {
                    TtpReader.ADAPTER.encodeWithTag(writer, 1, value.ttpReader)
                    TtpError.ADAPTER.encodeWithTag(writer, 2, value.ttpError)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so writing unknown fields
                // first, then tag 2, then tag 1 yields the same byte order as the forward encode
                // above.
                override fun encode(writer: ReverseProtoWriter, value: TtpDiscoverReaderResponse
                ): Unit {
                    writer.writeBytes(value.unknownFields)
                    TtpError.ADAPTER.encodeWithTag(writer, 2, value.ttpError)
                    TtpReader.ADAPTER.encodeWithTag(writer, 1, value.ttpReader)
                }

                override fun decode(reader: ProtoReader): TtpDiscoverReaderResponse {
                    var ttpReader: TtpReader? = null
                    var ttpError: TtpError? = null
                    val token = reader.beginMessage()
                    // nextTag returns -1 at the end of the message. Any other tag is kept as an
                    // unknown field.
                    while (true) when (val tag = reader.nextTag()) {
                        // A repeated tag 1 replaces the earlier reader. Input carrying both tag 1
                        // and tag 2 leaves both variables set, so the constructor below throws.
                        1 -> ttpReader = TtpReader.ADAPTER.decode(reader)
                        2 -> ttpError = TtpError.ADAPTER.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                    return TtpDiscoverReaderResponse(
                        ttpReader = ttpReader,
                        ttpError = ttpError,
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // Only the branch that is set gets redacted. Unknown fields are dropped entirely
                // because their contents cannot be inspected.
                override fun redact(value: TtpDiscoverReaderResponse):
                        TtpDiscoverReaderResponse = value.copy(
                    ttpReader = value.ttpReader?.let(TtpReader.ADAPTER::redact),
                    ttpError = value.ttpError?.let(TtpError.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY,
                )
            }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets callers write build { ttpError(e) }. The lambda runs against a fresh Builder, and
         * the resulting build applies the same oneof check.
         */
        fun build(body: Builder.() -> Unit): TtpDiscoverReaderResponse {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}

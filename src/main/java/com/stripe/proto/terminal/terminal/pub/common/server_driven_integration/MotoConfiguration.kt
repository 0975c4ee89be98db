/*
 * Holds a single proto3 boolean, skip_cvc, as an immutable message that Wire's ProtoAdapter reads
 * and writes under tag 1. Instances come from the constructor, copy, the Builder or the build DSL.
 * Decode keeps unrecognised tags in unknownFields, and both encode paths write them back out, so
 * they survive a round trip. Redaction leaves the flag as it is and drops only those unknown
 * bytes.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * With OMIT_IDENTITY, false is never written, so a missing field and an explicit false both decode
 * to false.
 */
class MotoConfiguration(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        jsonName = "skipCvc",
    )
    val skip_cvc: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotoConfiguration, MotoConfiguration.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.skip_cvc = skip_cvc
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes count toward equality, so two instances with the same flag can still be
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MotoConfiguration) return false
        if (unknownFields != other.unknownFields) return false
        if (skip_cvc != other.skip_cvc) return false
        return true
    }

    /**
     * The cached hash starts at 0, meaning not yet computed. It combines the unknown bytes' hash
     * with the flag's hash using a multiplier of 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + skip_cvc.hashCode()
        hashCode = result
        return result
    }

    /**
     * Only the flag is shown; unknown fields never appear in the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """skip_cvc=$skip_cvc"""
        return result.joinToString(prefix = "MotoConfiguration{", separator = ", ", postfix = "}")
    }

    fun copy(skip_cvc: Boolean = this.skip_cvc, unknownFields: ByteString = this.unknownFields):
            MotoConfiguration = MotoConfiguration(skip_cvc, unknownFields)

    /**
     * Starts at false like the constructor, and the setter returns the builder so calls can be
     * chained before build.
     */
    class Builder : Message.Builder<MotoConfiguration, Builder>() {
        @JvmField
        var skip_cvc: Boolean = false

        fun skip_cvc(skip_cvc: Boolean): Builder {
            this.skip_cvc = skip_cvc
            return this
        }

        override fun build(): MotoConfiguration = MotoConfiguration(skip_cvc, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MotoConfiguration> = object : ProtoAdapter<MotoConfiguration>(
            FieldEncoding.LENGTH_DELIMITED,
            MotoConfiguration::class,
            "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.MotoConfiguration",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
        ) {
            // A true flag adds 2 bytes, one for the tag-1 key and one for the varint 1. False adds
            // nothing, so an instance with no unknown fields encodes to zero bytes.
            override fun encodedSize(value: MotoConfiguration): Int {
                var size = value.unknownFields.size
                if (value.skip_cvc != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.skip_cvc)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MotoConfiguration) {
                if (value.skip_cvc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvc)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so the unknown bytes are written first and
            // end up after the tag-1 field, the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: MotoConfiguration) {
                writer.writeBytes(value.unknownFields)
                if (value.skip_cvc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvc)
            }

            // Starts from false, so input without tag 1 keeps the default. A repeated tag 1 takes
            // its last value, and other tags are kept as unknown bytes.
            override fun decode(reader: ProtoReader): MotoConfiguration {
                var skip_cvc: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> skip_cvc = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MotoConfiguration(
                    skip_cvc = skip_cvc,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: MotoConfiguration): MotoConfiguration = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): MotoConfiguration = Builder().apply(body).build()
    }
}

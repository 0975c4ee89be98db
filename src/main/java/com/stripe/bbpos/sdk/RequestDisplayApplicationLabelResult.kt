/*
 * Holds one proto3 string, label, plus any unknown field bytes, and converts to and from protobuf
 * through ADAPTER. The adapter writes label under tag 1 only when it is non-empty, so an empty
 * label and a missing one look the same on the wire and both decode to "". newBuilder and the
 * Builder carry label and the unknown bytes across unchanged. hashCode caches its result in the
 * inherited hashCode field, which holds because both inputs are vals.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * OMIT_IDENTITY marks "" as the identity value that is left off the wire, so callers cannot tell
 * an empty label from an absent one.
 */
class RequestDisplayApplicationLabelResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    val label: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestDisplayApplicationLabelResult, RequestDisplayApplicationLabelResult.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies both label and unknown bytes, so build() on the returned builder reproduces an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.label = label
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two results with the same label but different
     * unknown bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RequestDisplayApplicationLabelResult) return false
        if (unknownFields != other.unknownFields) return false
        if (label != other.label) return false
        return true
    }

    /**
     * A 0 in the inherited hashCode field means not yet computed, so a hash that is itself 0 is
     * recomputed on each call. The value is unknownFields.hashCode() * 37 + label.hashCode(); with
     * label "A" that is h * 37 + 65, where h is the unknown bytes' hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + label.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The label is always listed, even when empty, after passing through sanitize; label "A" gives
     * RequestDisplayApplicationLabelResult{label=A}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """label=${sanitize(label)}"""
        return result.joinToString(prefix = "RequestDisplayApplicationLabelResult{", separator = ", ", postfix = "}")
    }

    fun copy(label: String = this.label, unknownFields: ByteString = this.unknownFields): RequestDisplayApplicationLabelResult =
        RequestDisplayApplicationLabelResult(label, unknownFields)

    /**
     * Mutable counterpart whose label starts at "", matching the message default; the setter
     * returns the same builder for chaining.
     */
    class Builder : Message.Builder<RequestDisplayApplicationLabelResult, Builder>() {
        @JvmField
        var label: String = ""

        fun label(label: String): Builder {
            this.label = label
            return this
        }

        override fun build(): RequestDisplayApplicationLabelResult = RequestDisplayApplicationLabelResult(
            label = label,
            unknownFields = buildUnknownFields(),
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RequestDisplayApplicationLabelResult> =
            object : ProtoAdapter<RequestDisplayApplicationLabelResult>(
                FieldEncoding.LENGTH_DELIMITED, 
                RequestDisplayApplicationLabelResult::class, 
                "type.googleapis.com/RequestDisplayApplicationLabelResult", 
                Syntax.PROTO_3, 
                null, 
                "com/stripe/bbpos/sdk/on_request_display_application_label.proto"
            ) {
                // Worked example: label "A1" with no unknown bytes costs one key byte for tag 1,
                // one length byte and two UTF-8 bytes, 4 in total, while an empty label adds
                // nothing.
                override fun encodedSize(value: RequestDisplayApplicationLabelResult): Int {
                    var size = value.unknownFields.size
                    if (value.label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: RequestDisplayApplicationLabelResult) {
                    if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from the end backwards, so these steps run
                // in the opposite order to the ProtoWriter overload and both produce label first,
                // then the unknown bytes.
                override fun encode(writer: ReverseProtoWriter, value: RequestDisplayApplicationLabelResult) {
                    writer.writeBytes(value.unknownFields)
                    if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
                }

                // Tag 1 sets label, and a repeated tag 1 overwrites it, so the last value wins.
                // Any other tag is kept as unknown bytes, -1 ends the loop, and a missing tag 1
                // leaves the "" default.
                override fun decode(reader: ProtoReader): RequestDisplayApplicationLabelResult {
                    var label: String = ""
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> label = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return RequestDisplayApplicationLabelResult(
                        label = label,
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // Only the unknown bytes are removed; label is kept as is, since its field carries
                // no redaction flag.
                override fun redact(value: RequestDisplayApplicationLabelResult): RequestDisplayApplicationLabelResult = value.copy(
                    unknownFields = ByteString.EMPTY,
                )
            }

        /**
         * Lets callers write build { label = ... } instead of chaining setters on a Builder.
         */
        public inline fun build(body: Builder.() -> Unit): RequestDisplayApplicationLabelResult = Builder().apply(body).build()
    }
}

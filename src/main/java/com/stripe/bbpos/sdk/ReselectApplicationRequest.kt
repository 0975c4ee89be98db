/*
 * Represents a field-less protobuf message declared in reselect_application.proto, the same source
 * file as ReselectApplicationResponse. Its only state is the unknown field bytes captured on
 * decode. ADAPTER writes those bytes back verbatim, so a round trip keeps fields this schema does
 * not declare. An empty instance encodes to zero bytes, and redact returns a copy with the unknown
 * bytes cleared.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ReselectApplicationRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReselectApplicationRequest, ReselectApplicationRequest.Builder>(ADAPTER, unknownFields) {

    /**
     * Carries the unknown bytes into the builder, so rebuilding gives an equal message instead of
     * an empty one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality rests on the unknown bytes alone, since there are no declared fields to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReselectApplicationRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Recomputed on every call rather than cached; it depends only on the unknown bytes, matching
     * equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ReselectApplicationRequest{}"

    /**
     * The default argument keeps the current unknown bytes, so copy() with no arguments returns an
     * equal but separate instance.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ReselectApplicationRequest = ReselectApplicationRequest(unknownFields)

    class Builder : Message.Builder<ReselectApplicationRequest, Builder>() {
        override fun build(): ReselectApplicationRequest = ReselectApplicationRequest(
            unknownFields = buildUnknownFields(),
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ReselectApplicationRequest> =
            object : ProtoAdapter<ReselectApplicationRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                ReselectApplicationRequest::class, 
                "type.googleapis.com/ReselectApplicationRequest", 
                Syntax.PROTO_3, 
                null, 
                "com/stripe/bbpos/sdk/reselect_application.proto"
            ) {
                // Nothing but retained unknown bytes is ever written, so the encoded size equals
                // their length, 0 for a new instance.
                override fun encodedSize(value: ReselectApplicationRequest): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, value: ReselectApplicationRequest) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: ReselectApplicationRequest) {
                    writer.writeBytes(value.unknownFields)
                }

                // No tag is recognised here: every field read before nextTag returns -1 is stored
                // as unknown bytes and handed to the new instance.
                override fun decode(reader: ProtoReader): ReselectApplicationRequest {
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        reader.readUnknownField(tag)
                    }
                    return ReselectApplicationRequest(
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // Clearing the unknown bytes leaves nothing, so every redacted request equals
                // ReselectApplicationRequest().
                override fun redact(value: ReselectApplicationRequest): ReselectApplicationRequest = value.copy(
                    unknownFields = ByteString.EMPTY,
                )
            }

        /**
         * Builds via a lambda run on a fresh Builder; with no fields to set, the lambda can only
         * add unknown fields.
         */
        public inline fun build(body: Builder.() -> Unit): ReselectApplicationRequest = Builder().apply(body).build()
    }
}

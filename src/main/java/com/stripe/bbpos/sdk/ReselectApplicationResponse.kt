/*
 * Represents a field-less protobuf message that shares reselect_application.proto with
 * ReselectApplicationRequest but is a distinct type with its own ADAPTER. Every field met while
 * decoding is kept as unknown bytes, and encoding writes those bytes back unchanged. As a result,
 * a new instance serialises to zero bytes, while a decoded one re-encodes to the same fields it
 * was read from. redact is the only path that discards them.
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

class ReselectApplicationResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReselectApplicationResponse, ReselectApplicationResponse.Builder>(ADAPTER, unknownFields) {

    /**
     * Transfers the unknown bytes so that newBuilder().build() gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Only the unknown bytes are compared, because the message declares no fields of its own.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReselectApplicationResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Not cached; it is derived from the unknown bytes on each call, in line with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ReselectApplicationResponse{}"

    /**
     * Calling copy() without arguments keeps the same unknown bytes; passing ByteString.EMPTY
     * gives a blank response.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ReselectApplicationResponse = ReselectApplicationResponse(unknownFields)

    class Builder : Message.Builder<ReselectApplicationResponse, Builder>() {
        override fun build(): ReselectApplicationResponse = ReselectApplicationResponse(
            unknownFields = buildUnknownFields(),
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ReselectApplicationResponse> =
            object : ProtoAdapter<ReselectApplicationResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                ReselectApplicationResponse::class, 
                "type.googleapis.com/ReselectApplicationResponse", 
                Syntax.PROTO_3, 
                null, 
                "com/stripe/bbpos/sdk/reselect_application.proto"
            ) {
                // With no declared fields, the size is the unknown byte count, 0 for a response
                // built without any.
                override fun encodedSize(value: ReselectApplicationResponse): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, value: ReselectApplicationResponse) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: ReselectApplicationResponse) {
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag is passed to readUnknownField until nextTag signals the end with -1,
                // and the gathered bytes become unknownFields.
                override fun decode(reader: ProtoReader): ReselectApplicationResponse {
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        reader.readUnknownField(tag)
                    }
                    return ReselectApplicationResponse(
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // Dropping the unknown bytes makes every redacted response equal to
                // ReselectApplicationResponse().
                override fun redact(value: ReselectApplicationResponse): ReselectApplicationResponse = value.copy(
                    unknownFields = ByteString.EMPTY,
                )
            }

        /**
         * Runs the lambda on a new Builder and builds it; the only thing the lambda can set is
         * unknown fields.
         */
        public inline fun build(body: Builder.() -> Unit): ReselectApplicationResponse = Builder().apply(body).build()
    }
}

/*
 * Models a message with no declared fields, so its only content is whatever unknown field bytes it
 * was decoded with. Instances come from the constructor, the Builder or the companion's build
 * lambda. ADAPTER turns them to and from protobuf bytes by collecting or writing those unknown
 * bytes unchanged. Keeping the bytes lets data from a newer schema survive a decode and re-encode,
 * while redact drops them.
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

class ReadEventRecordResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReadEventRecordResponse, ReadEventRecordResponse.Builder>(ADAPTER, unknownFields) {

    /**
     * Seeds the builder with the retained unknown bytes, so calling build() on it yields a message
     * equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * With no declared fields, two instances are equal exactly when their unknown bytes match, so
     * any two empty instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReadEventRecordResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Computed fresh on every call from the unknown bytes alone, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ReadEventRecordResponse{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ReadEventRecordResponse =
        ReadEventRecordResponse(unknownFields)

    class Builder : Message.Builder<ReadEventRecordResponse, Builder>() {
        override fun build(): ReadEventRecordResponse = ReadEventRecordResponse(
            unknownFields = buildUnknownFields(),
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ReadEventRecordResponse> =
            object : ProtoAdapter<ReadEventRecordResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                ReadEventRecordResponse::class, 
                "type.googleapis.com/ReadEventRecordResponse", 
                Syntax.PROTO_3, 
                null, 
                "com/stripe/bbpos/sdk/event_record.proto"
            ) {
                // An instance without unknown bytes encodes to zero bytes, so the size is just the
                // retained byte count.
                override fun encodedSize(value: ReadEventRecordResponse): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, value: ReadEventRecordResponse) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: ReadEventRecordResponse) {
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag, whatever its number, goes to readUnknownField. The loop stops when
                // nextTag returns -1 at the end of the message, and the collected bytes become the
                // new instance's unknownFields.
                override fun decode(reader: ProtoReader): ReadEventRecordResponse {
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        reader.readUnknownField(tag)
                    }
                    return ReadEventRecordResponse(
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // The redacted copy has no unknown bytes, so it always encodes to zero bytes and
                // equals a freshly built instance.
                override fun redact(value: ReadEventRecordResponse): ReadEventRecordResponse = value.copy(
                    unknownFields = ByteString.EMPTY,
                )
            }

        /**
         * Lets callers write build { ... }, configuring a new Builder inside the lambda before it
         * is built.
         */
        public inline fun build(body: Builder.() -> Unit): ReadEventRecordResponse = Builder().apply(body).build()
    }
}

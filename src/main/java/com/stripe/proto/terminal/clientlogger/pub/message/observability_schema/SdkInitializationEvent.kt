/*
 * Holds a proto3 message with a single string session id as an immutable Wire message, with a
 * Builder and a companion ADAPTER that sizes, encodes, decodes and redacts it. Field 1 follows
 * proto3 defaults: the empty string is the default, it is never written, and decode returns it
 * when the tag is absent. Bytes for any tag other than 1 are kept as unknown fields, compared in
 * equals and hashCode, and emitted again on encode. Builder and newBuilder convert in both
 * directions, so a decoded message can be edited and rebuilt without losing those unknown bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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

class SdkInitializationEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sdkSessionId",
        schemaIndex = 0
    )
    val sdk_session_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SdkInitializationEvent, SdkInitializationEvent.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sdk_session_id = sdk_session_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Both the retained unknown bytes and the session id must match for two events to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SdkInitializationEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (sdk_session_id != other.sdk_session_id) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
     * hash that happens to be 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sdk_session_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The id goes through Wire's sanitize helper rather than being placed into the text raw.
        result += """sdk_session_id=${sanitize(sdk_session_id)}"""
        return result.joinToString(prefix = "SdkInitializationEvent{", separator = ", ", postfix = "}")
    }

    fun copy(sdk_session_id: String = this.sdk_session_id, unknownFields: ByteString =
            this.unknownFields): SdkInitializationEvent = SdkInitializationEvent(sdk_session_id,
            unknownFields)

    class Builder : Message.Builder<SdkInitializationEvent, Builder>() {
        @JvmField
        var sdk_session_id: String = ""

        fun sdk_session_id(sdk_session_id: String): Builder {
            this.sdk_session_id = sdk_session_id
            return this
        }

        override fun build(): SdkInitializationEvent = SdkInitializationEvent(sdk_session_id,
                buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SdkInitializationEvent> = object : ProtoAdapter<SdkInitializationEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            SdkInitializationEvent::class, 
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.SdkInitializationEvent", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
        ) {
            // For example, id "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in all; an
            // empty id adds nothing.
            override fun encodedSize(`value`: SdkInitializationEvent): Int {
                var size = value.unknownFields.size
                if (value.sdk_session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sdk_session_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SdkInitializationEvent) {
                if (value.sdk_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdk_session_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknown fields go first here to
            // come out after field 1, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: SdkInitializationEvent) {
                writer.writeBytes(value.unknownFields)
                if (value.sdk_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdk_session_id)
            }

            override fun decode(reader: ProtoReader): SdkInitializationEvent {
                var sdk_session_id: String = ""
                // forEachTag returns the bytes of every tag handed to readUnknownField as
                // unknownFields. If tag 1 appears more than once, each read overwrites the last,
                // so the final value wins.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> sdk_session_id = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return SdkInitializationEvent(sdk_session_id, unknownFields)
            }

            // Redaction clears the unknown fields but leaves sdk_session_id unchanged.
            override fun redact(`value`: SdkInitializationEvent): SdkInitializationEvent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The block configures a fresh Builder before build() creates the event.
         */
        inline fun build(block: Builder.() -> Unit): SdkInitializationEvent = Builder().apply(block).build()
    }
}

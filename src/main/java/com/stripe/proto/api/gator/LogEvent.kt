/*
 * Wire protobuf message for gator's LogEvent, which declares no fields. Decode stores every tag it
 * reads as unknown-field bytes, both encoders write those bytes back as they are, and equals,
 * hashCode, copy and Builder carry them through unchanged. Redaction clears them, leaving an empty
 * message.
 */
package com.stripe.proto.api.gator

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class LogEvent(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogEvent, LogEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEvent) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // A zero in the cached super.hashCode means not computed yet, so the hash is worked out once
    // and stored.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always yields LogEvent{}, since no field is ever added to the list.
    return result.joinToString(prefix = "LogEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): LogEvent = LogEvent(unknownFields)

  class Builder : Message.Builder<LogEvent, Builder>() {
    override fun build(): LogEvent = LogEvent(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogEvent> = object : ProtoAdapter<LogEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      LogEvent::class,
      "type.googleapis.com/com.stripe.proto.api.gator.LogEvent",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/gator/gator.proto"
    ) {
      // The encoded size is just the unknown-field byte count, e.g. 7 retained bytes give 7.
      override fun encodedSize(`value`: LogEvent): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogEvent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LogEvent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LogEvent {
        // forEachTag returns the unknown fields it gathered, which here means all of them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEvent(
          unknownFields = unknownFields
        )
      }

      // Redaction keeps nothing, so the result equals a default LogEvent().
      override fun redact(`value`: LogEvent): LogEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds a protobuf message with no declared fields: StageScope carries only the unknown bytes
 * captured while decoding and replays them on encode. The companion ADAPTER handles the wire
 * format, and the Builder, copy, equals and hashCode pass around or compare nothing but those
 * bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class StageScope(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StageScope, StageScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances match exactly when their unknownFields bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StageScope) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed once and stored in the base class; because 0 marks an empty cache, a real hash of 0
   * is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * No fields are ever added, so the output is always "StageScope{}", whatever unknown bytes are
   * held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "StageScope{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): StageScope = StageScope(unknownFields)

  class Builder : Message.Builder<StageScope, Builder>() {
    override fun build(): StageScope = StageScope(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StageScope> = object : ProtoAdapter<StageScope>(
      FieldEncoding.LENGTH_DELIMITED,
      StageScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.StageScope",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/tipping.proto"
    ) {
      // Size equals the raw unknown bytes, so an instance decoded from empty input encodes to zero
      // bytes.
      override fun encodedSize(`value`: StageScope): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StageScope) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: StageScope) {
        writer.writeBytes(value.unknownFields)
      }

      // Any tag, known to the sender or not, is read into the unknown-field buffer and returned as
      // this message's bytes.
      override fun decode(reader: ProtoReader): StageScope {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return StageScope(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: StageScope): StageScope = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Defines a proto3 message that declares no fields. Its only content is the bytes of the tags it
 * does not recognise, kept as unknownFields. The adapter writes those bytes back as they were
 * read, and equality, hashing, copy and the builder work on those bytes alone. A default instance
 * is therefore empty on the wire.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class UsbAutoReconnectConfigPb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UsbAutoReconnectConfigPb, UsbAutoReconnectConfigPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UsbAutoReconnectConfigPb) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The result is cached in the inherited slot, with 0 meaning not yet computed.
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
   * Always prints the bare braces, because unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "UsbAutoReconnectConfigPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): UsbAutoReconnectConfigPb = UsbAutoReconnectConfigPb(unknownFields)

  class Builder : Message.Builder<UsbAutoReconnectConfigPb, Builder>() {
    override fun build(): UsbAutoReconnectConfigPb = UsbAutoReconnectConfigPb(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UsbAutoReconnectConfigPb> = object : ProtoAdapter<UsbAutoReconnectConfigPb>(
      FieldEncoding.LENGTH_DELIMITED,
      UsbAutoReconnectConfigPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/pub/message/config/reconnect_config.proto"
    ) {
      override fun encodedSize(`value`: UsbAutoReconnectConfigPb): Int {
        // The size is exactly the length of the unknown bytes; for a default instance that is 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UsbAutoReconnectConfigPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UsbAutoReconnectConfigPb) {
        writer.writeBytes(value.unknownFields)
      }

      // The when has only its else branch, so every tag is read as unknown and kept.
      override fun decode(reader: ProtoReader): UsbAutoReconnectConfigPb {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return UsbAutoReconnectConfigPb(
          unknownFields = unknownFields
        )
      }

      // Redacting removes all content, so the result equals a default instance.
      override fun redact(`value`: UsbAutoReconnectConfigPb): UsbAutoReconnectConfigPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

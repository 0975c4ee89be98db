/*
 * Defines a protobuf message with no declared fields, whose whole content is the unknown bytes
 * kept from decoding. The companion ADAPTER writes those bytes back verbatim and redact clears
 * them; the other members read or compare only that one value.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class VhqScope(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VhqScope, VhqScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the held bytes, so build() without changes returns an equal VhqScope.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VhqScope) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the unknown-bytes hash in the base class's field; a value of 0 counts as uncached and
   * triggers recomputation.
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
   * Always yields "VhqScope{}", since nothing is added to the list.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "VhqScope{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): VhqScope = VhqScope(unknownFields)

  class Builder : Message.Builder<VhqScope, Builder>() {
    override fun build(): VhqScope = VhqScope(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VhqScope> = object : ProtoAdapter<VhqScope>(
      FieldEncoding.LENGTH_DELIMITED,
      VhqScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone.VhqScope",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/verifone.proto"
    ) {
      override fun encodedSize(`value`: VhqScope): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: VhqScope) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single chunk of bytes, the forward and reverse writers produce the same output.
      override fun encode(writer: ReverseProtoWriter, `value`: VhqScope) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is routed to readUnknownField, so all input fields end up in the returned
      // unknown bytes.
      override fun decode(reader: ProtoReader): VhqScope {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return VhqScope(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves nothing, so every redacted VhqScope equals VhqScope().
      override fun redact(`value`: VhqScope): VhqScope = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

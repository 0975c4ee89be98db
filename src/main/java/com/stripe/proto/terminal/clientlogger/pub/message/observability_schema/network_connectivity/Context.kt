/*
 * Models a fieldless protobuf message whose whole content is the unknownFields bytes it was
 * decoded or built with. Decoding in the companion ADAPTER routes each tag to the unknown-field
 * buffer. Encoding, size, equality and hashing all read that same buffer, so a decoded value
 * round-trips byte for byte. The Builder returned by newBuilder starts from those bytes, and
 * redact returns a copy with them cleared.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class Context(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Context, Context.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current unknown bytes so build() reproduces an equal message unless
   * more are added.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Context) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Lazily stores the computed hash in the inherited field; a stored zero counts as absent and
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "Context{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): Context = Context(unknownFields)

  class Builder : Message.Builder<Context, Builder>() {
    override fun build(): Context = Context(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Context> = object : ProtoAdapter<Context>(
      FieldEncoding.LENGTH_DELIMITED,
      Context::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.Context",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/network_connectivity.proto"
    ) {
      // An empty Context has size 0; one decoded from five bytes of unrecognized fields reports 5.
      override fun encodedSize(`value`: Context): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Context) {
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing emits the same single block, so both writer kinds produce identical
      // output.
      override fun encode(writer: ReverseProtoWriter, `value`: Context) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Context {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return Context(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields makes the redacted value equal to Context() and encode to nothing.
      override fun redact(`value`: Context): Context = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

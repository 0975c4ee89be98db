/*
 * Holds a protobuf message that declares no fields of its own, so every tag read from the wire is
 * kept verbatim in unknownFields and written back unchanged. The companion ADAPTER drives decoding
 * and encoding. The Builder and copy carry the same unknown bytes into new instances. Equality and
 * hashing read only those bytes, and toString reads nothing. Redaction strips the bytes, leaving
 * an empty message that encodes to zero bytes.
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

class CellularContext(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CellularContext, CellularContext.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their retained unknown bytes match, so messages decoded
   * from different payloads differ even though neither exposes a field.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CellularContext) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the inherited field, where zero marks "not yet computed", so a hash that
   * really is zero is recomputed on each call.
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
   * The list is empty, so any instance prints as CellularContext{} whatever unknown bytes it
   * holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CellularContext{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CellularContext = CellularContext(unknownFields)

  class Builder : Message.Builder<CellularContext, Builder>() {
    override fun build(): CellularContext = CellularContext(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CellularContext> = object : ProtoAdapter<CellularContext>(
      FieldEncoding.LENGTH_DELIMITED,
      CellularContext::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularContext",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/network_connectivity.proto"
    ) {
      // Size is just the unknown byte count: decoding the two bytes 08 05 (field 1, varint 5)
      // stores both, giving 2 here and the same two bytes from either encode.
      override fun encodedSize(`value`: CellularContext): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CellularContext) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CellularContext) {
        writer.writeBytes(value.unknownFields)
      }

      // With no known tags, every field goes through readUnknownField and is collected by
      // forEachTag into the returned ByteString.
      override fun decode(reader: ProtoReader): CellularContext {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CellularContext(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: CellularContext): CellularContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

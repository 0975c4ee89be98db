/*
 * Wire protobuf message for gator's ProxySpanPb with no declared fields. Its only content is the
 * unknown-field bytes that decode collects and the encoders replay, while equality, hashing, copy
 * and the builder pass them through. Any tags this class does not declare are therefore kept
 * intact until redaction empties them.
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

class ProxySpanPb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxySpanPb, ProxySpanPb.Builder>(ADAPTER, unknownFields) {
  /**
   * The new builder starts with this message's unknown bytes, so calling build() on it gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxySpanPb) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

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
    // There are no fields to show, so the text is ProxySpanPb{} even when unknown bytes are
    // present.
    return result.joinToString(prefix = "ProxySpanPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ProxySpanPb = ProxySpanPb(unknownFields)

  class Builder : Message.Builder<ProxySpanPb, Builder>() {
    override fun build(): ProxySpanPb = ProxySpanPb(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProxySpanPb> = object : ProtoAdapter<ProxySpanPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxySpanPb::class,
      "type.googleapis.com/com.stripe.proto.api.gator.ProxySpanPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/gator/gator.proto"
    ) {
      override fun encodedSize(`value`: ProxySpanPb): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxySpanPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ProxySpanPb) {
        // With only one chunk to write, the forward and reverse encoders do the same thing.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ProxySpanPb {
        // Each tag read, whatever its number, is appended to the unknown fields that forEachTag
        // returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxySpanPb(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes is all redaction can do here, and the result is empty.
      override fun redact(`value`: ProxySpanPb): ProxySpanPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Represents a protobuf message with no declared fields: every value read from the wire lands in
 * unknownFields and is written back as one opaque block. The companion ADAPTER is the entry point
 * for reading and writing. The Builder, copy and newBuilder move those bytes between instances.
 * Equality and hashing depend only on the bytes, and redaction discards them.
 */
package com.stripe.proto.terminal.terminal.pub.message.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * unknownFields defaults to empty, so ImagePb() is the message with no content and encodes to zero
 * bytes.
 */
class ImagePb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImagePb, ImagePb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImagePb) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed once and kept in the inherited field; a result of zero is
   * indistinguishable from "unset" and is recomputed.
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
    return result.joinToString(prefix = "ImagePb{", separator = ", ", postfix = "}")
  }

  /**
   * Copying with no argument keeps the same unknown bytes; passing ByteString.EMPTY gives what
   * redact returns.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ImagePb = ImagePb(unknownFields)

  class Builder : Message.Builder<ImagePb, Builder>() {
    override fun build(): ImagePb = ImagePb(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ImagePb> = object : ProtoAdapter<ImagePb>(
      FieldEncoding.LENGTH_DELIMITED,
      ImagePb::class,
      "type.googleapis.com/com.stripe.proto.terminal.terminal.pub.message.common.ImagePb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/pub/message/common/common.proto"
    ) {
      override fun encodedSize(`value`: ImagePb): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImagePb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImagePb) {
        writer.writeBytes(value.unknownFields)
      }

      // Unrecognized tags are read one by one and accumulated, so a payload with fields 1 and 2
      // keeps both, in wire order, for re-encoding.
      override fun decode(reader: ProtoReader): ImagePb {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ImagePb(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ImagePb): ImagePb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

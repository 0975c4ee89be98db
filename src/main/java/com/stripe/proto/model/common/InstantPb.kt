/*
 * Wraps a single signed 64-bit millis value as a proto3 message. Instances are made directly,
 * through copy or through the Builder. The companion ADAPTER turns them into bytes and back,
 * writing millis under tag 1 only when it is non-zero and keeping unrecognized tags as unknown
 * fields, so they survive a decode and encode round trip.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * millis defaults to 0, which is also the value that is never written. A message with millis 0 and
 * no unknown fields therefore encodes to zero bytes and decodes back to an equal message.
 */
class InstantPb(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val millis: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstantPb, InstantPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.millis = millis
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstantPb) return false
    if (unknownFields != other.unknownFields) return false
    if (millis != other.millis) return false
    return true
  }

  /**
   * Cached in the base class field after the first non-zero computation. The unknown bytes hash
   * first, then millis through Long.hashCode.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + millis.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """millis=$millis"""
    return result.joinToString(prefix = "InstantPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    millis: Long = this.millis,
    unknownFields: ByteString = this.unknownFields,
  ): InstantPb = InstantPb(millis, unknownFields)

  class Builder : Message.Builder<InstantPb, Builder>() {
    @JvmField
    var millis: Long = 0L

    fun millis(millis: Long): Builder {
      this.millis = millis
      return this
    }

    override fun build(): InstantPb = InstantPb(
      millis = millis,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstantPb> = object : ProtoAdapter<InstantPb>(
      FieldEncoding.LENGTH_DELIMITED,
      InstantPb::class,
      "type.googleapis.com/com.stripe.proto.model.common.InstantPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/common/common.proto"
    ) {
      // Adds the tagged varint size of millis when it is non-zero. Examples: millis 1 gives 2
      // bytes, a key plus one varint byte, and any negative millis gives 11, because INT64 writes
      // negative values as ten-byte varints.
      override fun encodedSize(`value`: InstantPb): Int {
        var size = value.unknownFields.size
        if (value.millis != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.millis)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InstantPb) {
        if (value.millis != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.millis)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes come first because the reverse writer prepends, so the final order matches
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: InstantPb) {
        writer.writeBytes(value.unknownFields)
        if (value.millis != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.millis)
      }

      // A repeated tag 1 keeps the last value read. Other tags go into unknownFields, and an
      // absent tag 1 leaves millis at 0.
      override fun decode(reader: ProtoReader): InstantPb {
        var millis: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> millis = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstantPb(
          millis = millis,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes and keeps millis.
      override fun redact(`value`: InstantPb): InstantPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Declares a proto3 message with no fields of its own, along with the Wire adapter that reads and
 * writes it. decode stores every tag it meets as unknown bytes, and both encoders write those
 * bytes back unchanged, so an instance re-encodes to the bytes it was decoded from.
 */
package com.stripe.proto.model.merchant

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Equality, hashing, copying and building all depend only on unknownFields, so instances decoded
 * from different bytes are unequal.
 */
class ApiLocationPb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiLocationPb, ApiLocationPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiLocationPb) return false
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

  /**
   * Always returns ApiLocationPb{}, because nothing is ever added to the list and the preserved
   * bytes are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ApiLocationPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ApiLocationPb = ApiLocationPb(unknownFields)

  class Builder : Message.Builder<ApiLocationPb, Builder>() {
    override fun build(): ApiLocationPb = ApiLocationPb(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApiLocationPb> = object : ProtoAdapter<ApiLocationPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ApiLocationPb::class,
      "type.googleapis.com/com.stripe.proto.model.merchant.ApiLocationPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/merchant/merchant.proto"
    ) {
      // The size is just the length of the preserved bytes, because they are the only thing the
      // encoders write.
      override fun encodedSize(`value`: ApiLocationPb): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApiLocationPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ApiLocationPb) {
        writer.writeBytes(value.unknownFields)
      }

      // With no known tags, every tag goes to readUnknownField, and forEachTag hands them back as
      // the unknown bytes.
      override fun decode(reader: ProtoReader): ApiLocationPb {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiLocationPb(
          unknownFields = unknownFields
        )
      }

      // Drops all preserved bytes, so a redacted instance always encodes to zero bytes.
      override fun redact(`value`: ApiLocationPb): ApiLocationPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

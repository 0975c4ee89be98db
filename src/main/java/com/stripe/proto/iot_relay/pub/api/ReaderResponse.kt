/*
 * A response message with no declared fields: ADAPTER reads every tag in the input into
 * unknownFields and writes those bytes back unchanged, so a received payload can be re-encoded
 * with its content intact. Equality, hashing, copy and the Builder all reduce to that single byte
 * string.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ReaderResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderResponse, ReaderResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash of the unknown bytes is cached in super.hashCode; an empty message hashes like
   * ByteString.EMPTY.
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
   * The list is always empty, so this prints ReaderResponse{} whatever the unknown bytes hold.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ReaderResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ReaderResponse = ReaderResponse(unknownFields)

  class Builder : Message.Builder<ReaderResponse, Builder>() {
    override fun build(): ReaderResponse = ReaderResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReaderResponse> = object : ProtoAdapter<ReaderResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ReaderResponse::class,
      "type.googleapis.com/com.stripe.proto.iot_relay.pub.api.ReaderResponse",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/iot_relay/pub/api/iot_relay.proto"
    ) {
      // The size is just the length of the kept bytes, matching the two encode methods, which
      // write only those bytes.
      override fun encodedSize(`value`: ReaderResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReaderResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReaderResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReaderResponse {
        // Every tag goes to readUnknownField, so the returned bytes hold the whole input in the
        // order it was read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReaderResponse(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves nothing, so a redacted ReaderResponse always equals
      // ReaderResponse().
      override fun redact(`value`: ReaderResponse): ReaderResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

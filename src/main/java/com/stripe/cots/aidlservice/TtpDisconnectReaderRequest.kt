/*
 * Models a proto3 message with no fields of its own, so an instance only carries unknown field
 * bytes. The companion ADAPTER keeps those bytes through decode and encode, so fields this schema
 * does not declare survive a decode followed by a re-encode. Redaction empties them, and equality
 * and hashing depend on nothing else.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class TtpDisconnectReaderRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpDisconnectReaderRequest, TtpDisconnectReaderRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Only the unknown fields are copied, so build() on the returned builder gives an instance equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality comes down to comparing the unknown byte strings, so two default instances are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpDisconnectReaderRequest) return false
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
    return result.joinToString(prefix = "TtpDisconnectReaderRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpDisconnectReaderRequest = TtpDisconnectReaderRequest(unknownFields)

  class Builder : Message.Builder<TtpDisconnectReaderRequest, Builder>() {
    override fun build(): TtpDisconnectReaderRequest = TtpDisconnectReaderRequest(
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The type URL and proto path passed here identify the message when it is packed into
   * google.protobuf.Any or looked up by schema. LENGTH_DELIMITED is how it is framed when nested
   * inside another message.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpDisconnectReaderRequest> = object : ProtoAdapter<TtpDisconnectReaderRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpDisconnectReaderRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpDisconnectReaderRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(`value`: TtpDisconnectReaderRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpDisconnectReaderRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one write, the forward and reverse encoders produce identical bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpDisconnectReaderRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag read is stored as an unknown field, and forEachTag returns them all as one
      // ByteString.
      override fun decode(reader: ProtoReader): TtpDisconnectReaderRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpDisconnectReaderRequest(
          unknownFields = unknownFields
        )
      }

      // The result has no unknown fields, so it equals TtpDisconnectReaderRequest().
      override fun redact(`value`: TtpDisconnectReaderRequest): TtpDisconnectReaderRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

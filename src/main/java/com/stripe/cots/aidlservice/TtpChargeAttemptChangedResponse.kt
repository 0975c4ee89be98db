/*
 * Represents a proto3 message with no declared fields, so its only content is whatever unknown
 * fields arrive on the wire. The companion ADAPTER reads and writes exactly those bytes. Decoding
 * keeps every tag as unknown and encoding writes them back unchanged. Redact returns an instance
 * with none, so any two redacted responses compare equal.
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

class TtpChargeAttemptChangedResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpChargeAttemptChangedResponse, TtpChargeAttemptChangedResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpChargeAttemptChangedResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash comes from unknownFields alone. It is computed on first use and cached in the Message
   * base; a computed 0 is not kept and is worked out again on each call.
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
   * Nothing is ever added to the list, so this always returns "TtpChargeAttemptChangedResponse{}",
   * whatever unknown fields the instance holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TtpChargeAttemptChangedResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpChargeAttemptChangedResponse = TtpChargeAttemptChangedResponse(unknownFields)

  class Builder : Message.Builder<TtpChargeAttemptChangedResponse, Builder>() {
    override fun build(): TtpChargeAttemptChangedResponse = TtpChargeAttemptChangedResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpChargeAttemptChangedResponse> = object : ProtoAdapter<TtpChargeAttemptChangedResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpChargeAttemptChangedResponse::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttemptChangedResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // The size is just the preserved byte count, for example 0 for a response built with no
      // arguments.
      override fun encodedSize(`value`: TtpChargeAttemptChangedResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpChargeAttemptChangedResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TtpChargeAttemptChangedResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls into the else branch, so all incoming fields are kept as unknown bytes
      // rather than dropped.
      override fun decode(reader: ProtoReader): TtpChargeAttemptChangedResponse {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpChargeAttemptChangedResponse(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: TtpChargeAttemptChangedResponse): TtpChargeAttemptChangedResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization id for the Serializable Message base.
     */
    private const val serialVersionUID: Long = 0L
  }
}

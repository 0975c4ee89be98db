/*
 * Wire protobuf message with no declared fields, used as the request to cancel collecting a
 * payment method. Its only data is whatever unknown tags arrive on the wire, which ADAPTER reads
 * and writes back unchanged as raw bytes. Equality, hashing, copy and redaction all depend on
 * those bytes alone.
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

class TtpCancelCollectPaymentMethodRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpCancelCollectPaymentMethodRequest, TtpCancelCollectPaymentMethodRequest.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two requests are equal exactly when their unknown-field bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCancelCollectPaymentMethodRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints TtpCancelCollectPaymentMethodRequest{} whatever the unknown fields hold.
   */
  override fun toString(): String = buildString {
    append("TtpCancelCollectPaymentMethodRequest{")
    append("}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): TtpCancelCollectPaymentMethodRequest =
      TtpCancelCollectPaymentMethodRequest(unknownFields)

  class Builder : Message.Builder<TtpCancelCollectPaymentMethodRequest, Builder>() {
    public override fun build(): TtpCancelCollectPaymentMethodRequest =
        TtpCancelCollectPaymentMethodRequest(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpCancelCollectPaymentMethodRequest> = object :
        ProtoAdapter<TtpCancelCollectPaymentMethodRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpCancelCollectPaymentMethodRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // The encoded size equals the unknown-field byte count, so an empty request encodes to zero
      // bytes.
      override fun encodedSize(value: TtpCancelCollectPaymentMethodRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpCancelCollectPaymentMethodRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single chunk to write, forward and reverse encoding are the same.
      override fun encode(writer: ReverseProtoWriter, value: TtpCancelCollectPaymentMethodRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpCancelCollectPaymentMethodRequest {
        // Each tag is routed to readUnknownField, so fields added later to the schema survive a
        // decode and re-encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TtpCancelCollectPaymentMethodRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes, leaving an empty message.
      override fun redact(value: TtpCancelCollectPaymentMethodRequest):
          TtpCancelCollectPaymentMethodRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder DSL; with no fields to set, the body can only add unknown fields.
     */
    fun build(body: Builder.() -> Unit): TtpCancelCollectPaymentMethodRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

/*
 * Defines a protobuf message with no declared fields, whose whole content is the unknown-field
 * bytes it carries. The adapter decodes every tag into those bytes and encodes them back verbatim,
 * so unrecognised data survives a round trip. Equality, hashing, copying and the builder all work
 * on that one value.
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

class TtpUpdateReaderRequest (
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpUpdateReaderRequest, TtpUpdateReaderRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal only when their unknown-field bytes match, so any two empty requests
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpUpdateReaderRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * The text is fixed whatever unknown fields are held, so their bytes never appear in the output.
   */
  override fun toString(): String {
    return "TtpUpdateReaderRequest{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): TtpUpdateReaderRequest =
      TtpUpdateReaderRequest(unknownFields)

  class Builder : Message.Builder<TtpUpdateReaderRequest, Builder>() {
    override fun build(): TtpUpdateReaderRequest = TtpUpdateReaderRequest(
        buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<TtpUpdateReaderRequest> = object :
        ProtoAdapter<TtpUpdateReaderRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpUpdateReaderRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpUpdateReaderRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(value: TtpUpdateReaderRequest): Int {
        // The size is just the unknown-field byte count, for example 0 for an empty request.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpUpdateReaderRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpUpdateReaderRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpUpdateReaderRequest {
        // Every tag read is kept as unknown, so decoding empty input yields a request with empty
        // unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TtpUpdateReaderRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction drops all carried bytes, leaving an instance equal to a freshly built empty
      // request.
      override fun redact(value: TtpUpdateReaderRequest): TtpUpdateReaderRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Only unknown fields added inside the lambda reach the result.
     */
    inline fun build(body: Builder.() -> Unit): TtpUpdateReaderRequest = Builder().apply(body).build()
  }
}

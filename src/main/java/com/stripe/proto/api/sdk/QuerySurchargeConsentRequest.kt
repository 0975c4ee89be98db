/*
 * Wire proto3 message with no declared fields, whose only content is unknownFields. Any bytes it
 * decodes are carried along and written back unchanged. Equality and hashing depend on those bytes
 * alone, while toString always prints an empty body. redact discards the bytes, leaving an empty
 * message.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class QuerySurchargeConsentRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QuerySurchargeConsentRequest, QuerySurchargeConsentRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QuerySurchargeConsentRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * No caching is needed here, since the only input is the ByteString's own hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "QuerySurchargeConsentRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): QuerySurchargeConsentRequest =
      QuerySurchargeConsentRequest(unknownFields)

  class Builder : Message.Builder<QuerySurchargeConsentRequest, Builder>() {
    override fun build(): QuerySurchargeConsentRequest = QuerySurchargeConsentRequest(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QuerySurchargeConsentRequest> = object :
        ProtoAdapter<QuerySurchargeConsentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      QuerySurchargeConsentRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.QuerySurchargeConsentRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // The size is just the length of the retained unknown bytes, so a message built with the
      // default EMPTY encodes to zero bytes.
      override fun encodedSize(`value`: QuerySurchargeConsentRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QuerySurchargeConsentRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single chunk to write, forward and reverse encoding take the same step.
      override fun encode(writer: ReverseProtoWriter, `value`: QuerySurchargeConsentRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): QuerySurchargeConsentRequest {
        // Every tag goes to readUnknownField, so the result holds all input fields as unknown
        // bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return QuerySurchargeConsentRequest(unknownFields)
      }

      override fun redact(`value`: QuerySurchargeConsentRequest): QuerySurchargeConsentRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The Builder declares no fields, so the lambda can only add unknown fields before build().
     */
    inline fun build(body: Builder.() -> Unit): QuerySurchargeConsentRequest = Builder().apply(body).build()
  }
}

/*
 * Represents a request message with no declared fields, so its whole content is the raw
 * unknown-field bytes it carries, and every method works on those bytes alone. The ADAPTER writes
 * those bytes out unchanged. On decode it sends each tag it meets to readUnknownField, so input
 * written with a schema that has added fields keeps them for re-encoding.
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

class DiscoverScannersRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DiscoverScannersRequest, DiscoverScannersRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiscoverScannersRequest) return false
    // Equality rests only on the unknown bytes, so two requests built with defaults are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed on each call straight from the unknown bytes, without using the cached
   * hashCode field.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    // The list stays empty, so the text is always DiscoverScannersRequest{} and unknown bytes are
    // never shown.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "DiscoverScannersRequest{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): DiscoverScannersRequest =
      DiscoverScannersRequest(unknownFields)

  class Builder : Message.Builder<DiscoverScannersRequest, Builder>() {
    override fun build(): DiscoverScannersRequest = DiscoverScannersRequest(
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DiscoverScannersRequest> = object :
        ProtoAdapter<DiscoverScannersRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiscoverScannersRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.DiscoverScannersRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: DiscoverScannersRequest): Int {
        // The encoded size is just the length of the unknown bytes, which is zero for a request
        // built with defaults.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DiscoverScannersRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DiscoverScannersRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DiscoverScannersRequest {
        // Every tag, whatever its number, is read as unknown and kept.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return DiscoverScannersRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction drops all content and leaves an empty request.
      override fun redact(`value`: DiscoverScannersRequest): DiscoverScannersRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(block: Builder.() -> Unit): DiscoverScannersRequest =
        Builder().apply(block).build()
  }
}

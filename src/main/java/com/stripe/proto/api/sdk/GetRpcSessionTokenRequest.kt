/*
 * Defines a protobuf message with no declared fields, so its only content is the unknown-field
 * bytes it carries. The companion ADAPTER writes those bytes as they are, decodes every incoming
 * tag back into them, and redacts by dropping them. Builder and newBuilder pass the same bytes
 * through, so decoding, rebuilding and re-encoding keeps tags this class does not know.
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

class GetRpcSessionTokenRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetRpcSessionTokenRequest, GetRpcSessionTokenRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal only when their unknown-field bytes match, since there is nothing else
   * to compare.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRpcSessionTokenRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always prints empty braces and leaves the unknown fields out of the text.
   */
  override fun toString(): String = "GetRpcSessionTokenRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): GetRpcSessionTokenRequest =
      GetRpcSessionTokenRequest(unknownFields)

  class Builder : Message.Builder<GetRpcSessionTokenRequest, Builder>() {
    override fun build(): GetRpcSessionTokenRequest = GetRpcSessionTokenRequest(
        buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetRpcSessionTokenRequest> = object :
        ProtoAdapter<GetRpcSessionTokenRequest>(
        FieldEncoding.LENGTH_DELIMITED, GetRpcSessionTokenRequest::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.GetRpcSessionTokenRequest", Syntax.PROTO_3, null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
      override fun encodedSize(value: GetRpcSessionTokenRequest): Int {
        // The size is just the byte count of the unknown fields; for example, it is 0 for an
        // instance built with ByteString.EMPTY.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetRpcSessionTokenRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetRpcSessionTokenRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetRpcSessionTokenRequest {
        // The message has no declared fields, so every tag is kept as an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRpcSessionTokenRequest(
            unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown fields, so a redacted instance always encodes to zero bytes.
      override fun redact(value: GetRpcSessionTokenRequest): GetRpcSessionTokenRequest = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs body on a fresh Builder and then builds it; for example, build {} gives an empty
     * request.
     */
    @Suppress("NAME_SHADOWING", "FunctionName")
    inline fun build(body: Builder.() -> Unit): GetRpcSessionTokenRequest = Builder().apply(
        body).build()
  }
}

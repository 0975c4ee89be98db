/*
 * Defines a response message that holds one optional nested ReaderResponse at tag 1 plus any
 * retained unknown bytes, with a Wire builder and an adapter for the wire format. Decoding fills a
 * local variable for each tag and then constructs the immutable message. Encoding writes the
 * nested message only when it is present, then the unknown bytes. The builder and copy() let
 * callers derive changed instances, and redaction recurses into the nested message through that
 * message's own adapter.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class ReloadGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    jsonName = "readerResponse",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReloadGiftCardResponse, ReloadGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
	    return true
	}
    if (other !is ReloadGiftCardResponse) {
	    return false
	}
    if (unknownFields != other.unknownFields) {
	    return false
	}
    if (reader_response != other.reader_response) {
	    return false
	}
    return true
  }

  /**
   * Caches the hash in the base class field, where 0 means not yet computed, so a hash that really
   * is 0 is recomputed on each call; a null reader_response contributes 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reader_response.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out of the text, so an empty message prints as
    // ReloadGiftCardResponse{}.
    if (reader_response != null) {
	    result += """reader_response=$reader_response"""
	}
    return result.joinToString(prefix = "ReloadGiftCardResponse{", separator = ", ", postfix = "}")  }

  public fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString
      = this.unknownFields): ReloadGiftCardResponse = ReloadGiftCardResponse(reader_response,
      unknownFields)

  public class Builder : Message.Builder<ReloadGiftCardResponse, Builder>() {
    @JvmField
    public var reader_response: ReaderResponse? = null

    public fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    public override fun build(): ReloadGiftCardResponse = ReloadGiftCardResponse(
      reader_response = reader_response,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReloadGiftCardResponse> =
        object : ProtoAdapter<ReloadGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ReloadGiftCardResponse::class,
      "type.googleapis.com/com.stripe.iot_relay.pub.api.ReloadGiftCardResponse",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // When the nested message is present, its size is its key plus a length prefix plus its
      // bytes; the unknown bytes count as they are, so a message with neither encodes to zero
      // bytes.
      public override fun encodedSize(`value`: ReloadGiftCardResponse): Int {
        var size = value.unknownFields.size
        if (value.reader_response != null) size += ReaderResponse.ADAPTER.encodedSizeWithTag(1,
            value.reader_response)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReloadGiftCardResponse) {
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to the forward encoder and still put field 1 before the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: ReloadGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
      }

      public override fun decode(reader: ProtoReader): ReloadGiftCardResponse {
        var reader_response: ReaderResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value instead of merging with it, so the last
            // occurrence wins.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReloadGiftCardResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Nested content is redacted by ReaderResponse's own adapter, and null stays null.
      public override fun redact(`value`: ReloadGiftCardResponse): ReloadGiftCardResponse =
          value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline
        fun build(body: Builder.() -> Unit): ReloadGiftCardResponse = Builder().apply(body).build()
  }
}

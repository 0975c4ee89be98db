/*
 * Holds a response carrying at most one ReaderResponse, plus any fields this schema does not know,
 * and converts it to and from the proto3 wire format. Instances are immutable, and changes go
 * through newBuilder or copy, which carry the unknown bytes along so that re-encoding keeps them.
 * The companion ADAPTER does all sizing, encoding, decoding and redaction, and the constructor
 * hands it to Message, so every instance serializes through that one object. Both Builder and the
 * build helper end in the same constructor.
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

/**
 * reader_response is left out of the encoding when null, which is its default, and unknownFields
 * holds the raw bytes of unrecognised tags met while decoding.
 */
public class DeactivateGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerResponse",
    schemaIndex = 0,
  )
  public val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeactivateGiftCardResponse, DeactivateGiftCardResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both the field and the retained unknown bytes, so calling build on an unchanged builder
   * yields an object equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeactivateGiftCardResponse) return false
    // Unknown bytes take part in equality, so two messages with the same reader_response but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache inherited from Message, where 0 means not yet computed, so a result that
    // happens to be 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as DeactivateGiftCardResponse{}.
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "DeactivateGiftCardResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString
      = this.unknownFields): DeactivateGiftCardResponse =
      DeactivateGiftCardResponse(reader_response, unknownFields)

  public class Builder : Message.Builder<DeactivateGiftCardResponse, Builder>() {
    @JvmField
    public var reader_response: ReaderResponse? = null

    public fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): DeactivateGiftCardResponse = DeactivateGiftCardResponse(
        reader_response = reader_response,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeactivateGiftCardResponse> = object :
        ProtoAdapter<DeactivateGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeactivateGiftCardResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.DeactivateGiftCardResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // Must agree with what encode writes: the field counts only when it is non-null, together
      // with its tag and length prefix, and the unknown bytes count as they are.
      public override fun encodedSize(`value`: DeactivateGiftCardResponse): Int {
        var size = value.unknownFields.size
        if (value.reader_response != null) size +=
            ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DeactivateGiftCardResponse) {
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so writing the unknown bytes first
      // places them after field 1, matching the order of the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: DeactivateGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
      }

      public override fun decode(reader: ProtoReader): DeactivateGiftCardResponse {
        var reader_response: ReaderResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode replaces the previous value, so the
            // last occurrence is kept.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeactivateGiftCardResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested response through its own adapter and drops all unknown bytes, so no
      // unrecognised data survives redaction.
      public override fun redact(`value`: DeactivateGiftCardResponse): DeactivateGiftCardResponse =
          value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lambda-style construction in which the body sets builder properties, for example build {
     * reader_response = r }.
     */
    public fun build(body: Builder.() -> Unit): DeactivateGiftCardResponse =
        Builder().apply(body).build()
  }
}

/*
 * Holds one optional ReaderResponse as an immutable proto3 message and converts it to and from
 * protobuf bytes. The companion ADAPTER does all size calculation, encoding, decoding and
 * redaction, while Builder, copy and newBuilder give ways to derive new instances from scratch or
 * from an existing value. Tags the decoder does not recognise are kept as raw unknownFields bytes.
 * These bytes are carried through equals, hashCode, copy and re-encoding, and are dropped only by
 * redact.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

class CashoutGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    label = OMIT_IDENTITY,
    jsonName = "readerResponse",
    schemaIndex = 0,
  )
  val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CashoutGiftCardResponse, CashoutGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the retained unknown bytes, so calling build() on the returned
   * Builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashoutGiftCardResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode slot, where 0 means not yet computed; with a null
   * reader_response the result is unknownFields.hashCode() * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null reader_response is left out entirely, giving just CashoutGiftCardResponse{}.
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "CashoutGiftCardResponse{", separator = ", ", postfix = "}")
  }

  fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString =
      this.unknownFields): CashoutGiftCardResponse = CashoutGiftCardResponse(reader_response,
      unknownFields)

  class Builder : Message.Builder<CashoutGiftCardResponse, Builder>() {
    var reader_response: ReaderResponse? = null

    fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    override fun build(): CashoutGiftCardResponse = CashoutGiftCardResponse(
      reader_response = reader_response,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashoutGiftCardResponse> = object :
        ProtoAdapter<CashoutGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashoutGiftCardResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CashoutGiftCardResponse", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // Must count exactly what encode writes: field 1 only when it is non-null, plus the unknown
      // bytes verbatim.
      override fun encodedSize(value: CashoutGiftCardResponse): Int {
        var size = value.unknownFields.size
        if (value.reader_response != null) size += ReaderResponse.ADAPTER.encodedSizeWithTag(1,
            value.reader_response)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashoutGiftCardResponse) {
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown bytes are written first here
      // to land after field 1, matching the forward encoder's byte order.
      override fun encode(writer: ReverseProtoWriter, value: CashoutGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
      }

      override fun decode(reader: ProtoReader): CashoutGiftCardResponse {
        var reader_response: ReaderResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode replaces the earlier value, so the last
            // occurrence wins.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashoutGiftCardResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested response through its own adapter and discards the unknown bytes rather
      // than passing them through unredacted.
      override fun redact(`value`: CashoutGiftCardResponse): CashoutGiftCardResponse = value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers configure a fresh Builder in a lambda, for example build { reader_response(r)
     * }, and returns the built message.
     */
    fun build(body: Builder.() -> Unit): CashoutGiftCardResponse {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}

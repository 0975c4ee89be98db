/*
 * Defines a protobuf message that carries one optional ReaderResponse and keeps any unrecognized
 * wire fields as raw bytes so they survive re-encoding. The Builder collects values and build()
 * snapshots them into an immutable message. The companion ADAPTER sizes, encodes, decodes and
 * redacts messages, and it delegates the nested field to ReaderResponse.ADAPTER. Equality and
 * hashing cover both the field and the unknown bytes.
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

class CollectDataResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerResponse",
    schemaIndex = 0,
  )
  val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CollectDataResponse, CollectDataResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets copies of the current field and unknown bytes, so changing the builder leaves
   * this message unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectDataResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means it has not been computed yet. A
    // message whose real hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0. For example, empty unknown bytes (hash h) and no response give h*37.
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "CollectDataResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Named defaults let callers replace one value and keep the other, as redact does below.
   */
  fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString =
      this.unknownFields): CollectDataResponse = CollectDataResponse(reader_response, unknownFields)

  class Builder : Message.Builder<CollectDataResponse, Builder>() {
    @JvmField
    var reader_response: ReaderResponse? = null

    fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    override fun build(): CollectDataResponse = CollectDataResponse(
      reader_response = reader_response,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CollectDataResponse> = object : ProtoAdapter<CollectDataResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectDataResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CollectDataResponse",
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      override fun encodedSize(value: CollectDataResponse): Int {
        var size = value.unknownFields.size
        // An absent field adds nothing. A present one adds its tag, length prefix and body.
        if (value.reader_response != null) size += ReaderResponse.ADAPTER.encodedSizeWithTag(1,
            value.reader_response)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CollectDataResponse) {
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
        // Unknown bytes are appended after the known field, keeping them at the end of the output.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CollectDataResponse) {
        // The reverse writer builds output from the end backward, so writing unknown bytes first
        // still places them after the field.
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
      }

      override fun decode(reader: ProtoReader): CollectDataResponse {
        var reader_response: ReaderResponse? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode overwrites the previous one, so the
            // last occurrence wins.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectDataResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested response and drops all unknown bytes.
      override fun redact(value: CollectDataResponse): CollectDataResponse = value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda on a new Builder and then builds, e.g. build { reader_response = r }.
     */
    inline fun build(body: Builder.() -> Unit): CollectDataResponse = Builder().apply(body).build()
  }
}

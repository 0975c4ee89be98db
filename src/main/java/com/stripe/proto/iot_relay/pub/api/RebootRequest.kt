/*
 * Represents a request that names one device by its id string, with a Builder and a companion
 * ADAPTER for protobuf encoding. The id defaults to the empty string, which proto3 identity
 * omission leaves off the wire, so an empty id and a missing field decode to the same value.
 * Decoding keeps unrecognized tags as unknownFields. Redaction keeps the id and drops those bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class RebootRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0,
  )
  @JvmField
  val device_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RebootRequest, RebootRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Retained unknown bytes are compared as well as the id, so equal ids alone do not make two
   * requests equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RebootRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that truly
   * equals 0 is recomputed each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is always printed, after going through sanitize, even when it is empty.
    result += """device_id=${sanitize(device_id)}"""
    return result.joinToString(prefix = "RebootRequest{", separator = ", ", postfix = "}")
  }

  fun copy(device_id: String = this.device_id, unknownFields: ByteString = this.unknownFields):
      RebootRequest = RebootRequest(device_id, unknownFields)

  class Builder : Message.Builder<RebootRequest, Builder>() {
    @JvmField
    var device_id: String = ""

    // Returns the same Builder so setter calls can be chained.
    fun device_id(device_id: String): Builder = apply {
      this.device_id = device_id
    }

    override fun build(): RebootRequest = RebootRequest(device_id, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<RebootRequest> = object : ProtoAdapter<RebootRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RebootRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RebootRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/remote_action_api_service.proto"
    ) {
      override fun encodedSize(value: RebootRequest): Int {
        var size = value.unknownFields.size
        // For device_id "abc" this adds 5 bytes: one key byte for tag 1 with length-delimited
        // encoding, one length byte and three UTF-8 bytes.
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RebootRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer fills from the end, which puts
      // them after field 1 in the final output.
      override fun encode(writer: ReverseProtoWriter, value: RebootRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): RebootRequest {
        var device_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites earlier values, so the last id read is kept.
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RebootRequest(
          device_id = device_id,
          unknownFields = unknownFields
        )
      }

      // The id is not marked redacted, so only the unknown bytes are removed.
      override fun redact(value: RebootRequest): RebootRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets callers set fields inside a lambda on a new Builder; fields the lambda leaves unset
     * stay at their defaults.
     */
    fun build(body: (Builder) -> Unit): RebootRequest = Builder().apply { body(this) }.build()
  }
}

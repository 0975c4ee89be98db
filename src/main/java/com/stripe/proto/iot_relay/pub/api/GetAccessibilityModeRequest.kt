/*
 * Carries a single device identifier string as a proto3 request message and converts it to and
 * from the wire format through the companion ADAPTER, which Message receives at construction. The
 * identifier defaults to the empty string, and that empty value is never written: encodedSize and
 * both encode methods skip it, and decode returns it when tag 1 is absent. Unrecognised tags read
 * during decoding are kept as raw bytes and written back after the known field. newBuilder, copy
 * and equals all carry or compare those bytes.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class GetAccessibilityModeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0,
  )
  public val device_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityModeRequest, GetAccessibilityModeRequest.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAccessibilityModeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The string hash is combined with the hash of the unknown bytes using the factor 37, and as
      // with any cached value here, a combined result of 0 is not kept.
      result = result * 37 + device_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // device_id is always printed, even when empty, and it is passed through sanitize first; for
    // example "abc" gives GetAccessibilityModeRequest{device_id=abc}.
    result += """device_id=${sanitize(device_id)}"""
    return result.joinToString(prefix = "GetAccessibilityModeRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(device_id: String = this.device_id, unknownFields: ByteString = this.unknownFields):
      GetAccessibilityModeRequest = GetAccessibilityModeRequest(device_id, unknownFields)

  public class Builder : Message.Builder<GetAccessibilityModeRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    // Returns the builder so that setters can be chained.
    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    public override fun build(): GetAccessibilityModeRequest = GetAccessibilityModeRequest(
        device_id = device_id,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAccessibilityModeRequest> = object :
        ProtoAdapter<GetAccessibilityModeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAccessibilityModeRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.GetAccessibilityModeRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      public override fun encodedSize(`value`: GetAccessibilityModeRequest): Int {
        var size = value.unknownFields.size
        // The empty string is the proto3 default and adds nothing, while "abc" adds one tag byte,
        // one length byte and three data bytes, 5 in all.
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetAccessibilityModeRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse, so the unknown bytes go in first and end up after field 1 in the
      // finished output.
      public override fun encode(writer: ReverseProtoWriter, value: GetAccessibilityModeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      public override fun decode(reader: ProtoReader): GetAccessibilityModeRequest {
        // Starts at the default, so a message without tag 1 decodes to an empty device_id, and a
        // repeated tag 1 keeps the last value.
        var device_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAccessibilityModeRequest(
          device_id = device_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, and device_id is not marked for redaction, so it
      // survives unchanged.
      public override fun redact(`value`: GetAccessibilityModeRequest): GetAccessibilityModeRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Equivalent to building through Builder with its setters, written as a lambda, for example
     * build { device_id = "abc" }.
     */
    public fun build(body: Builder.() -> Unit): GetAccessibilityModeRequest =
        Builder().apply(body).build()
  }
}

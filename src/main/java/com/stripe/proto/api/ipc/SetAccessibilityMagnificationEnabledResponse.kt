/*
 * Holds the boolean success result of an IPC call and converts it to and from proto3 wire bytes
 * with Wire. Field 1 is shared by the constructor, the Builder and the companion ADAPTER. When
 * success is false, nothing is written for it, and decoding bytes without tag 1 also yields false,
 * so an absent field and an explicit false cannot be told apart. Unrecognised tags are kept as raw
 * bytes, so a response passes through this code without losing fields newer senders added.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class SetAccessibilityMagnificationEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityMagnificationEnabledResponse,
    SetAccessibilityMagnificationEnabledResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    // Carrying the unknown fields into the builder lets build() on it reproduce them unchanged.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityMagnificationEnabledResponse) return false
    // Unknown bytes are compared as well, so responses equal in success but decoded from different
    // extra fields differ.
    if (unknownFields != other.unknownFields) return false
    return success == other.success
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // The inherited hashCode field caches the result, with 0 as the not-yet-computed marker; a
    // hash that really is 0 is recomputed each call.
    if (result != 0) return result
    result = unknownFields.hashCode()
    // With unknown-field hash h, a successful response hashes to h * 37 + 1231 and a failed one to
    // h * 37 + 1237, the Boolean.hashCode values.
    result = result * 37 + success.hashCode()
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "success=$success"
    return result.joinToString(
      prefix = "SetAccessibilityMagnificationEnabledResponse{",
      separator = ", ",
      postfix = "}",
    )
  }

  public fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetAccessibilityMagnificationEnabledResponse =
      SetAccessibilityMagnificationEnabledResponse(success, unknownFields)

  public class Builder :
      Message.Builder<SetAccessibilityMagnificationEnabledResponse,
      Builder>() {
    @JvmField
    public var success: Boolean = false

    public fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    public override fun build(): SetAccessibilityMagnificationEnabledResponse =
        SetAccessibilityMagnificationEnabledResponse(success, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetAccessibilityMagnificationEnabledResponse> = object :
        ProtoAdapter<SetAccessibilityMagnificationEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityMagnificationEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetAccessibilityMagnificationEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetAccessibilityMagnificationEnabledResponse): Int {
        var size = value.unknownFields.size
        // Only true is counted: tag 1 with varint type is one byte and the value one byte, so
        // success = true with no unknown fields gives size 2 and bytes 08 01.
        if (value.success != false) size += BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: SetAccessibilityMagnificationEnabledResponse) {
        if (value.success != false) BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: SetAccessibilityMagnificationEnabledResponse) {
        // Because ReverseProtoWriter writes back to front, the unknown fields go in first so they
        // land after field 1, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader):
          SetAccessibilityMagnificationEnabledResponse {
        var success: Boolean = false
        // Each tag other than 1 is copied into the returned unknownFields. A repeated tag 1 leaves
        // the last decoded value, and a missing one leaves false.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityMagnificationEnabledResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown fields; success is not a redacted field and is copied
      // over.
      public override fun redact(`value`: SetAccessibilityMagnificationEnabledResponse):
          SetAccessibilityMagnificationEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Configures a new Builder through body, for example build { success = true }, and builds it,
     * so an empty body yields success = false.
     */
    public fun build(body: Builder.() -> Unit): SetAccessibilityMagnificationEnabledResponse =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}

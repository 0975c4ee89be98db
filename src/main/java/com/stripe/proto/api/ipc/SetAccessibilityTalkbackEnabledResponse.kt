/*
 * Defines the proto3 reply message, built with the Wire library, whose single boolean reports
 * success, along with its Builder and serializing ADAPTER. A message goes to a Builder through
 * newBuilder, and build makes a new immutable message from the Builder's field and collected
 * unknown fields. The adapter sizes, encodes, decodes and redacts messages; a false success is the
 * proto3 default and is left out of the bytes, so an empty payload decodes as false. Unrecognised
 * tags are preserved as unknown fields and re-emitted on encode.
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

/**
 * Reports whether setting talkback succeeded.
 */
public class SetAccessibilityTalkbackEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityTalkbackEnabledResponse,
    SetAccessibilityTalkbackEnabledResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder = Builder().also { builder ->
    builder.success = success
    builder.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityTalkbackEnabledResponse) return false
    // Messages that differ only in unknown fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    return success == other.success
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class once computed; zero serves as the "unset" marker.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + success.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    return result.joinToString(prefix =
        "${SetAccessibilityTalkbackEnabledResponse::class.java.simpleName}{", separator = ", ",
        postfix = "}")
  }

  public fun copy(success: Boolean = this.success, unknownFields: ByteString =
      this.unknownFields): SetAccessibilityTalkbackEnabledResponse =
      SetAccessibilityTalkbackEnabledResponse(success, unknownFields)

  public class Builder :
      Message.Builder<SetAccessibilityTalkbackEnabledResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public override fun build(): SetAccessibilityTalkbackEnabledResponse {
      return SetAccessibilityTalkbackEnabledResponse(success, buildUnknownFields())
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<SetAccessibilityTalkbackEnabledResponse> = object :
        ProtoAdapter<SetAccessibilityTalkbackEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityTalkbackEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetAccessibilityTalkbackEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetAccessibilityTalkbackEnabledResponse): Int {
        var size = value.unknownFields.size
        // A false success contributes no bytes; true costs 2 bytes (tag 1 and the varint 1) on top
        // of the unknown fields.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: SetAccessibilityTalkbackEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: SetAccessibilityTalkbackEnabledResponse) {
        // Writing unknown fields before field 1 into the back-to-front reverse writer places them
        // after field 1 in the final bytes, the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): SetAccessibilityTalkbackEnabledResponse {
        var success: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value; any other tag is stored in
            // unknownFields.
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityTalkbackEnabledResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps success and clears unknown fields, since those bytes cannot be inspected
      // field by field.
      public override fun redact(`value`: SetAccessibilityTalkbackEnabledResponse):
          SetAccessibilityTalkbackEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Offers a lambda-style builder; properties the block does not set keep their false default.
     */
    public inline fun build(block: Builder.() -> Unit):
        SetAccessibilityTalkbackEnabledResponse = Builder().apply(block).build()
  }
}

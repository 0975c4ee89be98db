/*
 * Models a reply that reports one boolean outcome in proto3 field 1, with ADAPTER in the companion
 * object doing all byte conversion. Decoding builds an instance directly, and callers can also use
 * copy or a Builder. newBuilder hands the current success flag and unknown fields to the Builder
 * so the rebuilt message matches. A false success is the default and is never written to the wire,
 * so an empty payload decodes as success false. Tags other than 1 are kept as unknownFields and
 * are written back out on encode.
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

class SetAccessibilityInvertColorEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityInvertColorEnabledResponse,
    SetAccessibilityInvertColorEnabledResponse.Builder>(ADAPTER, unknownFields) {
  override
  fun newBuilder(): Builder = Builder().also {
    
    it.success = success

    // The unknown fields go into the builder too, so buildUnknownFields in build returns them
    // unchanged.
    it.addUnknownFields(unknownFields)
  }

  override
  fun equals(other: Any?): Boolean {
    if (other === this) return true

    if (other !is SetAccessibilityInvertColorEnabledResponse) return false

    // Two responses with equal success but different unknown bytes compare as unequal.
    if (unknownFields != other.unknownFields) return false

    if (success != other.success) return false

    return true
  }

  override
  fun hashCode(): Int {
    // Caches the result in the inherited hashCode field. A computed value of 0 cannot be told
    // apart from "not computed", so in that case the hash is recalculated on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      hashCode = result
    }
    return result
  }

  override
  fun toString(): String {
    val result = mutableListOf<String>()

    result += """success=$success"""

    return result.joinToString(prefix = """SetAccessibilityInvertColorEnabledResponse{""",
        separator = """, """, postfix = """}""")
  }

  fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetAccessibilityInvertColorEnabledResponse = SetAccessibilityInvertColorEnabledResponse(success,
      unknownFields)

  class Builder : Message.Builder<SetAccessibilityInvertColorEnabledResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    override
    fun build(): SetAccessibilityInvertColorEnabledResponse =
        SetAccessibilityInvertColorEnabledResponse(success = success, unknownFields =
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetAccessibilityInvertColorEnabledResponse> = object :
        ProtoAdapter<SetAccessibilityInvertColorEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityInvertColorEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetAccessibilityInvertColorEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override
      fun encodedSize(value: SetAccessibilityInvertColorEnabledResponse): Int {
        var size = value.unknownFields.size
        // Worked example: success true adds 2 bytes, one for the field key and one for the varint
        // 1, on top of any unknown field bytes. When success is false the size is only the unknown
        // field bytes.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      override
      fun encode(writer: ProtoWriter, value: SetAccessibilityInvertColorEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      override
      fun encode(writer: ReverseProtoWriter,
          value: SetAccessibilityInvertColorEnabledResponse) {
        // The reverse writer builds output back to front, so this order puts field 1 ahead of the
        // unknown bytes, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      override
      fun decode(reader: ProtoReader): SetAccessibilityInvertColorEnabledResponse {
        // A missing tag 1 leaves success false. A repeated tag 1 keeps the last value decoded.
        var success: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityInvertColorEnabledResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      override
      // Redaction keeps success and drops only the unknown fields.
      fun redact(value: SetAccessibilityInvertColorEnabledResponse):
          SetAccessibilityInvertColorEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline
    /**
     * Runs the block on a fresh Builder and builds the response, so fields the block leaves unset
     * keep their defaults.
     */
    fun build(block: Builder.() -> Unit): SetAccessibilityInvertColorEnabledResponse =
        Builder().apply(block).build()
    private const val serialVersionUID: Long = 0L
  }
}

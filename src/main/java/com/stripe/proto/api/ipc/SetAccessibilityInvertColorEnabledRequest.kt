/*
 * Models a message with one boolean setting, stored as proto3 field 1, and converts it to and from
 * protobuf bytes through the ADAPTER in the companion object. Instances are immutable. Changes go
 * through copy, or through newBuilder, which seeds a Builder with the current value and unknown
 * fields so that build returns an equal message. The adapter leaves the field out when it is
 * false. It keeps unrecognized tags as unknownFields, so bytes from a wider schema survive a
 * decode and re-encode.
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

class SetAccessibilityInvertColorEnabledRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0,
  )
  val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityInvertColorEnabledRequest, SetAccessibilityInvertColorEnabledRequest.Builder>(ADAPTER, unknownFields)
    {
  override
  fun newBuilder(): Builder = Builder().also {
    
    it.value_ = value_

    // The unknown fields are copied as well, so a newBuilder().build() round trip gives a message
    // that equals this one.
    it.addUnknownFields(unknownFields)
  }

  override
  fun equals(other: Any?): Boolean {
    if (other === this) return true

    if (other !is SetAccessibilityInvertColorEnabledRequest) return false

    // Unknown fields take part in equality, so two requests with the same value_ but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false

    if (value_ != other.value_) return false

    return true
  }

  override
  fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  override
  fun toString(): String {
    val result = mutableListOf<String>()

    result += """value_=$value_"""

    return result.joinToString(prefix = """SetAccessibilityInvertColorEnabledRequest{""",
        separator = """, """, postfix = """}""")
  }

  fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      SetAccessibilityInvertColorEnabledRequest = SetAccessibilityInvertColorEnabledRequest(value_,
      unknownFields)

  class Builder : Message.Builder<SetAccessibilityInvertColorEnabledRequest, Builder>() {
    @JvmField
    var value_: Boolean = false

    fun value_(value_: Boolean): Builder = apply {
      this.value_ = value_
    }

    override
    fun build(): SetAccessibilityInvertColorEnabledRequest =
        SetAccessibilityInvertColorEnabledRequest(value_ = value_,
        unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetAccessibilityInvertColorEnabledRequest> = object :
        ProtoAdapter<SetAccessibilityInvertColorEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityInvertColorEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetAccessibilityInvertColorEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override
      fun encodedSize(value: SetAccessibilityInvertColorEnabledRequest): Int {
        var size = value.unknownFields.size
        // Worked example: value_ true with no unknown fields gives 2 bytes, one for the key of
        // field 1 and one for the varint 1. When value_ is false the size is 0.
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
        return size
      }

      override
      fun encode(writer: ProtoWriter, value: SetAccessibilityInvertColorEnabledRequest) {
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      override
      fun encode(writer: ReverseProtoWriter, value: SetAccessibilityInvertColorEnabledRequest) {
        // ReverseProtoWriter fills from the end, so writing the unknown fields first and the field
        // second gives the same byte order as the forward encode above.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
      }

      override
      fun decode(reader: ProtoReader): SetAccessibilityInvertColorEnabledRequest {
        // If tag 1 never appears, value_ stays false. If it appears more than once, the last value
        // read wins.
        var value_: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityInvertColorEnabledRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      override
      // Only unknown fields are cleared, because value_ is not marked as redacted in its WireField
      // annotation.
      fun redact(value: SetAccessibilityInvertColorEnabledRequest):
          SetAccessibilityInvertColorEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline
    fun build(block: Builder.() -> Unit): SetAccessibilityInvertColorEnabledRequest =
        Builder().apply(block).build()
    private const val serialVersionUID: Long = 0L
  }
}

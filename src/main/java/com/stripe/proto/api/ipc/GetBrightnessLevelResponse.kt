/*
 * Carries a reply with a success flag at tag 1 and a 32-bit integer value at tag 2, and converts
 * it to and from proto3 bytes through the companion ADAPTER. It follows the same shape as the
 * boolean reply: immutable instances, copy and newBuilder for changes, a Builder whose build
 * attaches the unknown bytes, and encoding that skips fields equal to false or 0. Because 0 is
 * never written, a decoded value_ of 0 may mean either an explicit 0 or no value sent.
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

public class GetBrightnessLevelResponse(
  success: Boolean = false,
  value_: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetBrightnessLevelResponse, GetBrightnessLevelResponse.Builder>(ADAPTER, unknownFields)
    {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = success

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  public val value_: Int = value_

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBrightnessLevelResponse) return false
    // Unknown bytes are compared first, then both fields, and all three must match.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero in the cached slot means the hash has not been computed yet. The mix of unknown bytes,
    // success and value_ then runs once and is stored, while a result of exactly 0 is simply
    // recomputed each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetBrightnessLevelResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: Int = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetBrightnessLevelResponse = GetBrightnessLevelResponse(success, value_, unknownFields)

  public class Builder : Message.Builder<GetBrightnessLevelResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var value_: Int = 0

    /**
     * Sets the value for [success].
     */
    public fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    /**
     * Sets the value for [value_].
     */
    public fun value_(value_: Int): Builder = apply {
      this.value_ = value_
    }

    public override fun build(): GetBrightnessLevelResponse = GetBrightnessLevelResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetBrightnessLevelResponse> = object :
        ProtoAdapter<GetBrightnessLevelResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBrightnessLevelResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetBrightnessLevelResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: GetBrightnessLevelResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        // INT32 uses a varint, so value_ = 200 takes two bytes (0xC8 0x01) plus one key byte, 3 in
        // all. A negative value is sign-extended to a 10-byte varint, which gives 11 bytes with
        // its key.
        if (value.value_ != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetBrightnessLevelResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front: unknown bytes, then tag 2, then tag 1. The finished buffer
      // therefore reads tag 1, tag 2, unknown, as the forward encode does.
      public override fun encode(writer: ReverseProtoWriter, value: GetBrightnessLevelResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): GetBrightnessLevelResponse {
        var success: Boolean = false
        var value_: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            // If tag 2 appears more than once, the last occurrence wins, and tags other than 1 and
            // 2 are kept as unknown bytes.
            2 -> value_ = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetBrightnessLevelResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; success and value_ survive because neither is marked
      // for redaction.
      public override fun redact(value: GetBrightnessLevelResponse): GetBrightnessLevelResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder DSL entry, for example build { success = true; value_ = 50 }, which returns the
     * finished message.
     */
    public inline fun build(body: Builder.() -> Unit): GetBrightnessLevelResponse =
        Builder().apply(body).build()
  }
}

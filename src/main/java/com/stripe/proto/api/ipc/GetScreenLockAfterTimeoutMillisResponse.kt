/*
 * Carries a reply that pairs a success flag with a 64-bit value, and converts it to and from
 * protobuf bytes through the companion ADAPTER. Decoding fills locals tag by tag and then builds
 * one immutable instance. Encoding skips any field that holds its proto3 default, so false and 0
 * cost no bytes. Builder and copy are the two ways to derive a changed instance, and both carry
 * the preserved unknown-field bytes so they are written out again on the next encode.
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
 * Both fields use OMIT_IDENTITY, so on the wire a default value looks the same as an absent one. A
 * decoded reply with success false and value_ 0 may have been sent either way.
 */
public class GetScreenLockAfterTimeoutMillisResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  @JvmField
  public val value_: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetScreenLockAfterTimeoutMillisResponse, GetScreenLockAfterTimeoutMillisResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality. Two replies with equal success and value_ still differ
   * if one kept extra bytes from a newer schema.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockAfterTimeoutMillisResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode slot, where 0 means not yet computed. For
   * success true, value_ 5000 and unknown-field hash h, it is (h*37+1231)*37+5000, because a Long
   * below 2^32 hashes to itself.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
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
    return result.joinToString(prefix = "GetScreenLockAfterTimeoutMillisResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: Long = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetScreenLockAfterTimeoutMillisResponse = GetScreenLockAfterTimeoutMillisResponse(success, value_, unknownFields)

  public class Builder : Message.Builder<GetScreenLockAfterTimeoutMillisResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var value_: Long = 0L

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public fun value_(value_: Long): Builder {
      this.value_ = value_
      return this
    }

    public override fun build(): GetScreenLockAfterTimeoutMillisResponse =
        GetScreenLockAfterTimeoutMillisResponse(success, value_, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetScreenLockAfterTimeoutMillisResponse> = object :
        ProtoAdapter<GetScreenLockAfterTimeoutMillisResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetScreenLockAfterTimeoutMillisResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockAfterTimeoutMillisResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // Each present field costs its tag byte plus its payload. success true adds 2, and value_
      // 5000 adds 1 + 2 varint bytes = 3, so that reply with no unknown fields measures 5.
      public override fun encodedSize(`value`: GetScreenLockAfterTimeoutMillisResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetScreenLockAfterTimeoutMillisResponse): Unit {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so fields go in backwards to give the same byte
      // order as the forward encode: tag 1, then tag 2, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetScreenLockAfterTimeoutMillisResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      // If a tag appears twice, the last value read wins. forEachTag collects tags other than 1
      // and 2 into the returned unknownFields instead of dropping them.
      public override fun decode(reader: ProtoReader): GetScreenLockAfterTimeoutMillisResponse {
        var success: Boolean = false
        var value_: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetScreenLockAfterTimeoutMillisResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. success and value_ survive because neither field is
      // marked redacted.
      public override fun redact(`value`: GetScreenLockAfterTimeoutMillisResponse): GetScreenLockAfterTimeoutMillisResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): GetScreenLockAfterTimeoutMillisResponse =
        Builder().apply(body).build()
  }
}

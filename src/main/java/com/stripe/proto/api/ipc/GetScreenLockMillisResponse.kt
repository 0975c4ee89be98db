/*
 * Holds a reply with a success flag and a 64-bit value, and the companion ADAPTER turns it into
 * protobuf bytes and back. Decoding walks the input tag by tag into locals before making one
 * immutable instance. The two encode paths and encodedSize all follow the same rule of omitting a
 * field that equals its proto3 default. Instances come from the constructor, copy, newBuilder
 * followed by build, or the companion build lambda, and each path keeps the unknown-field bytes so
 * they are written out again.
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
 * With OMIT_IDENTITY, success false and value_ 0 are never written. A receiver therefore cannot
 * tell whether the sender set them or left them unset.
 */
public class GetScreenLockMillisResponse(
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
) : Message<GetScreenLockMillisResponse, GetScreenLockMillisResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts from this instance's values and unknown bytes, so calling build with no
   * changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockMillisResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * super.hashCode serves as a cache in which 0 means unset, so a result that happens to be 0 is
   * recomputed on every call. With success false (hash 1237) and value_ 0 (hash 0), the value is
   * (h*37+1237)*37 for unknown-field hash h.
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
    return result.joinToString(prefix = "GetScreenLockMillisResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: Long = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetScreenLockMillisResponse = GetScreenLockMillisResponse(success, value_, unknownFields)

  public class Builder : Message.Builder<GetScreenLockMillisResponse, Builder>() {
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

    public override fun build(): GetScreenLockMillisResponse =
        GetScreenLockMillisResponse(success, value_, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetScreenLockMillisResponse> = object :
        ProtoAdapter<GetScreenLockMillisResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetScreenLockMillisResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockMillisResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // A negative value_ is sign-extended to a 10-byte varint. So value_ -1 adds 11 bytes with
      // its tag, while success true adds only 2.
      public override fun encodedSize(`value`: GetScreenLockMillisResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetScreenLockMillisResponse): Unit {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go first and tag 1 goes last because this writer prepends, which mirrors
      // the forward order. Both encoders must emit identical bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetScreenLockMillisResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      // Missing tags leave the proto3 defaults in place, so an empty input decodes to success
      // false and value_ 0. Any tag other than 1 or 2 ends up in unknownFields.
      public override fun decode(reader: ProtoReader): GetScreenLockMillisResponse {
        var success: Boolean = false
        var value_: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetScreenLockMillisResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Known fields are kept as they are, and only the preserved unknown bytes are removed.
      public override fun redact(`value`: GetScreenLockMillisResponse): GetScreenLockMillisResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): GetScreenLockMillisResponse =
        Builder().apply(body).build()
  }
}

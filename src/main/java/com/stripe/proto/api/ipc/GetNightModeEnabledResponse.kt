/*
 * Holds a proto3 reply made of two Boolean fields, a success flag and a value, and converts it to
 * and from protobuf bytes with Wire. Messages are immutable, so changed versions come from
 * newBuilder() or copy(), and both carry over the retained unknown field bytes. The companion
 * ADAPTER decodes tags into locals and then builds the message. Its two encode paths and
 * encodedSize all skip any flag that is false. A value_ of false is therefore indistinguishable on
 * the wire from an absent field, and a reply with both flags false and no unknown fields is zero
 * bytes.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields default to false, the proto3 identity that is omitted when encoding. The value_
 * property is read and written under the proto name value given by declaredName.
 */
public class GetNightModeEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    declaredName = "value",
  )
  public val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetNightModeEnabledResponse,
    GetNightModeEnabledResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so replies that agree on both flags but carry different
   * unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetNightModeEnabledResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    // Both flags print as they are, and unknown fields are left out of the text.
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetNightModeEnabledResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: Boolean = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetNightModeEnabledResponse = GetNightModeEnabledResponse(success, value_, unknownFields)

  /**
   * This is the mutable counterpart of the message. Its JvmField properties can be set directly
   * from Java, and its setters return this so calls can be chained.
   */
  public class Builder :
      Message.Builder<GetNightModeEnabledResponse, GetNightModeEnabledResponse.Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var value_: Boolean = false

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those copied
    // in by newBuilder().
    public override fun build(): GetNightModeEnabledResponse = GetNightModeEnabledResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetNightModeEnabledResponse> = object :
        ProtoAdapter<GetNightModeEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetNightModeEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetNightModeEnabledResponse", 
      PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: GetNightModeEnabledResponse): Int {
        var size = value.unknownFields.size
        // Each true flag adds one key byte and one value byte. With both flags true and no unknown
        // fields the size is 4, and with both false it is 0. This must stay in step with encode.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetNightModeEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the unknown fields first, then
      // tag 2, then tag 1 therefore gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: GetNightModeEnabledResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): GetNightModeEnabledResponse {
        var success: Boolean = false
        var value_: Boolean = false
        // A repeated tag overwrites the earlier value, so the last occurrence wins. Any other tag
        // is kept in the unknown field bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetNightModeEnabledResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped, and both flags are kept as they are.
      public override fun redact(value: GetNightModeEnabledResponse): GetNightModeEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Supports Kotlin builder syntax, as in build { success = true; value_ = true }. The block
     * runs on a fresh Builder before build() is called.
     */
    public fun build(body: Builder.() -> Unit): GetNightModeEnabledResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

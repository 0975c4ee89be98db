/*
 * Defines a two-field protobuf reply, a success flag and a string value, and converts it to and
 * from wire format through the Wire ProtoAdapter in its companion. Both fields are proto3 scalars
 * marked OMIT_IDENTITY, so false and the empty string are never written and decode back as the
 * defaults. Builder, newBuilder and copy move the same three values (success, value_,
 * unknownFields) between mutable and immutable forms. Tags the schema does not declare are kept in
 * unknownFields and written back on encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each WireField annotation ties a property to its tag and scalar adapter; value_ carries
 * declaredName "value", and both properties default to the proto3 identity values false and "".
 */
public class GetRegionCodeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  public val `value_`: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetRegionCodeResponse, GetRegionCodeResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.`value_` = `value_`
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared first, so two replies with equal fields but different preserved
   * unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRegionCodeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (`value_` != other.`value_`) return false
    return true
  }

  /**
   * The hash is cached in the base class field hashCode, with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. For an unknownFields hash h the
   * result is (h * 37 + success.hashCode()) * 37 + value_.hashCode().
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + `value_`.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "success=$success"
    // value_ is passed through Wire's sanitize before joining, while success is printed as is.
    result += """value_=${sanitize(`value_`)}"""
    return result.joinToString(prefix = "GetRegionCodeResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    `value_`: String = this.`value_`,
    unknownFields: ByteString = this.unknownFields,
  ): GetRegionCodeResponse = GetRegionCodeResponse(success, `value_`, unknownFields)

  public class Builder : Message.Builder<GetRegionCodeResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var `value_`: String = ""

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public fun `value_`(`value_`: String): Builder {
      this.`value_` = `value_`
      return this
    }

    public override fun build(): GetRegionCodeResponse = GetRegionCodeResponse(
      success = success,
      `value_` = `value_`,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRegionCodeResponse> = object :
        ProtoAdapter<GetRegionCodeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRegionCodeResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetRegionCodeResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(`value`: GetRegionCodeResponse): Int {
        var size = value.unknownFields.size
        // Fields at their default add nothing, matching encode; for example success = true with
        // value_ = "" adds only the tag-1 bool, one tag byte plus one value byte, for a size of 2.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.`value_` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.`value_`)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetRegionCodeResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.`value_` != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.`value_`)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so writing unknown bytes, then tag 2,
      // then tag 1 yields the same byte order as the forward encode above.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetRegionCodeResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.`value_` != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.`value_`)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): GetRegionCodeResponse {
        var success: Boolean = false
        var `value_`: String = ""
        // The locals start at proto3 defaults, so an absent tag leaves false or ""; if a tag
        // appears twice, the last value read wins, and any other tag is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> `value_` = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRegionCodeResponse(
          success = success,
          `value_` = `value_`,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; success and value_ stay because neither field is
      // marked as redacted.
      public override fun redact(`value`: GetRegionCodeResponse): GetRegionCodeResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds a proto3 response that carries one boolean result at tag 1, along with any unrecognised
 * bytes read off the wire. Instances are immutable. Changes go through copy, or through
 * newBuilder, which loads a Builder with the field and the unknown bytes so that build gives back
 * an equal message. The companion ADAPTER does all the wire work: sizing and both encode overloads
 * skip the field when it is false, decode restores the field and keeps other tags as unknown
 * bytes, and redact drops those bytes.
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

class SetBrightnessLevelResponse(
  /**
   * whether or not the request succeeded
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetBrightnessLevelResponse, SetBrightnessLevelResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    // Carrying the unknown bytes over matters because equals compares them, so an unchanged
    // rebuild would otherwise not equal the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrightnessLevelResponse) return false
    // Unknown bytes count toward equality, so two responses with the same success but different
    // unread tags are unequal.
    if (unknownFields != other.unknownFields) return false
    return success == other.success
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Example: success true adds 1231,
    // the Boolean hash of true, to 37 times the unknown-bytes hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    return result.joinToString(prefix = "SetBrightnessLevelResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetBrightnessLevelResponse = SetBrightnessLevelResponse(success, unknownFields)

  public class Builder : Message.Builder<SetBrightnessLevelResponse, Builder>() {
    public var success: Boolean = false

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public override fun build(): SetBrightnessLevelResponse = SetBrightnessLevelResponse(
      success = success,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetBrightnessLevelResponse> =
        object : ProtoAdapter<SetBrightnessLevelResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrightnessLevelResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetBrightnessLevelResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetBrightnessLevelResponse): Int {
        var size = value.unknownFields.size
        // In proto3 a false bool is the default and is not written, so the size counts only
        // unknown bytes. When success is true it adds 2: one key byte for tag 1 with varint type
        // and one byte for the value.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SetBrightnessLevelResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: SetBrightnessLevelResponse) {
        // ReverseProtoWriter fills its output from the end, so the unknown bytes are written first
        // here in order to land after field 1, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): SetBrightnessLevelResponse {
        var success = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrightnessLevelResponse(success = success, unknownFields = unknownFields)
      }

      public override fun redact(value: SetBrightnessLevelResponse): SetBrightnessLevelResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds a message by applying [body] to a fresh builder.
     */
    public fun build(body: Builder.() -> Unit): SetBrightnessLevelResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}

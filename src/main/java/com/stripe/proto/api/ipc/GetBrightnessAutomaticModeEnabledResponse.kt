/*
 * Carries a reply made of two booleans, a success flag at tag 1 and a value at tag 2, and converts
 * it to and from proto3 bytes through the ADAPTER in the companion. Instances are immutable, and
 * changes go through copy or through newBuilder, which loads a mutable Builder whose build makes a
 * new message. Decoding fills locals and passes them, along with any unrecognized tags, to the
 * constructor. Encoding writes only fields that differ from false, so a false field and an absent
 * field read back the same.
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

public class GetBrightnessAutomaticModeEnabledResponse(
  success: Boolean = false,
  value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetBrightnessAutomaticModeEnabledResponse, GetBrightnessAutomaticModeEnabledResponse.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = success

  /**
   * The schema name of this field is value, as declaredName records, while the Kotlin property is
   * value_.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  public val value_: Boolean = value_

  /**
   * The builder also receives the unknown bytes, so newBuilder followed by build keeps tags this
   * class does not recognize.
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
    if (other !is GetBrightnessAutomaticModeEnabledResponse) return false
    // Unknown fields count toward equality, so two messages with the same booleans but different
    // unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, and 0 there means it has not been computed yet.
    // If the mixed result is itself 0, it is recomputed on every call, which stays correct but is
    // not cached.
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
    return result.joinToString(prefix = "GetBrightnessAutomaticModeEnabledResponse{", separator =
        ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: Boolean = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetBrightnessAutomaticModeEnabledResponse =
      GetBrightnessAutomaticModeEnabledResponse(success, value_, unknownFields)

  public class Builder : Message.Builder<GetBrightnessAutomaticModeEnabledResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var value_: Boolean = false

    /**
     * Sets the value for [success].
     */
    public fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    /**
     * Sets the value for [value_].
     */
    public fun value_(value_: Boolean): Builder = apply {
      this.value_ = value_
    }

    public override fun build(): GetBrightnessAutomaticModeEnabledResponse = GetBrightnessAutomaticModeEnabledResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetBrightnessAutomaticModeEnabledResponse> =
        object : ProtoAdapter<GetBrightnessAutomaticModeEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBrightnessAutomaticModeEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetBrightnessAutomaticModeEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: GetBrightnessAutomaticModeEnabledResponse): Int {
        var size = value.unknownFields.size
        // A true bool costs one key byte and one varint byte, so success = true and value_ = true
        // give 4 bytes plus the size of the unknown bytes.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetBrightnessAutomaticModeEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order:
      // unknown bytes, then tag 2, then tag 1. This leaves the same byte order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, value: GetBrightnessAutomaticModeEnabledResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): GetBrightnessAutomaticModeEnabledResponse {
        var success: Boolean = false
        var value_: Boolean = false
        // forEachTag gathers every tag passed to readUnknownField and returns them as bytes. If a
        // known tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetBrightnessAutomaticModeEnabledResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are cleared and both booleans
      // pass through unchanged.
      public override fun redact(value: GetBrightnessAutomaticModeEnabledResponse): GetBrightnessAutomaticModeEnabledResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers set Builder fields inside a lambda, for example build { success = true }, and
     * returns the built message.
     */
    public inline fun build(body: Builder.() -> Unit): GetBrightnessAutomaticModeEnabledResponse =
        Builder().apply(body).build()
  }
}

/*
 * Carries a boolean success flag through the same Wire proto3 path. The constructor or Builder
 * creates the object, and the companion ADAPTER computes its size, writes it forward or in
 * reverse, reads it back, and strips unknown bytes on redaction. A false success is never written,
 * and a missing tag decodes to false, so a default response encodes as nothing but its unknown
 * bytes. Fields that this schema does not know are collected during decoding and emitted again on
 * encoding.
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
 * Reports whether changing the automatic brightness mode was successful.
 */
class SetBrightnessAutomaticModeEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetBrightnessAutomaticModeEnabledResponse,
    SetBrightnessAutomaticModeEnabledResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the Builder with success and the unknown bytes, so a caller can change one field and
   * rebuild without losing unrecognised data.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrightnessAutomaticModeEnabledResponse) return false
    // Unknown bytes are compared before success, so responses differing only in unrecognised
    // fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    return true
  }

  override fun hashCode(): Int {
    // The result combines the unknown bytes' hash with success's hash, using the multiplier 37,
    // and is stored only when nonzero.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "success=$success"
    return result.joinToString(prefix = "SetBrightnessAutomaticModeEnabledResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetBrightnessAutomaticModeEnabledResponse = SetBrightnessAutomaticModeEnabledResponse(success, unknownFields)

  class Builder : Message.Builder<SetBrightnessAutomaticModeEnabledResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    // buildUnknownFields returns whatever unknown bytes were added to this Builder, or an empty
    // ByteString if none were.
    override fun build(): SetBrightnessAutomaticModeEnabledResponse = SetBrightnessAutomaticModeEnabledResponse(success,
        buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SetBrightnessAutomaticModeEnabledResponse> = object :
        ProtoAdapter<SetBrightnessAutomaticModeEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrightnessAutomaticModeEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetBrightnessAutomaticModeEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: SetBrightnessAutomaticModeEnabledResponse): Int {
        var size = value.unknownFields.size
        // A true success costs 2 bytes, one for the field 1 tag and one for the varint; this must
        // match what encode writes, because the size is used for length prefixes.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetBrightnessAutomaticModeEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      // Writing in reverse order means the unknown bytes go in first so that success ends up ahead
      // of them in the finished output.
      override fun encode(writer: ReverseProtoWriter, value: SetBrightnessAutomaticModeEnabledResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      override fun decode(reader: ProtoReader): SetBrightnessAutomaticModeEnabledResponse {
        var success: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // readUnknownField keeps each unrecognised tag's bytes, which forEachTag returns once
            // the message ends.
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrightnessAutomaticModeEnabledResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are removed; success has no redaction marker and survives unchanged.
      override fun redact(value: SetBrightnessAutomaticModeEnabledResponse):
          SetBrightnessAutomaticModeEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Applies body to a fresh Builder and builds it, for example build { success = true }.
     */
    inline fun build(body: Builder.() -> Unit):
        SetBrightnessAutomaticModeEnabledResponse = Builder().apply(body).build()
  }
}

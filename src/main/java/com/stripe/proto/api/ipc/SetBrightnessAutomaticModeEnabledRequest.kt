/*
 * Carries a single boolean through the Wire protobuf runtime and converts it to and from proto3
 * bytes. Instances come from the constructor, the Builder or the companion build block. The
 * companion ADAPTER sizes, writes, reads and redacts them, and Message uses that same ADAPTER for
 * serialization. Unknown field bytes met while decoding are kept in unknownFields and written back
 * out, so a decode followed by an encode carries them through.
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
 * Turns automatic display brightness mode on or off.
 */
class SetBrightnessAutomaticModeEnabledRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0
  )
  @JvmField
  val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetBrightnessAutomaticModeEnabledRequest, SetBrightnessAutomaticModeEnabledRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies value_ and the retained unknown bytes, so calling build() on the result without changes
   * gives an object equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrightnessAutomaticModeEnabledRequest) return false
    // Unknown bytes take part in equality: two requests with the same value_ but different extra
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // result that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "value_=$value_"
    return result.joinToString(prefix = "SetBrightnessAutomaticModeEnabledRequest{", separator = ", ", postfix = "}")
  }

  fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      SetBrightnessAutomaticModeEnabledRequest = SetBrightnessAutomaticModeEnabledRequest(value_, unknownFields)

  class Builder : Message.Builder<SetBrightnessAutomaticModeEnabledRequest, Builder>() {
    @JvmField
    var value_: Boolean = false

    fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    override fun build(): SetBrightnessAutomaticModeEnabledRequest = SetBrightnessAutomaticModeEnabledRequest(value_,
        buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SetBrightnessAutomaticModeEnabledRequest> = object :
        ProtoAdapter<SetBrightnessAutomaticModeEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrightnessAutomaticModeEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetBrightnessAutomaticModeEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: SetBrightnessAutomaticModeEnabledRequest): Int {
        var size = value.unknownFields.size
        // Under proto3 identity omission, false adds nothing; true adds 2 bytes, one tag byte for
        // field 1 and one varint byte for the value.
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetBrightnessAutomaticModeEnabledRequest) {
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end backwards, so writing the unknown bytes first places
      // them after field 1, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SetBrightnessAutomaticModeEnabledRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
      }

      override fun decode(reader: ProtoReader): SetBrightnessAutomaticModeEnabledRequest {
        var value_: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins; an absent tag leaves false,
            // which equals a sender's omitted false.
            1 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrightnessAutomaticModeEnabledRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the unknown bytes are dropped and value_ is kept.
      override fun redact(value: SetBrightnessAutomaticModeEnabledRequest):
          SetBrightnessAutomaticModeEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline fun build(body: Builder.() -> Unit):
        SetBrightnessAutomaticModeEnabledRequest = Builder().apply(body).build()
  }
}

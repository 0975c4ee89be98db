/*
 * Holds one proto3 boolean, field tag 1 (declared in the schema as "value"), for a night-mode IPC
 * request, and moves it to and from protobuf bytes through the companion ADAPTER. Instances are
 * immutable: newBuilder and copy create changed versions, and Builder or the build block creates
 * new ones. Encoding leaves out a false value, so a default request encodes to its unknown fields
 * alone. Decoding keeps every tag it does not recognise, so those tags survive a
 * decode-then-encode round trip.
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

class SetNightModeEnabledRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    declaredName = "value",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetNightModeEnabledRequest, SetNightModeEnabledRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality compares unknownFields as well as value_, so two requests with the same flag but
   * different kept unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetNightModeEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    return value_ == other.value_
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed; a hash
    // that really works out to 0 is computed again on every call.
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
    result += """value_=$value_"""
    return result.joinToString(prefix = "SetNightModeEnabledRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      SetNightModeEnabledRequest = SetNightModeEnabledRequest(value_, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetNightModeEnabledRequest> = object :
        ProtoAdapter<SetNightModeEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetNightModeEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetNightModeEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: SetNightModeEnabledRequest): Int {
        var size = value.unknownFields.size
        // A true value adds 2 bytes, one key byte for tag 1 as a varint and one byte for the
        // value, so the size is 2 plus the unknown-field length; false adds nothing.
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetNightModeEnabledRequest) {
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the unknown fields are written first
      // here and end up after tag 1, the same order the forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, value: SetNightModeEnabledRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
      }

      override fun decode(reader: ProtoReader): SetNightModeEnabledRequest {
        var value_ = false
        // If tag 1 appears more than once, each occurrence overwrites the last, so the final one
        // wins; if it is absent, value_ stays false.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetNightModeEnabledRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Redaction only removes the unknown fields; the flag itself is kept.
      override fun redact(value: SetNightModeEnabledRequest): SetNightModeEnabledRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Runs body on a fresh Builder and returns its build result, so callers can write build {
    // value_ = true }.
    fun build(body: Builder.() -> Unit): SetNightModeEnabledRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }

  class Builder : Message.Builder<SetNightModeEnabledRequest,
      Builder>() {
    @JvmField
    var value_: Boolean = false

    fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    override fun build(): SetNightModeEnabledRequest =
        SetNightModeEnabledRequest(
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }
}

/*
 * Carries one Int through the Wire proto3 path. Objects are made by the constructor, the Builder
 * or the companion build block, and the companion ADAPTER turns them into bytes and back. Zero is
 * the identity value: it is never encoded, and a missing tag decodes as zero. Unrecognised fields
 * are kept in unknownFields so they survive a read followed by a write.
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
 * Set the display's brightness level.
 */
class SetBrightnessLevelRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0
  )
  @JvmField
  val value_: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetBrightnessLevelRequest, SetBrightnessLevelRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrightnessLevelRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * Cached after the first nonzero result; a value_ change needs a new object, because the field
   * is immutable.
   */
  override fun hashCode(): Int {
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
    return result.joinToString(prefix = "SetBrightnessLevelRequest{", separator = ", ", postfix = "}")
  }

  fun copy(value_: Int = this.value_, unknownFields: ByteString = this.unknownFields):
      SetBrightnessLevelRequest = SetBrightnessLevelRequest(value_, unknownFields)

  class Builder : Message.Builder<SetBrightnessLevelRequest, Builder>() {
    @JvmField
    var value_: Int = 0

    // Returns this Builder so calls can be chained before build().
    fun value_(value_: Int): Builder {
      this.value_ = value_
      return this
    }

    override fun build(): SetBrightnessLevelRequest = SetBrightnessLevelRequest(value_, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SetBrightnessLevelRequest> = object :
        ProtoAdapter<SetBrightnessLevelRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrightnessLevelRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetBrightnessLevelRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: SetBrightnessLevelRequest): Int {
        var size = value.unknownFields.size
        // The tag takes 1 byte plus the varint: 100 needs 1 byte (total 2), 300 needs 2 (total 3),
        // and any negative value is sign-extended to 10 bytes (total 11).
        if (value.value_ != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetBrightnessLevelRequest) {
        if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first, because the reverse writer prepends; field 1 therefore lands before
      // them, as the forward encode writes.
      override fun encode(writer: ReverseProtoWriter, value: SetBrightnessLevelRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value_)
      }

      override fun decode(reader: ProtoReader): SetBrightnessLevelRequest {
        var value_: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // INT32 decoding reads a varint into an Int; a negative value sent as 10 bytes comes
            // back as the same negative Int, and a repeated tag keeps the last one.
            1 -> value_ = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrightnessLevelRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Keeps value_ and clears unknownFields, since no field here is marked for redaction.
      override fun redact(value: SetBrightnessLevelRequest): SetBrightnessLevelRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets callers write build { value_ = 50 } in place of creating and finishing a Builder by
     * hand.
     */
    inline fun build(body: Builder.() -> Unit): SetBrightnessLevelRequest = Builder().apply(body).build()
  }
}

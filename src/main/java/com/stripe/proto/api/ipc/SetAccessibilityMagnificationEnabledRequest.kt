/*
 * Holds a single proto3 boolean for an IPC call and converts it to and from protobuf wire bytes
 * through Wire. The immutable message, its mutable Builder and the companion ADAPTER all use one
 * field, tag 1, whose default is false. A false value is never written, so a false request encodes
 * to only its unknown-field bytes. Unknown fields met while decoding stay with the message, count
 * in equality and hashing, and are written back after the known field.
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

public class SetAccessibilityMagnificationEnabledRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
  )
  @JvmField
  public val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityMagnificationEnabledRequest,
    SetAccessibilityMagnificationEnabledRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityMagnificationEnabledRequest) return false
    // Unknown bytes count toward equality, so two requests with the same value_ but different
    // preserved unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    return value_ == other.value_
  }

  public override fun hashCode(): Int {
    // Reuses the value cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Boolean.hashCode gives 1231 for true and 1237 for false, so with hash h of the unknown
    // bytes, a true request hashes to h * 37 + 1231.
    result = result * 37 + value_.hashCode()
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "value_=$value_"
    return result.joinToString(
      prefix = "SetAccessibilityMagnificationEnabledRequest{",
      separator = ", ",
      postfix = "}",
    )
  }

  public fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      SetAccessibilityMagnificationEnabledRequest =
      SetAccessibilityMagnificationEnabledRequest(value_, unknownFields)

  public class Builder :
      Message.Builder<SetAccessibilityMagnificationEnabledRequest,
      Builder>() {
    @JvmField
    public var value_: Boolean = false

    public fun value_(value_: Boolean): Builder = apply {
      this.value_ = value_
    }

    public override fun build(): SetAccessibilityMagnificationEnabledRequest =
        SetAccessibilityMagnificationEnabledRequest(value_, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetAccessibilityMagnificationEnabledRequest> = object :
        ProtoAdapter<SetAccessibilityMagnificationEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityMagnificationEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetAccessibilityMagnificationEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetAccessibilityMagnificationEnabledRequest): Int {
        var size = value.unknownFields.size
        // value_ is left out when false, since proto3 omits default scalars. When true, the tag
        // byte and one varint byte add 2, so a true request with no unknown fields measures 2
        // bytes.
        if (value.value_ != false) size += BOOL.encodedSizeWithTag(1, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: SetAccessibilityMagnificationEnabledRequest) {
        if (value.value_ != false) BOOL.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: SetAccessibilityMagnificationEnabledRequest) {
        // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first places
        // them after field 1, giving the same byte order as the forward encode above.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) BOOL.encodeWithTag(writer, 1, value.value_)
      }

      public override fun decode(reader: ProtoReader): SetAccessibilityMagnificationEnabledRequest {
        var value_: Boolean = false
        // forEachTag visits every tag and returns the bytes of those passed to readUnknownField.
        // If tag 1 occurs more than once, the last value wins; if it is absent, value_ stays
        // false.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityMagnificationEnabledRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; value_ is kept unchanged.
      public override fun redact(`value`: SetAccessibilityMagnificationEnabledRequest):
          SetAccessibilityMagnificationEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs body against a fresh Builder, for example build { value_ = true }, and then builds it,
     * so any field body leaves unset keeps the Builder default of false.
     */
    public fun build(body: Builder.() -> Unit): SetAccessibilityMagnificationEnabledRequest =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}

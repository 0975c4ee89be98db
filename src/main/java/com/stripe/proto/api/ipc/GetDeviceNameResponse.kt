/*
 * Holds a proto3 reply made of a success flag and a text value, and turns it into protobuf wire
 * bytes and back through the companion ADAPTER. Instances are immutable, and changes go through
 * newBuilder or copy. Both carry unknownFields along, so tags this class does not recognise
 * survive a decode-then-encode round trip. The adapter's encodedSize and its two encode methods
 * must skip the same default fields, because a writer uses the size to frame the message when it
 * is nested.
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
import java.io.IOException
import okio.ByteString

public class GetDeviceNameResponse(
  /** Whether the operation was successful. */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "value",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val value_: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetDeviceNameResponse, GetDeviceNameResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Puts every field and the retained unknown bytes into a fresh Builder, so calling build() on an
   * untouched builder yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDeviceNameResponse) return false
    // Unknown bytes take part in equality, so two replies with the same success and value_ but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, where zero means not yet computed. A
    // message whose real hash is zero therefore recomputes on every call, but always gets the same
    // result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the fields in with multiplier 37, in the same order that equals checks them.
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    // value_ passes through sanitize so its characters are escaped for this brace-and-comma
    // listing; success is printed as is.
    result += """value_=${sanitize(value_)}"""
    return result.joinToString(prefix = "GetDeviceNameResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: String = this.value_,
    unknownFields: ByteString = this.unknownFields
  ): GetDeviceNameResponse = GetDeviceNameResponse(success, value_, unknownFields)

  public class Builder : Message.Builder<GetDeviceNameResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var value_: String = ""

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public fun value_(value_: String): Builder {
      this.value_ = value_
      return this
    }

    public override fun build(): GetDeviceNameResponse = GetDeviceNameResponse(
      success,
      value_,
      buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetDeviceNameResponse> = object :
        ProtoAdapter<GetDeviceNameResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetDeviceNameResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetDeviceNameResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(`value`: GetDeviceNameResponse): Int {
        var size = value.unknownFields.size
        // Fields that hold their default are left out, as OMIT_IDENTITY requires. Example: success
        // true and value_ "abc" give 2 bytes for tag 1 (key plus a one-byte bool) and 5 for tag 2
        // (key, length 3, then three bytes), 7 in total with no unknown fields.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GetDeviceNameResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: GetDeviceNameResponse) {
        // A reverse writer fills its buffer from the end, so the steps run opposite to the forward
        // encode. The output still reads tag 1, then tag 2, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GetDeviceNameResponse {
        var success: Boolean = false
        var value_: String = ""
        // forEachTag visits each tag in the stream. A repeated tag overwrites the earlier value,
        // and unrecognised tags are collected into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetDeviceNameResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops the unknown bytes and keeps success
      // and value_.
      public override fun redact(`value`: GetDeviceNameResponse): GetDeviceNameResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Lets a caller set builder properties inside a lambda and get the built message in one
     * expression.
     */
    public inline fun build(body: Builder.() -> Unit): GetDeviceNameResponse = Builder().apply(body).build()
  }
}

/*
 * Carries a proto3 reply made of a success flag and a text value, with the companion ADAPTER
 * mapping it to and from protobuf wire bytes. The message is read-only once built, and edits go
 * through newBuilder, copy or the Builder, which all keep unknownFields so unrecognised tags are
 * written back out. encodedSize and both encode methods must agree on omitting default values, or
 * the length a writer reserves will not match the bytes written.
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

public class GetDeviceSerialResponse(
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
) : Message<GetDeviceSerialResponse, GetDeviceSerialResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with the current values and unknown bytes, so building it unchanged gives an
   * equal message.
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
    if (other !is GetDeviceSerialResponse) return false
    // Unrecognised tags count toward equality, not just the two declared fields.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): Int {
    // Reads the hash cached in the inherited field, where zero means not yet computed. If the
    // computed hash happens to be zero, the work repeats on every call with the same outcome.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines the fields with multiplier 37, in the same order equals compares them.
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    // value_ is escaped by sanitize so its content cannot blur the braces and commas of this
    // listing.
    result += """value_=${sanitize(value_)}"""
    return result.joinToString(prefix = "GetDeviceSerialResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: String = this.value_,
    unknownFields: ByteString = this.unknownFields
  ): GetDeviceSerialResponse = GetDeviceSerialResponse(success, value_, unknownFields)

  public class Builder : Message.Builder<GetDeviceSerialResponse, Builder>() {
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

    public override fun build(): GetDeviceSerialResponse = GetDeviceSerialResponse(
      success,
      value_,
      buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetDeviceSerialResponse> = object :
        ProtoAdapter<GetDeviceSerialResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetDeviceSerialResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetDeviceSerialResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(`value`: GetDeviceSerialResponse): Int {
        var size = value.unknownFields.size
        // Defaults are skipped under OMIT_IDENTITY. Example: success false and value_ "A1B2" add
        // nothing for tag 1 and 6 bytes for tag 2 (key, length 4, four bytes).
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GetDeviceSerialResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        // Unknown bytes go after the known fields, matching the byte order that the reverse
        // encoder produces.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: GetDeviceSerialResponse) {
        // Steps run in reverse because this writer prepends: the unknown bytes are written first
        // so they end up last.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GetDeviceSerialResponse {
        var success: Boolean = false
        var value_: String = ""
        // Each tag seen is matched by number; a field that appears twice keeps the last value, and
        // any other tag is captured into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields missing from the input stay at false and "", the same values the encoder omits.
        return GetDeviceSerialResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both declared fields because neither is marked redacted; it only clears
      // the unknown bytes.
      public override fun redact(`value`: GetDeviceSerialResponse): GetDeviceSerialResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Configures a new Builder through the lambda and returns the built response.
     */
    public inline fun build(body: Builder.() -> Unit): GetDeviceSerialResponse =
        Builder().apply(body).build()
  }
}

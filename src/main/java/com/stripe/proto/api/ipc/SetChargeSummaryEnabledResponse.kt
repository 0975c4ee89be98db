/*
 * Holds a proto3 response whose single boolean, success at tag 1, reports the outcome, along with
 * any wire bytes this schema does not recognise. The class itself only compares, hashes, prints
 * and copies, while all conversion to and from bytes lives in the companion ADAPTER. newBuilder
 * and Builder round-trip a message: newBuilder loads success and the unknown bytes, and build
 * passes them back to the constructor. The companion build helper applies a lambda to a fresh
 * Builder and returns the result.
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

class SetChargeSummaryEnabledResponse(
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
) : Message<SetChargeSummaryEnabledResponse, SetChargeSummaryEnabledResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetChargeSummaryEnabledResponse) return false
    // Unknown bytes are compared before success, and both must match for two responses to be
    // equal.
    if (unknownFields != other.unknownFields) return false
    return success == other.success
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With the unknown-bytes hash h, the result is 37 times h plus 1231 for true or 1237 for
      // false. It is stored so that later calls skip this work unless it came out as 0.
      result = result * 37 + success.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    return result.joinToString(prefix = "SetChargeSummaryEnabledResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetChargeSummaryEnabledResponse = SetChargeSummaryEnabledResponse(success, unknownFields)

  public class Builder : Message.Builder<SetChargeSummaryEnabledResponse, Builder>() {
    public var success: Boolean = false

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public override fun build(): SetChargeSummaryEnabledResponse = SetChargeSummaryEnabledResponse(
      success = success,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetChargeSummaryEnabledResponse> =
        object : ProtoAdapter<SetChargeSummaryEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetChargeSummaryEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetChargeSummaryEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetChargeSummaryEnabledResponse): Int {
        var size = value.unknownFields.size
        // A false success adds nothing because proto3 omits default values. A true one adds 2
        // bytes, the key for tag 1 and the varint 1.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SetChargeSummaryEnabledResponse) {
        // The forward writer emits field 1 first and then the unknown bytes, so retained tags
        // follow the known field in the output.
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: SetChargeSummaryEnabledResponse) {
        // The reverse writer builds output back to front, which is why the unknown bytes are
        // written before the field here, to produce the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): SetChargeSummaryEnabledResponse {
        var success = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 simply overwrites success, so the last value read wins.
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message without tag 1 decodes with success false, indistinguishable from one encoded
        // with false.
        return SetChargeSummaryEnabledResponse(success = success, unknownFields = unknownFields)
      }

      // Redaction only clears the unknown bytes, and success passes through unchanged.
      public override fun redact(value: SetChargeSummaryEnabledResponse):
          SetChargeSummaryEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds a message by applying [body] to a fresh builder.
     */
    public fun build(body: Builder.() -> Unit): SetChargeSummaryEnabledResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds a proto3 request whose single boolean, named value in the schema and value_ in Kotlin,
 * travels at tag 1, plus any unrecognised bytes from the wire. Messages are immutable: copy makes
 * a changed instance, and newBuilder returns a mutable Builder preloaded with value_ and the
 * unknown bytes. ADAPTER encodes, sizes, decodes and redacts. Because a false value_ is never
 * written, a false request and an empty one are the same bytes on the wire.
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

class SetChargeSummaryEnabledRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetChargeSummaryEnabledRequest, SetChargeSummaryEnabledRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetChargeSummaryEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    return value_ == other.value_
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is built once and stored. With value_ false it is 37 times the unknown-bytes hash
      // plus 1237, the Boolean hash of false.
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only value_ is printed, and unknown bytes never appear in the string.
    result += """value_=$value_"""
    return result.joinToString(prefix = "SetChargeSummaryEnabledRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      SetChargeSummaryEnabledRequest = SetChargeSummaryEnabledRequest(value_, unknownFields)

  public class Builder : Message.Builder<SetChargeSummaryEnabledRequest, Builder>() {
    public var value_: Boolean = false

    public fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    // buildUnknownFields yields the bytes collected through addUnknownFields, or an empty
    // ByteString when none were added.
    public override fun build(): SetChargeSummaryEnabledRequest = SetChargeSummaryEnabledRequest(
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetChargeSummaryEnabledRequest> =
        object : ProtoAdapter<SetChargeSummaryEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetChargeSummaryEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetChargeSummaryEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetChargeSummaryEnabledRequest): Int {
        var size = value.unknownFields.size
        // Example: value_ true with no unknown bytes gives 2, a key byte for tag 1 plus a one-byte
        // varint for true, while value_ false gives 0.
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SetChargeSummaryEnabledRequest) {
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: SetChargeSummaryEnabledRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
      }

      public override fun decode(reader: ProtoReader): SetChargeSummaryEnabledRequest {
        var value_ = false
        // forEachTag walks tags until the message ends and returns the bytes gathered by
        // readUnknownField, so tags this schema does not define survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode overwrites the previous one, so the
            // last occurrence wins. An absent tag leaves the default false.
            1 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetChargeSummaryEnabledRequest(value_ = value_, unknownFields = unknownFields)
      }

      // Only unknown bytes are stripped, and value_ is kept as it is.
      public override fun redact(value: SetChargeSummaryEnabledRequest):
          SetChargeSummaryEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds a message by applying [body] to a fresh builder.
     */
    public fun build(body: Builder.() -> Unit): SetChargeSummaryEnabledRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}

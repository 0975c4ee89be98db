/*
 * Holds one proto3 int64, field tag 1 (declared in the schema as "value"), for an IPC request that
 * sets a screen-lock timeout in milliseconds, and moves it to and from protobuf bytes through the
 * companion ADAPTER. The value goes on the wire as a varint, so its encoded size grows with its
 * magnitude, and 0 is not written. The ADAPTER's size, forward and reverse encoding, and decoding
 * all follow the same tag-1 rule, and unknown tags pass through unchanged. Builder, the build
 * block, copy and newBuilder are the ways to make or change an instance.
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

class SetScreenLockAfterTimeoutMillisRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    declaredName = "value",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val value_: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetScreenLockAfterTimeoutMillisRequest, SetScreenLockAfterTimeoutMillisRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two requests are equal only when both the Long value and the kept unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetScreenLockAfterTimeoutMillisRequest) return false
    if (unknownFields != other.unknownFields) return false
    return value_ == other.value_
  }

  /**
   * Long.hashCode folds the high and low 32 bits together with xor. That result is combined with
   * the unknown-field hash as hash * 37 + value hash and cached in the inherited field.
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
    result += """value_=$value_"""
    return result.joinToString(prefix = "SetScreenLockAfterTimeoutMillisRequest{", separator = ", ",
        postfix = "}")
  }

  fun copy(value_: Long = this.value_, unknownFields: ByteString = this.unknownFields):
      SetScreenLockAfterTimeoutMillisRequest = SetScreenLockAfterTimeoutMillisRequest(value_,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetScreenLockAfterTimeoutMillisRequest> = object :
        ProtoAdapter<SetScreenLockAfterTimeoutMillisRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetScreenLockAfterTimeoutMillisRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetScreenLockAfterTimeoutMillisRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: SetScreenLockAfterTimeoutMillisRequest): Int {
        var size = value.unknownFields.size
        // Example: 30000 needs 15 bits, so it takes 3 varint bytes plus 1 key byte, 4 in all. A
        // negative value takes 10 varint bytes, 11 with the key.
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetScreenLockAfterTimeoutMillisRequest) {
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes first because this writer builds output back to front, so tag 1
      // still comes first in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: SetScreenLockAfterTimeoutMillisRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_)
      }

      override fun decode(reader: ProtoReader): SetScreenLockAfterTimeoutMillisRequest {
        var value_ = 0L
        // Reads tags until the end of the message, keeping the last tag-1 value. Any other tag
        // goes into unknownFields. A missing tag 1 leaves the timeout at 0.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetScreenLockAfterTimeoutMillisRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown fields; the timeout value is kept as it is.
      override fun redact(value: SetScreenLockAfterTimeoutMillisRequest):
          SetScreenLockAfterTimeoutMillisRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Applies body to a new Builder and returns the built request, for example build { value_ =
    // 60000L }.
    fun build(body: Builder.() -> Unit): SetScreenLockAfterTimeoutMillisRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }

  /**
   * A mutable builder whose value_ starts at 0L. Each setter returns the builder so calls can be
   * chained, and build adds any unknown fields gathered through the inherited Message.Builder
   * methods.
   */
  class Builder : Message.Builder<SetScreenLockAfterTimeoutMillisRequest,
      Builder>() {
    @JvmField
    var value_: Long = 0L

    fun value_(value_: Long): Builder {
      this.value_ = value_
      return this
    }

    override fun build(): SetScreenLockAfterTimeoutMillisRequest =
        SetScreenLockAfterTimeoutMillisRequest(
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }
}

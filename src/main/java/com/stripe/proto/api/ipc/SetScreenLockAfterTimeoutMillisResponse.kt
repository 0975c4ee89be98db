/*
 * Holds one boolean result and converts it to and from proto3 wire bytes through ADAPTER.
 * Instances are immutable: changes go through copy or through newBuilder, whose Builder collects
 * the field and any preserved unknown fields and creates a fresh instance on build. ADAPTER leaves
 * success out when it is false, so a false result with no unknown fields encodes to zero bytes,
 * and decoding empty input yields false. Tags other than 1 are kept as raw bytes, so encoding
 * again carries them through unchanged.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

class SetScreenLockAfterTimeoutMillisResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetScreenLockAfterTimeoutMillisResponse,
    SetScreenLockAfterTimeoutMillisResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the preserved unknown fields, so calling build() on an untouched
   * builder gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetScreenLockAfterTimeoutMillisResponse) return false
    // Unknown fields count toward equality, so two responses with the same success but different
    // extra tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means the hash has not been computed yet, so a result that happens to be 0 is
    // computed again on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String =
      ArrayList<String>().apply {
        add("success=$success")
      }.joinToString(prefix = "SetScreenLockAfterTimeoutMillisResponse{", separator = ", ",
      postfix = "}")

  fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetScreenLockAfterTimeoutMillisResponse =
      SetScreenLockAfterTimeoutMillisResponse(success, unknownFields)

  class Builder :
      Message.Builder<SetScreenLockAfterTimeoutMillisResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    override fun build(): SetScreenLockAfterTimeoutMillisResponse =
        SetScreenLockAfterTimeoutMillisResponse(
      success = success,
          unknownFields = buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetScreenLockAfterTimeoutMillisResponse> =
        object : ProtoAdapter<SetScreenLockAfterTimeoutMillisResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SetScreenLockAfterTimeoutMillisResponse::class,
          "type.googleapis.com/com.stripe.proto.api.ipc.SetScreenLockAfterTimeoutMillisResponse",
      PROTO_3,
      null,
          "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
      override fun encodedSize(value: SetScreenLockAfterTimeoutMillisResponse): Int {
        var size = value.unknownFields.size
        // Tag 1 with varint wire type takes one key byte, and the boolean takes one value byte, so
        // true adds 2 bytes; false adds nothing because proto3 omits the default.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SetScreenLockAfterTimeoutMillisResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        // Unknown fields are appended after field 1, which keeps the byte count equal to what
        // encodedSize returns.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter,
          value: SetScreenLockAfterTimeoutMillisResponse) {
        // The reverse writer fills its buffer from the end backward, so writing unknown fields
        // first places them after field 1 and gives the same bytes as the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SetScreenLockAfterTimeoutMillisResponse {
        var success = false
        // forEachTag reads until the message ends and returns the bytes of every field passed to
        // readUnknownField; if tag 1 appears twice, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetScreenLockAfterTimeoutMillisResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; success stays, since its WireField annotation carries no
      // redaction marking.
      override fun redact(value: SetScreenLockAfterTimeoutMillisResponse):
          SetScreenLockAfterTimeoutMillisResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write build { success = true } in place of a chain of Builder calls.
     */
    inline fun build(body: Builder.() -> Unit): SetScreenLockAfterTimeoutMillisResponse =
        Builder().apply(body).build()
  }
}

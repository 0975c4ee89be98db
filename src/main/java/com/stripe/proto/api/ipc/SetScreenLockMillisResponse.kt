/*
 * Holds a boolean success flag as a proto3 message, with ADAPTER handling size, encoding in both
 * directions, decoding and redaction. Instances never change after construction; newBuilder and
 * copy give new instances, and the Builder turns caller-set fields plus any carried unknown fields
 * into a message. Because false is the default, it is left out on the wire, so an all-default
 * message is empty and an empty input decodes to success = false. Any tag other than 1 is read as
 * unknown data and written back when encoding.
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

class SetScreenLockMillisResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetScreenLockMillisResponse, SetScreenLockMillisResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Both success and unknown fields go into the builder, so build() without changes returns an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetScreenLockMillisResponse) return false
    // Two messages with the same flag but different unknown fields are unequal, since unknown
    // fields are compared here.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash is reused unless it is 0, which stands for "not computed"; a computed value
    // of exactly 0 is therefore computed again on each call.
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
      }.joinToString(prefix = "SetScreenLockMillisResponse{", separator = ", ", postfix = "}")

  fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetScreenLockMillisResponse = SetScreenLockMillisResponse(success, unknownFields)

  class Builder : Message.Builder<SetScreenLockMillisResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    override fun build(): SetScreenLockMillisResponse = SetScreenLockMillisResponse(
      success = success,
          unknownFields = buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetScreenLockMillisResponse> = object :
        ProtoAdapter<SetScreenLockMillisResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SetScreenLockMillisResponse::class,
          "type.googleapis.com/com.stripe.proto.api.ipc.SetScreenLockMillisResponse",
      PROTO_3,
      null,
          "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
      override fun encodedSize(value: SetScreenLockMillisResponse): Int {
        var size = value.unknownFields.size
        // For true, the size is one key byte for tag 1 plus one varint byte for the value, 2
        // bytes; for false, nothing is counted.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SetScreenLockMillisResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        // Writing unknown fields last keeps the forward layout as field 1 followed by preserved
        // extra tags.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: SetScreenLockMillisResponse) {
        // Because the reverse writer prepends, unknown fields come first here so that they still
        // follow field 1 in the final bytes.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SetScreenLockMillisResponse {
        var success = false
        // forEachTag loops over each field and returns the raw bytes gathered by readUnknownField;
        // when tag 1 appears more than once, the last value read is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetScreenLockMillisResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // Redaction clears unknown fields but keeps success, whose annotation has no redaction
      // marking.
      override fun redact(value: SetScreenLockMillisResponse): SetScreenLockMillisResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin callers can write build { success = true } to configure a Builder and get the message
     * in one expression.
     */
    inline fun build(body: Builder.() -> Unit): SetScreenLockMillisResponse = Builder().apply(body)
        .build()
  }
}

/*
 * Wraps a single signed 64-bit number, value_, as a proto3 message and moves it to and from wire
 * bytes through ADAPTER. Callers create instances with the constructor, with copy, or by setting
 * fields on a Builder and calling build; newBuilder goes the other way and carries unknown fields
 * along. Zero is the proto3 default and is never written, so a zero request encodes only its
 * unknown fields, and a missing tag 1 decodes back to 0. Unrecognised tags are collected during
 * decode and written out again on encode.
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

class SetScreenLockMillisRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val value_: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetScreenLockMillisRequest, SetScreenLockMillisRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The builder starts from this instance's value and unknown fields, so editing it and calling
   * build changes only what the caller sets.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetScreenLockMillisRequest) return false
    // Unknown fields are compared too, so equal values with different leftover tags do not make
    // equal messages.
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field; 0 marks it as not yet computed, so a
    // true result of 0 is computed again each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String =
      ArrayList<String>().apply {
        add("value_=$value_")
      }.joinToString(prefix = "SetScreenLockMillisRequest{", separator = ", ", postfix = "}")

  fun copy(value_: Long = this.value_, unknownFields: ByteString = this.unknownFields):
      SetScreenLockMillisRequest =
      SetScreenLockMillisRequest(value_, unknownFields)

  class Builder : Message.Builder<SetScreenLockMillisRequest, Builder>() {
    @JvmField
    var value_: Long = 0L

    fun value_(value_: Long): Builder {
      this.value_ = value_
      return this
    }

    override fun build(): SetScreenLockMillisRequest = SetScreenLockMillisRequest(
      value_ = value_,
          unknownFields = buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetScreenLockMillisRequest> = object :
        ProtoAdapter<SetScreenLockMillisRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SetScreenLockMillisRequest::class,
          "type.googleapis.com/com.stripe.proto.api.ipc.SetScreenLockMillisRequest",
      PROTO_3,
      null,
          "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
      override fun encodedSize(value: SetScreenLockMillisRequest): Int {
        var size = value.unknownFields.size
        // INT64 is a varint of the two's-complement value: 1000 needs 2 bytes plus a 1-byte key, 3
        // in all, while any negative value such as -1 takes 10 bytes plus the key, 11 in all.
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.value_)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SetScreenLockMillisRequest) {
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_)
        // Unknown fields follow field 1 so the output matches the size computed above.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: SetScreenLockMillisRequest) {
        // This writer builds output from the back, so unknown fields are written first in order to
        // end up after field 1, matching the forward encoder byte for byte.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SetScreenLockMillisRequest {
        var value_ = 0L
        // Every tag other than 1 is handed to readUnknownField, and forEachTag returns those
        // bytes; a repeated tag 1 keeps the last value read, and negative values are accepted as
        // they are.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetScreenLockMillisRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Keeps value_ and clears only unknown fields, because the field's annotation carries no
      // redaction marking.
      override fun redact(value: SetScreenLockMillisRequest): SetScreenLockMillisRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin shortcut: the lambda sets Builder fields, for example build { value_ = 5000L }, and
     * the built message is returned.
     */
    inline fun build(body: Builder.() -> Unit): SetScreenLockMillisRequest = Builder().apply(body)
        .build()
  }
}

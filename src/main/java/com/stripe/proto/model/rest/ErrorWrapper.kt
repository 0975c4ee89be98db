/*
 * Models a protobuf message with no declared fields, so an ErrorWrapper carries only the unknown
 * bytes it was decoded or built with. ADAPTER's decoder routes each tag to readUnknownField. Both
 * encoders copy those bytes back out unchanged, so content from a newer schema survives a round
 * trip. Equality, hashing and redaction all work on that one byte string.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ErrorWrapper(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ErrorWrapper, ErrorWrapper.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the unknown bytes so that build returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ErrorWrapper) return false
    // Two wrappers are equal only when their raw unknown bytes match exactly.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Cached through super.hashCode; a stored 0 means not computed yet, so a real hash of 0 is
      // worked out again on every call.
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so the output is always ErrorWrapper{}, whatever the byte content is.
    return result.joinToString(prefix = "ErrorWrapper{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ErrorWrapper = ErrorWrapper(unknownFields)

  class Builder : Message.Builder<ErrorWrapper, Builder>() {
    override fun build(): ErrorWrapper = ErrorWrapper(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ErrorWrapper> = object : ProtoAdapter<ErrorWrapper>(
      FieldEncoding.LENGTH_DELIMITED,
      ErrorWrapper::class,
      "type.googleapis.com/com.stripe.proto.model.rest.ErrorWrapper",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/rest/rest.proto"
    ) {
      override fun encodedSize(`value`: ErrorWrapper): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ErrorWrapper) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ErrorWrapper) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ErrorWrapper {
        // Every tag, whatever its number, lands in unknownFields, which forEachTag returns once
        // the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ErrorWrapper(
          unknownFields = unknownFields
        )
      }

      // With the unknown bytes removed, nothing remains, so every redacted wrapper equals every
      // other.
      override fun redact(`value`: ErrorWrapper): ErrorWrapper = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

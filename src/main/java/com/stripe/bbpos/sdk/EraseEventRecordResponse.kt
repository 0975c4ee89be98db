/*
 * Defines a proto3 message with no declared fields, so everything it holds lives in its
 * unknown-field bytes. The adapter's size, encode and decode steps all work on those bytes alone,
 * which lets a decoded response be re-encoded unchanged. Redacting a response, or building one
 * from a bare builder, yields a response with nothing preserved.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EraseEventRecordResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EraseEventRecordResponse, EraseEventRecordResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EraseEventRecordResponse) return false
    // With no declared fields, equality rests only on the preserved bytes.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the cached hash in messages with fields, this is recomputed from the bytes on each
   * call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so this always returns EraseEventRecordResponse{} and never shows the
    // unknown fields.
    return result.joinToString(prefix = "EraseEventRecordResponse{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): EraseEventRecordResponse = EraseEventRecordResponse(unknownFields)

  class Builder : Message.Builder<EraseEventRecordResponse, Builder>() {
    override fun build(): EraseEventRecordResponse = EraseEventRecordResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EraseEventRecordResponse> = object : ProtoAdapter<EraseEventRecordResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      EraseEventRecordResponse::class,
      "type.googleapis.com/EraseEventRecordResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/bbpos/sdk/event_record.proto"
    ) {
      override fun encodedSize(value: EraseEventRecordResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EraseEventRecordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EraseEventRecordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EraseEventRecordResponse {
        // Every tag is read as unknown, so any field a sender adds is kept rather than rejected.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EraseEventRecordResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing its only content leaves a response equal to one built with the defaults.
      override fun redact(value: EraseEventRecordResponse): EraseEventRecordResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): EraseEventRecordResponse {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}

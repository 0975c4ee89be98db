/*
 * Wraps a single optional Timer, request_reader_info under tag 1, as a protobuf message and moves
 * it to and from wire bytes through the companion ADAPTER. ReaderScope is the value that
 * BbposDomain carries when its reader_ branch is set. Size, encoding, decoding and redaction all
 * hand the Timer to Timer.ADAPTER, and bytes for any other tag are kept in unknownFields, so a
 * decode followed by an encode does not lose them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ReaderScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val request_reader_info: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderScope, ReaderScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Gives a fresh Builder holding the same Timer and unknown bytes, leaving this message
   * untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.request_reader_info = request_reader_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality needs both the Timer and the unknown bytes to match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderScope) return false
    if (unknownFields != other.unknownFields) return false
    if (request_reader_info != other.request_reader_info) return false
    return true
  }

  /**
   * Cached in the base class with 0 meaning not yet computed. Example: if unknownFields hashed to
   * 1 and request_reader_info to 2, the result is 1*37+2 = 39.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (request_reader_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An unset Timer prints as ReaderScope{}, because null fields are omitted.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (request_reader_info != null) result += """request_reader_info=$request_reader_info"""
    return result.joinToString(prefix = "ReaderScope{", separator = ", ", postfix = "}")
  }

  fun copy(
    request_reader_info: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = this.request_reader_info,
    unknownFields: ByteString = this.unknownFields,
  ): ReaderScope = ReaderScope(request_reader_info, unknownFields)

  /**
   * Has one chained setter, and build takes the unknown bytes collected so far with
   * buildUnknownFields.
   */
  class Builder : Message.Builder<ReaderScope, Builder>() {
    @JvmField
    var request_reader_info: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null

    fun request_reader_info(request_reader_info: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer?): Builder {
      this.request_reader_info = request_reader_info
      return this
    }

    override fun build(): ReaderScope = ReaderScope(
      request_reader_info = request_reader_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReaderScope> = object : ProtoAdapter<ReaderScope>(
      FieldEncoding.LENGTH_DELIMITED,
      ReaderScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/bbpos.proto"
    ) {
      // When request_reader_info is null, only the unknown bytes count toward the size.
      override fun encodedSize(`value`: ReaderScope): Int {
        var size = value.unknownFields.size
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodedSizeWithTag(1, value.request_reader_info)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReaderScope) {
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodeWithTag(writer, 1, value.request_reader_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing the unknown bytes first places them
      // after the Timer in the output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ReaderScope) {
        writer.writeBytes(value.unknownFields)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodeWithTag(writer, 1, value.request_reader_info)
      }

      override fun decode(reader: ProtoReader): ReaderScope {
        var request_reader_info: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null
        // Tags other than 1 are read with readUnknownField, and forEachTag returns those bytes as
        // the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the last decoded Timer replaces the earlier ones.
            1 -> request_reader_info = com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReaderScope(
          request_reader_info = request_reader_info,
          unknownFields = unknownFields
        )
      }

      // Redacts a set Timer through Timer.ADAPTER, keeps null as null, and empties unknownFields.
      override fun redact(`value`: ReaderScope): ReaderScope = value.copy(
        request_reader_info = value.request_reader_info?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

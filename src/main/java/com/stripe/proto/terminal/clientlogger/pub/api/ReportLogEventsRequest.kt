/*
 * Wraps a list of LogEvent records in one protobuf message with a single repeated field, tag 1,
 * plus any unrecognized bytes that arrived with it. Values reach the wire only through the
 * companion ADAPTER. Its encode writes each LogEvent as its own tagged, length-delimited entry,
 * and its decode rebuilds the list with one element per tag-1 occurrence. Builder, newBuilder and
 * copy move the same two pieces of state, the list and unknownFields, between immutable messages
 * and a mutable builder.
 */
package com.stripe.proto.terminal.clientlogger.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ReportLogEventsRequest(
  log_events: List<LogEvent> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportLogEventsRequest, ReportLogEventsRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.LogEvent#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  @JvmField
  val log_events: List<LogEvent> = immutableCopyOf("log_events", log_events)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the same list reference, and build later passes it back through the
    // constructor.
    builder.log_events = log_events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportLogEventsRequest) return false
    // Unknown bytes take part in equality, so two messages with the same log_events but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (log_events != other.log_events) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + log_events.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (log_events.isNotEmpty()) result += """log_events=$log_events"""
    return result.joinToString(prefix = "ReportLogEventsRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    log_events: List<LogEvent> = this.log_events,
    unknownFields: ByteString = this.unknownFields,
  ): ReportLogEventsRequest = ReportLogEventsRequest(log_events, unknownFields)

  class Builder : Message.Builder<ReportLogEventsRequest, Builder>() {
    @JvmField
    var log_events: List<LogEvent> = emptyList()

    fun log_events(log_events: List<LogEvent>): Builder {
      checkElementsNotNull(log_events)
      this.log_events = log_events
      return this
    }

    // buildUnknownFields gathers whatever addUnknownFields put into the builder, such as the bytes
    // that newBuilder carried over.
    override fun build(): ReportLogEventsRequest = ReportLogEventsRequest(
      log_events = log_events,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportLogEventsRequest> = object : ProtoAdapter<ReportLogEventsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportLogEventsRequest::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsRequest",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ReportLogEventsRequest): Int {
        var size = value.unknownFields.size
        size += LogEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.log_events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportLogEventsRequest) {
        LogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_events)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReportLogEventsRequest) {
        writer.writeBytes(value.unknownFields)
        LogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_events)
      }

      override fun decode(reader: ProtoReader): ReportLogEventsRequest {
        val log_events = mutableListOf<LogEvent>()
        // forEachTag reads until this message's bytes are used up. It returns the bytes of every
        // tag other than 1 as unknownFields, so those tags are kept rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Repeated message fields are not packed, so every element arrives under its own tag 1
            // and is appended in wire order. For example, three tag-1 records yield a
            // three-element list.
            1 -> log_events.add(LogEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportLogEventsRequest(
          log_events = log_events,
          unknownFields = unknownFields
        )
      }

      // Each LogEvent goes through its own adapter's redact, and the unknown bytes are replaced
      // with an empty ByteString.
      override fun redact(`value`: ReportLogEventsRequest): ReportLogEventsRequest = value.copy(
        log_events = value.log_events.redactElements(LogEvent.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

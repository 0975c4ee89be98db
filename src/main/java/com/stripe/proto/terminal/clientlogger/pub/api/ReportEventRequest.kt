/*
 * Holds a batch of ProxyEventPb values as one protobuf message and converts it to and from the
 * wire format through the ADAPTER in its companion. A value comes from the constructor, from copy
 * or from Builder.build, and newBuilder goes the other way by loading the current list and unknown
 * bytes into a fresh Builder. ADAPTER writes field 1 as one tagged element per event and decodes
 * by appending each tag-1 element in order. Any other tag is kept as unknown bytes, so it survives
 * a decode-then-encode round trip.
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

class ReportEventRequest(
  events: List<ProxyEventPb> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportEventRequest, ReportEventRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  @JvmField
  val events: List<ProxyEventPb> = immutableCopyOf("events", events)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.events = events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportEventRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (events != other.events) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode doubles as a cache in which 0 means not yet computed. If unknownFields hashes
    // to 2 and events to 5, the result is 2 * 37 + 5 = 79, and that value is stored for later
    // calls. A message whose real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + events.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds nothing, so a message with no events prints as ReportEventRequest{}.
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "ReportEventRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    events: List<ProxyEventPb> = this.events,
    unknownFields: ByteString = this.unknownFields,
  ): ReportEventRequest = ReportEventRequest(events, unknownFields)

  class Builder : Message.Builder<ReportEventRequest, Builder>() {
    @JvmField
    var events: List<ProxyEventPb> = emptyList()

    fun events(events: List<ProxyEventPb>): Builder {
      // Only this setter checks the elements; assigning the events field directly skips the check.
      checkElementsNotNull(events)
      this.events = events
      return this
    }

    override fun build(): ReportEventRequest = ReportEventRequest(
      events = events,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportEventRequest> = object : ProtoAdapter<ReportEventRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportEventRequest::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ReportEventRequest): Int {
        var size = value.unknownFields.size
        // This must agree byte for byte with encode, because Wire uses this size as the length
        // prefix when the message is nested inside another.
        size += ProxyEventPb.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportEventRequest) {
        ProxyEventPb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReportEventRequest) {
        // The reverse writer fills its buffer from the end, so the unknown bytes are written first
        // and the field after them. That puts both in the same final order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        ProxyEventPb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      override fun decode(reader: ProtoReader): ReportEventRequest {
        val events = mutableListOf<ProxyEventPb>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> events.add(ProxyEventPb.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportEventRequest(
          events = events,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ReportEventRequest): ReportEventRequest = value.copy(
        events = value.events.redactElements(ProxyEventPb.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

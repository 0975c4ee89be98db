/*
 * Packages a list of ProxySpanPb trace items into one protobuf message with a repeated field, tag
 * 1, and routes every conversion to and from bytes through the companion ADAPTER. Data enters
 * either by decoding, where each tag-1 record becomes one list element in arrival order, or
 * through the constructor, Builder or copy. It leaves through encodedSize plus one of two encode
 * overloads, which must emit the same bytes in the same order. Unrecognized tags travel alongside
 * as unknownFields.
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

class ReportTraceRequest(
  trace_items: List<ProxySpanPb> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportTraceRequest, ReportTraceRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The default is an empty list, which adds nothing for this field: a repeated field with no
   * elements writes no tag.
   */
  @JvmField
  val trace_items: List<ProxySpanPb> = immutableCopyOf("trace_items", trace_items)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.trace_items = trace_items
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportTraceRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (trace_items != other.trace_items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash depends on each ProxySpanPb's hashCode and on their order, so reordering the
      // spans changes the message hash.
      result = result * 37 + trace_items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (trace_items.isNotEmpty()) result += """trace_items=$trace_items"""
    return result.joinToString(prefix = "ReportTraceRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    trace_items: List<ProxySpanPb> = this.trace_items,
    unknownFields: ByteString = this.unknownFields,
  ): ReportTraceRequest = ReportTraceRequest(trace_items, unknownFields)

  class Builder : Message.Builder<ReportTraceRequest, Builder>() {
    @JvmField
    var trace_items: List<ProxySpanPb> = emptyList()

    // This returns the builder so calls can be chained before build().
    fun trace_items(trace_items: List<ProxySpanPb>): Builder {
      checkElementsNotNull(trace_items)
      this.trace_items = trace_items
      return this
    }

    override fun build(): ReportTraceRequest = ReportTraceRequest(
      trace_items = trace_items,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportTraceRequest> = object : ProtoAdapter<ReportTraceRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportTraceRequest::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ReportTraceRequest): Int {
        var size = value.unknownFields.size
        // This counts each span's tag, length prefix and body. With no spans it adds 0, and the
        // size is just the unknown bytes.
        size += ProxySpanPb.ADAPTER.asRepeated().encodedSizeWithTag(1, value.trace_items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportTraceRequest) {
        // Spans are written in list order, so decode rebuilds the same order.
        ProxySpanPb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.trace_items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReportTraceRequest) {
        // Unknown bytes are written before the spans because this writer prepends, which leaves
        // them last in the finished output.
        writer.writeBytes(value.unknownFields)
        ProxySpanPb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.trace_items)
      }

      override fun decode(reader: ProtoReader): ReportTraceRequest {
        val trace_items = mutableListOf<ProxySpanPb>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later occurrence of tag 1 in the stream still appends, so spans split across
            // separately concatenated chunks of input end up merged into one list.
            1 -> trace_items.add(ProxySpanPb.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportTraceRequest(
          trace_items = trace_items,
          unknownFields = unknownFields
        )
      }

      // Spans are redacted one by one with ProxySpanPb's adapter, because the request has no field
      // of its own to clear.
      override fun redact(`value`: ReportTraceRequest): ReportTraceRequest = value.copy(
        trace_items = value.trace_items.redactElements(ProxySpanPb.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

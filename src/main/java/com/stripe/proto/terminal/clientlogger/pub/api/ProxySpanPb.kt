/*
 * Pairs a string id with an optional ReportedSpanPb message as an immutable proto3 Wire message.
 * The companion ADAPTER writes the id under tag 1 when non-empty and hands the span to
 * ReportedSpanPb.ADAPTER under tag 2, with the unknown bytes last. Decode reads the same tags back
 * and keeps any other tag as unknown bytes. Builder, copy and newBuilder each produce a changed
 * instance without touching the original, and redact clears the unknown bytes while passing the
 * span to its own adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null trace means absent, and such a trace is neither sized nor written.
 */
class ProxySpanPb(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val uuid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val trace: ReportedSpanPb? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxySpanPb, ProxySpanPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uuid = uuid
    builder.trace = trace
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxySpanPb) return false
    // Unknown bytes are compared first, so a decoded message carrying extra tags never equals one
    // built in code with the same fields.
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (trace != other.trace) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uuid.hashCode()
      // An absent trace contributes 0 at this step; the result is cached, and zero means the hash
      // is not yet computed.
      result = result * 37 + (trace?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uuid=${sanitize(uuid)}"""
    // The trace is shown through its own toString and omitted when null, while uuid is always
    // listed.
    if (trace != null) result += """trace=$trace"""
    return result.joinToString(prefix = "ProxySpanPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    uuid: String = this.uuid,
    trace: ReportedSpanPb? = this.trace,
    unknownFields: ByteString = this.unknownFields,
  ): ProxySpanPb = ProxySpanPb(uuid, trace, unknownFields)

  class Builder : Message.Builder<ProxySpanPb, Builder>() {
    @JvmField
    var uuid: String = ""

    @JvmField
    var trace: ReportedSpanPb? = null

    fun uuid(uuid: String): Builder {
      this.uuid = uuid
      return this
    }

    fun trace(trace: ReportedSpanPb?): Builder {
      this.trace = trace
      return this
    }

    override fun build(): ProxySpanPb = ProxySpanPb(
      uuid = uuid,
      trace = trace,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProxySpanPb> = object : ProtoAdapter<ProxySpanPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxySpanPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ProxySpanPb): Int {
        var size = value.unknownFields.size
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
        // A null trace adds 0 here and is skipped by both encode paths, which keeps the size and
        // the written bytes in agreement.
        size += ReportedSpanPb.ADAPTER.encodedSizeWithTag(2, value.trace)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxySpanPb) {
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
        ReportedSpanPb.ADAPTER.encodeWithTag(writer, 2, value.trace)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order (unknown bytes, trace, uuid) yields the forward order uuid, trace, unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxySpanPb) {
        writer.writeBytes(value.unknownFields)
        ReportedSpanPb.ADAPTER.encodeWithTag(writer, 2, value.trace)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
      }

      override fun decode(reader: ProtoReader): ProxySpanPb {
        var uuid: String = ""
        var trace: ReportedSpanPb? = null
        // A repeated tag replaces the earlier value, so for tag 2 the last span wins whole rather
        // than merging.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uuid = ProtoAdapter.STRING.decode(reader)
            2 -> trace = ReportedSpanPb.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxySpanPb(
          uuid = uuid,
          trace = trace,
          unknownFields = unknownFields
        )
      }

      // The uuid is kept; the trace is redacted by ReportedSpanPb.ADAPTER, and the unknown bytes
      // are dropped.
      override fun redact(`value`: ProxySpanPb): ProxySpanPb = value.copy(
        trace = value.trace?.let(ReportedSpanPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

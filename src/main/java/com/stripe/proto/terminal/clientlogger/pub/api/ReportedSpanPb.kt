/*
 * Describes one reported span as a protobuf message. It holds a start time in milliseconds, four
 * text fields (service, method, request and exception), a map of string tags and the unknown
 * bytes. The scalars follow proto3 implicit presence: the encoders skip any scalar that equals its
 * default, and decode starts every variable at that default, so an absent field and a default
 * field read back the same. The tags map goes through a lazily built map adapter in the companion,
 * which encodedSize, both encode overloads and decode share. Builder, newBuilder and copy all move
 * the same seven values.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ReportedSpanPb(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val start_time_ms: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val service: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val method: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val request: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  val exception: String = "",
  tags: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportedSpanPb, ReportedSpanPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Unlike the scalar parameters, tags is a plain constructor argument and its property is
   * declared in the body, so the stored value is whatever immutableCopyOf returns for the
   * argument.
   */
  @field:WireField(
    tag = 6,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  val tags: Map<String, String> = immutableCopyOf("tags", tags)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.start_time_ms = start_time_ms
    builder.service = service
    builder.method = method
    builder.request = request
    builder.exception = exception
    // The builder gets the same map reference. The builder code never mutates it and only replaces
    // it through tags().
    builder.tags = tags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportedSpanPb) return false
    if (unknownFields != other.unknownFields) return false
    // These are == comparisons, so strings compare by content and map equality ignores insertion
    // order.
    if (start_time_ms != other.start_time_ms) return false
    if (service != other.service) return false
    if (method != other.method) return false
    if (request != other.request) return false
    if (exception != other.exception) return false
    if (tags != other.tags) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Long.hashCode folds the high and low 32 bits together, so start times beyond the Int range
      // still spread across hash values.
      result = result * 37 + start_time_ms.hashCode()
      result = result * 37 + service.hashCode()
      result = result * 37 + method.hashCode()
      result = result * 37 + request.hashCode()
      result = result * 37 + exception.hashCode()
      result = result * 37 + tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Scalars are printed even at their defaults, but tags appears only when non-empty. Strings go
    // through sanitize before printing.
    result += """start_time_ms=$start_time_ms"""
    result += """service=${sanitize(service)}"""
    result += """method=${sanitize(method)}"""
    result += """request=${sanitize(request)}"""
    result += """exception=${sanitize(exception)}"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    return result.joinToString(prefix = "ReportedSpanPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    start_time_ms: Long = this.start_time_ms,
    service: String = this.service,
    method: String = this.method,
    request: String = this.request,
    exception: String = this.exception,
    tags: Map<String, String> = this.tags,
    unknownFields: ByteString = this.unknownFields,
  ): ReportedSpanPb = ReportedSpanPb(start_time_ms, service, method, request, exception, tags, unknownFields)

  class Builder : Message.Builder<ReportedSpanPb, Builder>() {
    @JvmField
    var start_time_ms: Long = 0L

    @JvmField
    var service: String = ""

    @JvmField
    var method: String = ""

    @JvmField
    var request: String = ""

    @JvmField
    var exception: String = ""

    @JvmField
    var tags: Map<String, String> = emptyMap()

    fun start_time_ms(start_time_ms: Long): Builder {
      this.start_time_ms = start_time_ms
      return this
    }

    fun service(service: String): Builder {
      this.service = service
      return this
    }

    fun method(method: String): Builder {
      this.method = method
      return this
    }

    fun request(request: String): Builder {
      this.request = request
      return this
    }

    fun exception(exception: String): Builder {
      this.exception = exception
      return this
    }

    // This replaces the whole map; entries are not merged with those from an earlier call.
    fun tags(tags: Map<String, String>): Builder {
      this.tags = tags
      return this
    }

    // The builder defaults match the constructor defaults, so build() on an untouched builder
    // gives a message equal to ReportedSpanPb().
    override fun build(): ReportedSpanPb = ReportedSpanPb(
      start_time_ms = start_time_ms,
      service = service,
      method = method,
      request = request,
      exception = exception,
      tags = tags,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter is built on first access from encodedSize, encode or decode and is reused
     * afterwards. It writes each map entry as a small nested record holding a key and a value.
     */
    private val tagsAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    @JvmField
    val ADAPTER: ProtoAdapter<ReportedSpanPb> = object : ProtoAdapter<ReportedSpanPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportedSpanPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ReportedSpanPb): Int {
        var size = value.unknownFields.size
        // Each guard here mirrors the one in both encode overloads, and if they disagree the
        // computed size no longer matches the written bytes. For example, a start time of 1500
        // adds 1 tag byte plus 2 varint bytes, 3 bytes in all.
        if (value.start_time_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.start_time_ms)
        if (value.service != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.service)
        if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.method)
        if (value.request != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.request)
        if (value.exception != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.exception)
        // The map adapter is called without a guard, and an empty map contributes no entries.
        size += tagsAdapter.encodedSizeWithTag(6, value.tags)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportedSpanPb) {
        if (value.start_time_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.start_time_ms)
        if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.service)
        if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method)
        if (value.request != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.request)
        if (value.exception != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.exception)
        // Every map entry is written under tag 6 as its own record.
        tagsAdapter.encodeWithTag(writer, 6, value.tags)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReportedSpanPb) {
        writer.writeBytes(value.unknownFields)
        // The map goes first and tag 1 goes last, the mirror of the forward encoder, because this
        // writer builds its output from the end.
        tagsAdapter.encodeWithTag(writer, 6, value.tags)
        if (value.exception != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.exception)
        if (value.request != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.request)
        if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method)
        if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.service)
        if (value.start_time_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.start_time_ms)
      }

      override fun decode(reader: ProtoReader): ReportedSpanPb {
        var start_time_ms: Long = 0L
        var service: String = ""
        var method: String = ""
        var request: String = ""
        var exception: String = ""
        val tags = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the last value read is kept.
            1 -> start_time_ms = ProtoAdapter.INT64.decode(reader)
            2 -> service = ProtoAdapter.STRING.decode(reader)
            3 -> method = ProtoAdapter.STRING.decode(reader)
            4 -> request = ProtoAdapter.STRING.decode(reader)
            5 -> exception = ProtoAdapter.STRING.decode(reader)
            // Each decode call yields one entry, and putAll merges it in, so a key that appears
            // twice ends up with the later value.
            6 -> tags.putAll(tagsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportedSpanPb(
          start_time_ms = start_time_ms,
          service = service,
          method = method,
          request = request,
          exception = exception,
          tags = tags,
          unknownFields = unknownFields
        )
      }

      // No field of this message is marked redacted, so only the unknown bytes are cleared.
      // service, method, request, exception and tags stay as they are.
      override fun redact(`value`: ReportedSpanPb): ReportedSpanPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

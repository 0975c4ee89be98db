/*
 * Holds one immutable proto3 record, a uuid string plus five optional nested messages, and
 * converts it to and from protobuf bytes. Records are made by the constructor, copy, Builder.build
 * or ADAPTER.decode, and newBuilder copies every field, unknown bytes included, into a mutable
 * Builder so a changed record can be built from an existing one. ADAPTER does all the byte work:
 * encodedSize must agree with the two encode methods, decode fills local variables tag by tag
 * before calling the constructor, and redact hands each nested message to that message's own
 * adapter. Fields with tags outside 1 to 6 are kept in unknownFields and written back after the
 * known fields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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
 * uuid carries OMIT_IDENTITY, so an empty string counts as unset and is left off the wire; each
 * nested message is nullable, and null means its tag is absent.
 */
class ObservabilityData(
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
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val metadata: Metadata? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.SearchIndices#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val search_indices: com.stripe.proto.terminal.clientlogger.pub.SearchIndices? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val metric_data: MetricData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val event_data: EventData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  val legacy_trace_data: com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ObservabilityData, ObservabilityData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uuid = uuid
    builder.metadata = metadata
    builder.search_indices = search_indices
    builder.metric_data = metric_data
    builder.event_data = event_data
    builder.legacy_trace_data = legacy_trace_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two records with equal fields but different unread tags
   * are unequal; nested messages compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ObservabilityData) return false
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (metadata != other.metadata) return false
    if (search_indices != other.search_indices) return false
    if (metric_data != other.metric_data) return false
    if (event_data != other.event_data) return false
    if (legacy_trace_data != other.legacy_trace_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, with 0 meaning not yet computed, so a record whose
    // hash truly works out to 0 is recomputed on every call. Each step multiplies the running
    // value by 37 and adds the next field's hash, a null message adding 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uuid.hashCode()
      result = result * 37 + (metadata?.hashCode() ?: 0)
      result = result * 37 + (search_indices?.hashCode() ?: 0)
      result = result * 37 + (metric_data?.hashCode() ?: 0)
      result = result * 37 + (event_data?.hashCode() ?: 0)
      result = result * 37 + (legacy_trace_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // uuid is listed even when empty, after passing through the library's sanitize; nested
    // messages appear only when non-null and print through their own toString.
    result += """uuid=${sanitize(uuid)}"""
    if (metadata != null) result += """metadata=$metadata"""
    if (search_indices != null) result += """search_indices=$search_indices"""
    if (metric_data != null) result += """metric_data=$metric_data"""
    if (event_data != null) result += """event_data=$event_data"""
    if (legacy_trace_data != null) result += """legacy_trace_data=$legacy_trace_data"""
    return result.joinToString(prefix = "ObservabilityData{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this record's values; passing null drops a nested message, and the
   * original record is unchanged.
   */
  fun copy(
    uuid: String = this.uuid,
    metadata: Metadata? = this.metadata,
    search_indices: com.stripe.proto.terminal.clientlogger.pub.SearchIndices? = this.search_indices,
    metric_data: MetricData? = this.metric_data,
    event_data: EventData? = this.event_data,
    legacy_trace_data: com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb? = this.legacy_trace_data,
    unknownFields: ByteString = this.unknownFields,
  ): ObservabilityData = ObservabilityData(uuid, metadata, search_indices, metric_data, event_data, legacy_trace_data, unknownFields)

  /**
   * The setters return the same builder for chaining; build reads the fields as they stand when
   * called, so later changes to the builder don't reach records already built.
   */
  class Builder : Message.Builder<ObservabilityData, Builder>() {
    @JvmField
    var uuid: String = ""

    @JvmField
    var metadata: Metadata? = null

    @JvmField
    var search_indices: com.stripe.proto.terminal.clientlogger.pub.SearchIndices? = null

    @JvmField
    var metric_data: MetricData? = null

    @JvmField
    var event_data: EventData? = null

    @JvmField
    var legacy_trace_data: com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb? = null

    fun uuid(uuid: String): Builder {
      this.uuid = uuid
      return this
    }

    fun metadata(metadata: Metadata?): Builder {
      this.metadata = metadata
      return this
    }

    fun search_indices(search_indices: com.stripe.proto.terminal.clientlogger.pub.SearchIndices?): Builder {
      this.search_indices = search_indices
      return this
    }

    fun metric_data(metric_data: MetricData?): Builder {
      this.metric_data = metric_data
      return this
    }

    fun event_data(event_data: EventData?): Builder {
      this.event_data = event_data
      return this
    }

    fun legacy_trace_data(legacy_trace_data: com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb?): Builder {
      this.legacy_trace_data = legacy_trace_data
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, such as those
    // newBuilder carried over from an existing record.
    override fun build(): ObservabilityData = ObservabilityData(
      uuid = uuid,
      metadata = metadata,
      search_indices = search_indices,
      metric_data = metric_data,
      event_data = event_data,
      legacy_trace_data = legacy_trace_data,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ObservabilityData> = object : ProtoAdapter<ObservabilityData>(
      FieldEncoding.LENGTH_DELIMITED,
      ObservabilityData::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/observability_data.proto"
    ) {
      // This must match what encode writes byte for byte, because a parent message writes this
      // number as the length prefix before the body. Null messages add 0, and the uuid check
      // mirrors OMIT_IDENTITY. Example: uuid "abc", every message null and no unknown bytes give 1
      // key byte, 1 length byte and 3 data bytes, so 5.
      override fun encodedSize(`value`: ObservabilityData): Int {
        var size = value.unknownFields.size
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
        size += Metadata.ADAPTER.encodedSizeWithTag(2, value.metadata)
        size += com.stripe.proto.terminal.clientlogger.pub.SearchIndices.ADAPTER.encodedSizeWithTag(3, value.search_indices)
        size += MetricData.ADAPTER.encodedSizeWithTag(4, value.metric_data)
        size += EventData.ADAPTER.encodedSizeWithTag(5, value.event_data)
        size += com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb.ADAPTER.encodedSizeWithTag(6, value.legacy_trace_data)
        return size
      }

      // Writes tags 1 to 6 in order, skipping an empty uuid and null messages, then appends the
      // preserved unknown bytes as they were read.
      override fun encode(writer: ProtoWriter, `value`: ObservabilityData) {
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
        Metadata.ADAPTER.encodeWithTag(writer, 2, value.metadata)
        com.stripe.proto.terminal.clientlogger.pub.SearchIndices.ADAPTER.encodeWithTag(writer, 3, value.search_indices)
        MetricData.ADAPTER.encodeWithTag(writer, 4, value.metric_data)
        EventData.ADAPTER.encodeWithTag(writer, 5, value.event_data)
        com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb.ADAPTER.encodeWithTag(writer, 6, value.legacy_trace_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in from last to first,
      // unknown bytes then tags 6 down to 1, and the final bytes come out in the same order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ObservabilityData) {
        writer.writeBytes(value.unknownFields)
        com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb.ADAPTER.encodeWithTag(writer, 6, value.legacy_trace_data)
        EventData.ADAPTER.encodeWithTag(writer, 5, value.event_data)
        MetricData.ADAPTER.encodeWithTag(writer, 4, value.metric_data)
        com.stripe.proto.terminal.clientlogger.pub.SearchIndices.ADAPTER.encodeWithTag(writer, 3, value.search_indices)
        Metadata.ADAPTER.encodeWithTag(writer, 2, value.metadata)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
      }

      // Tags missing from the input leave their defaults, an empty uuid or null; a tag that
      // appears twice keeps the later value, since each branch simply assigns.
      override fun decode(reader: ProtoReader): ObservabilityData {
        var uuid: String = ""
        var metadata: Metadata? = null
        var search_indices: com.stripe.proto.terminal.clientlogger.pub.SearchIndices? = null
        var metric_data: MetricData? = null
        var event_data: EventData? = null
        var legacy_trace_data: com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb? = null
        // forEachTag reads to the end of this message and returns the bytes of every field handed
        // to readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uuid = ProtoAdapter.STRING.decode(reader)
            2 -> metadata = Metadata.ADAPTER.decode(reader)
            3 -> search_indices = com.stripe.proto.terminal.clientlogger.pub.SearchIndices.ADAPTER.decode(reader)
            4 -> metric_data = MetricData.ADAPTER.decode(reader)
            5 -> event_data = EventData.ADAPTER.decode(reader)
            6 -> legacy_trace_data = com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ObservabilityData(
          uuid = uuid,
          metadata = metadata,
          search_indices = search_indices,
          metric_data = metric_data,
          event_data = event_data,
          legacy_trace_data = legacy_trace_data,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is swapped for its adapter's redacted copy and unknown bytes
      // are dropped; uuid is kept unchanged.
      override fun redact(`value`: ObservabilityData): ObservabilityData = value.copy(
        metadata = value.metadata?.let(Metadata.ADAPTER::redact),
        search_indices = value.search_indices?.let(com.stripe.proto.terminal.clientlogger.pub.SearchIndices.ADAPTER::redact),
        metric_data = value.metric_data?.let(MetricData.ADAPTER::redact),
        event_data = value.event_data?.let(EventData.ADAPTER::redact),
        legacy_trace_data = value.legacy_trace_data?.let(com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Carries one metric sample as a proto3 message with three fields: an optional nested
 * HealthMetric, a string-to-string tags map and a MetricResult enum. The map is stored through
 * Wire's immutableCopyOf and serialised by a lazily built map adapter as repeated tag-2 entries.
 * The other two fields use their own types' adapters. Decoding merges map entries as they arrive
 * and keeps unrecognised result numbers among the unknown bytes. Redaction recurses only into
 * health_metric.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class MetricData(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val health_metric: com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric? = null,
  tags: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val result: MetricResult = MetricResult.METRIC_RESULT_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MetricData, MetricData.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body rather than as a constructor property, so the constructor's tags
   * argument is stored only after passing through immutableCopyOf. An empty map writes no entries.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val tags: Map<String, String> = immutableCopyOf("tags", tags)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.health_metric = health_metric
    builder.tags = tags
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Map equality ignores insertion order, so instances with tags {a=1, b=2} and {b=2, a=1} compare
   * equal when the other fields match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MetricData) return false
    if (unknownFields != other.unknownFields) return false
    if (health_metric != other.health_metric) return false
    if (tags != other.tags) return false
    if (result != other.result) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (health_metric?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      result = result * 37 + result.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Omits a null health_metric and an empty tags map but always prints result. The field is
   * written as this.result because the local list is also named result.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (health_metric != null) result += """health_metric=$health_metric"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    result += """result=${this.result}"""
    return result.joinToString(prefix = "MetricData{", separator = ", ", postfix = "}")
  }

  fun copy(
    health_metric: com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric? = this.health_metric,
    tags: Map<String, String> = this.tags,
    result: MetricResult = this.result,
    unknownFields: ByteString = this.unknownFields,
  ): MetricData = MetricData(health_metric, tags, result, unknownFields)

  class Builder : Message.Builder<MetricData, Builder>() {
    @JvmField
    var health_metric: com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric? = null

    // Held as given; build() hands it to the constructor, where it passes through immutableCopyOf.
    @JvmField
    var tags: Map<String, String> = emptyMap()

    @JvmField
    var result: MetricResult = MetricResult.METRIC_RESULT_INVALID

    fun health_metric(health_metric: com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric?): Builder {
      this.health_metric = health_metric
      return this
    }

    fun tags(tags: Map<String, String>): Builder {
      this.tags = tags
      return this
    }

    fun result(result: MetricResult): Builder {
      this.result = result
      return this
    }

    override fun build(): MetricData = MetricData(
      health_metric = health_metric,
      tags = tags,
      result = result,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Built once, on first use, and shared by encodedSize, both encode methods and decode. It
     * treats each map entry as its own tag-2 record.
     */
    private val tagsAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    @JvmField
    val ADAPTER: ProtoAdapter<MetricData> = object : ProtoAdapter<MetricData>(
      FieldEncoding.LENGTH_DELIMITED,
      MetricData::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/observability_data.proto"
    ) {
      override fun encodedSize(`value`: MetricData): Int {
        var size = value.unknownFields.size
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric.ADAPTER.encodedSizeWithTag(1, value.health_metric)
        // Every entry is sized as a separate tag-2 record, so an empty map adds 0.
        size += tagsAdapter.encodedSizeWithTag(2, value.tags)
        // result is skipped at METRIC_RESULT_INVALID, its default, so it costs no bytes unless it
        // is set to another constant.
        if (value.result != MetricResult.METRIC_RESULT_INVALID) size += MetricResult.ADAPTER.encodedSizeWithTag(3, value.result)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MetricData) {
        com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric.ADAPTER.encodeWithTag(writer, 1, value.health_metric)
        tagsAdapter.encodeWithTag(writer, 2, value.tags)
        if (value.result != MetricResult.METRIC_RESULT_INVALID) MetricResult.ADAPTER.encodeWithTag(writer, 3, value.result)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse tag order, with the unknown bytes first, because the
      // reverse writer prepends its output.
      override fun encode(writer: ReverseProtoWriter, `value`: MetricData) {
        writer.writeBytes(value.unknownFields)
        if (value.result != MetricResult.METRIC_RESULT_INVALID) MetricResult.ADAPTER.encodeWithTag(writer, 3, value.result)
        tagsAdapter.encodeWithTag(writer, 2, value.tags)
        com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric.ADAPTER.encodeWithTag(writer, 1, value.health_metric)
      }

      override fun decode(reader: ProtoReader): MetricData {
        var health_metric: com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric? = null
        // A mutable map collects entries across the repeated tag-2 records. putAll merges each
        // decoded map, so a later entry replaces an earlier one with the same key: entries (a,1),
        // (b,2), (a,3) end as {a=3, b=2}.
        val tags = mutableMapOf<String, String>()
        var result: MetricResult = MetricResult.METRIC_RESULT_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> health_metric = com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric.ADAPTER.decode(reader)
            2 -> tags.putAll(tagsAdapter.decode(reader))
            // An unrecognised result number is kept as a varint unknown field under tag 3, and
            // result stays METRIC_RESULT_INVALID. Re-encoding therefore reproduces the original
            // number.
            3 -> try {
              result = MetricResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MetricData(
          health_metric = health_metric,
          tags = tags,
          result = result,
          unknownFields = unknownFields
        )
      }

      // Redacts health_metric through its own adapter and drops the unknown bytes. tags and result
      // are kept as they are.
      override fun redact(`value`: MetricData): MetricData = value.copy(
        health_metric = value.health_metric?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

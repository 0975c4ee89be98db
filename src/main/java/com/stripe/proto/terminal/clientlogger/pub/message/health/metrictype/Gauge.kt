/*
 * Defines an immutable proto3 message holding one signed 64-bit measurement, together with a Wire
 * adapter that sizes, writes, reads and redacts it. Instances come from the constructor, copy or
 * the Builder. Every encode or decode path runs through the shared ADAPTER, which is passed to the
 * Message base class. A measurement of zero is the field default, so it is never written and reads
 * back as zero. Bytes under unrecognised tags are kept in unknownFields and written back out
 * unchanged.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Gauge(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val measurement: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Gauge, Gauge.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with the current value and unknown bytes, so calling build() on an untouched
   * builder yields an equal Gauge.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.measurement = measurement
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Gauge) return false
    if (unknownFields != other.unknownFields) return false
    if (measurement != other.measurement) return false
    return true
  }

  /**
   * Caches the hash in the base class's hashCode slot, where zero means not yet computed. A hash
   * that happens to work out to zero is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + measurement.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """measurement=$measurement"""
    return result.joinToString(prefix = "Gauge{", separator = ", ", postfix = "}")
  }

  fun copy(
    measurement: Long = this.measurement,
    unknownFields: ByteString = this.unknownFields,
  ): Gauge = Gauge(measurement, unknownFields)

  class Builder : Message.Builder<Gauge, Builder>() {
    @JvmField
    var measurement: Long = 0L

    fun measurement(measurement: Long): Builder {
      this.measurement = measurement
      return this
    }

    override fun build(): Gauge = Gauge(
      measurement = measurement,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Gauge> = object : ProtoAdapter<Gauge>(
      FieldEncoding.LENGTH_DELIMITED,
      Gauge::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/metrictype.proto"
    ) {
      // Must agree byte for byte with what encode writes: the unknown bytes, plus the tagged
      // varint only when measurement is non-zero. A Gauge with measurement 0 and no unknown bytes
      // therefore sizes to 0.
      override fun encodedSize(`value`: Gauge): Int {
        var size = value.unknownFields.size
        if (value.measurement != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.measurement)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Gauge) {
        if (value.measurement != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.measurement)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. The unknown bytes go first here so that
      // they come out last, matching the order of the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Gauge) {
        writer.writeBytes(value.unknownFields)
        if (value.measurement != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.measurement)
      }

      override fun decode(reader: ProtoReader): Gauge {
        var measurement: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> measurement = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Gauge(
          measurement = measurement,
          unknownFields = unknownFields
        )
      }

      // Keeps measurement as it is and drops only the preserved unknown bytes.
      override fun redact(`value`: Gauge): Gauge = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

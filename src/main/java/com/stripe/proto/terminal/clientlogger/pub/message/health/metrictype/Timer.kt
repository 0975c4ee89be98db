/*
 * Models a proto3 message holding a single 64-bit duration_millis value, with a Wire adapter for
 * sizing, encoding, decoding and redaction. The Message base class is handed ADAPTER, so
 * serialising any Timer runs through the companion's methods. Builder and copy are the two ways to
 * derive a changed instance. Zero is the proto3 default: it is skipped on write, and a decoded
 * message without tag 1 yields 0.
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

class Timer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val duration_millis: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Timer, Timer.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.duration_millis = duration_millis
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality covers both duration_millis and the preserved unknown bytes. Two Timers with the same
   * duration but different unrecognised fields are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Timer) return false
    if (unknownFields != other.unknownFields) return false
    if (duration_millis != other.duration_millis) return false
    return true
  }

  /**
   * Computed once into the base class's cached slot. Because 0 marks the slot as empty, a hash of
   * exactly 0 cannot be cached and is recomputed each time. The unknown bytes seed the hash so
   * that it stays consistent with equals.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + duration_millis.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """duration_millis=$duration_millis"""
    return result.joinToString(prefix = "Timer{", separator = ", ", postfix = "}")
  }

  fun copy(
    duration_millis: Long = this.duration_millis,
    unknownFields: ByteString = this.unknownFields,
  ): Timer = Timer(duration_millis, unknownFields)

  class Builder : Message.Builder<Timer, Builder>() {
    @JvmField
    var duration_millis: Long = 0L

    fun duration_millis(duration_millis: Long): Builder {
      this.duration_millis = duration_millis
      return this
    }

    override fun build(): Timer = Timer(
      duration_millis = duration_millis,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Timer> = object : ProtoAdapter<Timer>(
      FieldEncoding.LENGTH_DELIMITED,
      Timer::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/metrictype.proto"
    ) {
      override fun encodedSize(`value`: Timer): Int {
        var size = value.unknownFields.size
        // For 1500 this adds one tag byte plus a two-byte varint, 3 in all. A negative value takes
        // the full ten-byte varint, because INT64 sign-extends.
        if (value.duration_millis != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.duration_millis)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Timer) {
        if (value.duration_millis != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.duration_millis)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Timer) {
        writer.writeBytes(value.unknownFields)
        if (value.duration_millis != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.duration_millis)
      }

      override fun decode(reader: ProtoReader): Timer {
        var duration_millis: Long = 0L
        // forEachTag loops over every field in the input and returns the bytes gathered by
        // readUnknownField for any tag other than 1. If tag 1 appears more than once, the last
        // value read is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> duration_millis = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Timer(
          duration_millis = duration_millis,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with duration_millis unchanged and the unknown bytes emptied.
      override fun redact(`value`: Timer): Timer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds one battery percentage as a float in an immutable proto3 message. Values are built through
 * Builder, through the build DSL or through copy, and the companion ADAPTER turns them into wire
 * bytes and back. Bytes the adapter does not recognize are kept in unknownFields so that they
 * survive a decode and re-encode round trip. The field is left out of the output when it holds
 * 0.0F, and decoding a message without it gives back 0.0F.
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
import okio.ByteString

/**
 *
 * Battery percentage changed event
 *
 * @param battery_percentage
 *   battery percentage
 */
class BatteryPercentageChangedEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "batteryPercentage",
    schemaIndex = 0,
  )
  val battery_percentage: Float = 0.0F,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BatteryPercentageChangedEvent, BatteryPercentageChangedEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Makes a mutable Builder preloaded with this value and its unknown fields, so build() on an
   * unchanged builder returns an equal message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.battery_percentage = battery_percentage
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatteryPercentageChangedEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (battery_percentage != other.battery_percentage) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
   * really works out to 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + battery_percentage.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """battery_percentage=$battery_percentage"""
    return result.joinToString(prefix = "BatteryPercentageChangedEvent{", separator = ", ", postfix
        = "}")
  }

  /**
   * Returns a new message with the named values replaced; unknownFields carry over unless given.
   */
  fun copy(battery_percentage: Float = this.battery_percentage, unknownFields: ByteString =
      this.unknownFields): BatteryPercentageChangedEvent = BatteryPercentageChangedEvent(battery_percentage,
      unknownFields)

  class Builder : Message.Builder<BatteryPercentageChangedEvent, Builder>() {
    @JvmField
    var battery_percentage: Float = 0.0F

    fun battery_percentage(battery_percentage: Float) = apply {
      this.battery_percentage = battery_percentage
    }

    // buildUnknownFields() collects whatever was passed to addUnknownFields, for example by
    // newBuilder.
    override fun build(): BatteryPercentageChangedEvent = BatteryPercentageChangedEvent(battery_percentage,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatteryPercentageChangedEvent> = object :
        ProtoAdapter<BatteryPercentageChangedEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      BatteryPercentageChangedEvent::class,
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.BatteryPercentageChangedEvent",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      override fun encodedSize(value: BatteryPercentageChangedEvent): Int {
        var size = value.unknownFields.size
        // Float.equals compares bit patterns, so 0.0F is skipped but -0.0F and NaN are written; a
        // written float costs 5 bytes, a 1-byte tag plus a 4-byte fixed32 value.
        if (!value.battery_percentage.equals(0.0F)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1,
            value.battery_percentage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatteryPercentageChangedEvent) {
        if (!value.battery_percentage.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.battery_percentage)
        // Unknown fields go after the known field, so they follow it on the wire.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BatteryPercentageChangedEvent) {
        // ReverseProtoWriter fills its output from the end, so writing unknownFields first still
        // places them after field 1, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (!value.battery_percentage.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.battery_percentage)
      }

      override fun decode(reader: ProtoReader): BatteryPercentageChangedEvent {
        var battery_percentage: Float = 0.0F
        // forEachTag returns the bytes saved by readUnknownField; if tag 1 occurs more than once,
        // the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> battery_percentage = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BatteryPercentageChangedEvent(
          battery_percentage = battery_percentage,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields; battery_percentage is kept as it is.
      override fun redact(value: BatteryPercentageChangedEvent): BatteryPercentageChangedEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and then builds it, for example build { battery_percentage
     * = 42.5F }.
     */
    fun build(body: Builder.() -> Unit): BatteryPercentageChangedEvent = Builder().apply(body).build()
  }
}

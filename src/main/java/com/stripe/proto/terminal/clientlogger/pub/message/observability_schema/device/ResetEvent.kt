/*
 * Holds a proto3 message of three strings about a device reset, plus the bytes of any tags this
 * class does not know. Instances are immutable: changes go through newBuilder, copy or Builder,
 * each of which carries the unknown bytes along. The companion ADAPTER turns instances into wire
 * bytes and back. On encode it skips any field equal to "", the proto3 default, and writes the
 * unknown bytes out verbatim. On decode it fills those three fields and collects every other tag,
 * so fields from a newer schema survive a round trip.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device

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
 * Every field defaults to "", and OMIT_IDENTITY means "" is never written, so
 * ResetEvent(reset_reason = "x") encodes only tag 1 and decodes back equal.
 */
class ResetEvent(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "resetReason",
      schemaIndex = 0
  )
  val reset_reason: String = "",
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "bootupTime",
      schemaIndex = 1
  )
  val bootup_time: String = "",
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "deviceTime",
      schemaIndex = 2
  )
  val device_time: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ResetEvent, ResetEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three fields and the unknown bytes, so building an unchanged builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reset_reason = reset_reason
    builder.bootup_time = bootup_time
    builder.device_time = device_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResetEvent) return false
    // The unknown bytes count too, so two messages with the same three strings but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (reset_reason != other.reset_reason) return false
    if (bootup_time != other.bootup_time) return false
    if (device_time != other.device_time) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is simply recomputed on each call, giving the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reset_reason.hashCode()
      result = result * 37 + bootup_time.hashCode()
      result = result * 37 + device_time.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reset_reason=${sanitize(reset_reason)}"""
    result += """bootup_time=${sanitize(bootup_time)}"""
    result += """device_time=${sanitize(device_time)}"""
    return result.joinToString(prefix = "ResetEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    reset_reason: String = this.reset_reason,
    bootup_time: String = this.bootup_time,
    device_time: String = this.device_time,
    unknownFields: ByteString = this.unknownFields
  ): ResetEvent = ResetEvent(reset_reason, bootup_time, device_time, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the companion build; unset fields stay "" just as
   * in the constructor.
   */
  class Builder : Message.Builder<ResetEvent, Builder>() {
    @JvmField
    var reset_reason: String = ""

    @JvmField
    var bootup_time: String = ""

    @JvmField
    var device_time: String = ""

    // apply returns this builder, so calls chain, as in
    // Builder().reset_reason("a").device_time("b").build().
    fun reset_reason(reset_reason: String) = apply {
      this.reset_reason = reset_reason
    }

    fun bootup_time(bootup_time: String) = apply {
      this.bootup_time = bootup_time
    }

    fun device_time(device_time: String) = apply {
      this.device_time = device_time
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, so bytes from
    // newBuilder are kept.
    override fun build(): ResetEvent = ResetEvent(
      reset_reason = reset_reason,
      bootup_time = bootup_time,
      device_time = device_time,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ResetEvent> = object : ProtoAdapter<ResetEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResetEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.device.ResetEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/device/reset_event_model.proto"
    ) {
      override fun encodedSize(value: ResetEvent): Int {
        // Starts from the unknown bytes because both encode methods write them unchanged.
        var size = value.unknownFields.size
        // Each present string costs a key byte, a length varint and its UTF-8 bytes; for example,
        // reset_reason "ab" adds 1 + 1 + 2 = 4.
        if (value.reset_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reset_reason)
        if (value.bootup_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bootup_time)
        if (value.device_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_time)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ResetEvent) {
        if (value.reset_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reset_reason)
        if (value.bootup_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bootup_time)
        if (value.device_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_time)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this writes the unknown bytes, then
      // fields 3, 2 and 1, giving the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ResetEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.device_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_time)
        if (value.bootup_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bootup_time)
        if (value.reset_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reset_reason)
      }

      override fun decode(reader: ProtoReader): ResetEvent {
        var reset_reason: String = ""
        var bootup_time: String = ""
        var device_time: String = ""
        // Loops over every tag in the input and returns the bytes gathered by readUnknownField; a
        // repeated tag overwrites the earlier value, and an absent one leaves "".
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reset_reason = ProtoAdapter.STRING.decode(reader)
            2 -> bootup_time = ProtoAdapter.STRING.decode(reader)
            3 -> device_time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ResetEvent(
          reset_reason = reset_reason,
          bootup_time = bootup_time,
          device_time = device_time,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; the three strings come through unchanged.
      override fun redact(value: ResetEvent): ResetEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder, so ResetEvent.build { device_time = "t" } leaves the other two
     * fields "".
     */
    fun build(body: Builder.() -> Unit): ResetEvent = Builder().apply(body).build()
  }
}

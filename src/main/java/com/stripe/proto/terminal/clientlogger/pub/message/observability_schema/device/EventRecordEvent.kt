/*
 * Holds a proto3 event-record message with three string fields and converts it to and from the
 * protobuf wire format through the Wire runtime. Instances are immutable: Builder, newBuilder and
 * copy are the ways to change values, and the companion ADAPTER does all encoding, sizing and
 * decoding. Any string equal to "" is treated as unset and left off the wire. Bytes for tags this
 * message does not recognize are kept in unknownFields through decode, newBuilder and copy, and
 * are written back on encode. Only redact discards them.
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
 * Each field defaults to "", and the OMIT_IDENTITY label means a field holding "" produces no
 * bytes when encoded.
 */
class EventRecordEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "eventCode",
    schemaIndex = 0,
  )
  public val event_code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "recordTimestamp",
    schemaIndex = 1,
  )
  public val record_timestamp: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "firmwareVersion",
    schemaIndex = 2,
  )
  public val firmware_version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventRecordEvent, EventRecordEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Both the three values and the retained unknown bytes are carried over, so calling build() on
   * the result with no changes yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_code = event_code
    builder.record_timestamp = record_timestamp
    builder.firmware_version = firmware_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventRecordEvent) return false
    // Unknown bytes take part in equality, so two messages with identical strings but different
    // retained unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_code != other.event_code) return false
    if (record_timestamp != other.record_timestamp) return false
    if (firmware_version != other.firmware_version) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means it has not been computed yet, so a hash
    // that really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event_code.hashCode()
      result = result * 37 + record_timestamp.hashCode()
      result = result * 37 + firmware_version.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Each value goes through sanitize before being joined into the output.
    result += """event_code=${sanitize(event_code)}"""
    result += """record_timestamp=${sanitize(record_timestamp)}"""
    result += """firmware_version=${sanitize(firmware_version)}"""
    // The output looks like EventRecordEvent{event_code=a, record_timestamp=b,
    // firmware_version=c}; all three fields appear even when empty, and unknown fields are not
    // shown.
    return result.joinToString(prefix = "EventRecordEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, including unknownFields.
   */
  public fun copy(
    event_code: String = this.event_code,
    record_timestamp: String = this.record_timestamp,
    firmware_version: String = this.firmware_version,
    unknownFields: ByteString = this.unknownFields,
  ): EventRecordEvent = EventRecordEvent(event_code, record_timestamp, firmware_version,
      unknownFields)

  /**
   * The Builder defaults match the constructor defaults, so Builder().build() equals
   * EventRecordEvent().
   */
  public class Builder : Message.Builder<EventRecordEvent, Builder>() {
    @JvmField
    public var event_code: String = ""

    @JvmField
    public var record_timestamp: String = ""

    @JvmField
    public var firmware_version: String = ""

    // Each setter returns the same Builder so calls can be chained.
    public fun event_code(event_code: String): Builder {
      this.event_code = event_code
      return this
    }

    public fun record_timestamp(record_timestamp: String): Builder {
      this.record_timestamp = record_timestamp
      return this
    }

    public fun firmware_version(firmware_version: String): Builder {
      this.firmware_version = firmware_version
      return this
    }

    // buildUnknownFields supplies any bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    public override fun build(): EventRecordEvent = EventRecordEvent(
      event_code = event_code,
      record_timestamp = record_timestamp,
      firmware_version = firmware_version,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter is LENGTH_DELIMITED, so when this message is nested it is written as a length
     * prefix followed by its bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<EventRecordEvent> = object :
        ProtoAdapter<EventRecordEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventRecordEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/device/event_record.proto"
    ) {
      // This must agree byte for byte with encode. For example, event_code "ab" adds 4 bytes: 1
      // key byte for tag 1, 1 length byte and 2 content bytes.
      public override fun encodedSize(`value`: EventRecordEvent): Int {
        var size = value.unknownFields.size
        if (value.event_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_code)
        if (value.record_timestamp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.record_timestamp)
        if (value.firmware_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.firmware_version)
        return size
      }

      // Known fields are written in tag order, and the unknown bytes are appended after them.
      public override fun encode(writer: ProtoWriter, `value`: EventRecordEvent) {
        if (value.event_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_code)
        if (value.record_timestamp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.record_timestamp)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.firmware_version)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills from the end, so the steps run in reverse (unknown bytes first,
      // then tags 3, 2 and 1), which produces the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: EventRecordEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.firmware_version)
        if (value.record_timestamp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.record_timestamp)
        if (value.event_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_code)
      }

      // A tag that never appears leaves its field at "". If a tag repeats, the last value read
      // wins.
      public override fun decode(reader: ProtoReader): EventRecordEvent {
        var event_code: String = ""
        var record_timestamp: String = ""
        var firmware_version: String = ""
        // forEachTag collects whatever readUnknownField consumes and returns those bytes once the
        // message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_code = ProtoAdapter.STRING.decode(reader)
            2 -> record_timestamp = ProtoAdapter.STRING.decode(reader)
            3 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventRecordEvent(
          event_code = event_code,
          record_timestamp = record_timestamp,
          firmware_version = firmware_version,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the retained unknown bytes; all three string values are kept as
      // they are.
      public override fun redact(`value`: EventRecordEvent): EventRecordEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The lambda runs against a fresh Builder, so any field it does not set stays "".
     */
    public inline fun build(body: Builder.() -> Unit): EventRecordEvent {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}

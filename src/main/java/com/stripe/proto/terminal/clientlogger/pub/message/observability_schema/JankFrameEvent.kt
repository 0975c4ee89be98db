/*
 * Holds one event record of three strings and two floats as an immutable proto3 message that the
 * Wire runtime can serialize. The companion ADAPTER sizes, encodes, decodes and redacts instances.
 * It writes only fields that differ from their defaults ("" or 0.0f), and it keeps unrecognised
 * tags in unknownFields, so decoding and then encoding again preserves them. Builder gathers
 * values in mutable fields and build() turns them into a new instance; newBuilder() and copy() go
 * the other way, starting from an existing instance.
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
 * Every field uses OMIT_IDENTITY, so a value equal to its default is left off the wire; after
 * decoding, an empty string that was sent looks the same as one that was never sent.
 */
@Suppress("MemberVisibilityCanBePrivate")
class JankFrameEvent(
    @JvmField
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "mainlandDeviceType",
        schemaIndex = 0,
    )
    val mainland_device_type: String = "",
    @JvmField
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currentViewName",
        schemaIndex = 1,
    )
    val current_view_name: String = "",
    @JvmField
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "previousViewName",
        schemaIndex = 2,
    )
    val previous_view_name: String = "",
    @JvmField
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "frameStartNanos",
        schemaIndex = 3,
    )
    val frame_start_nanos: Float = 0.0f,
    @JvmField
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "frameDurationUiNanos",
        schemaIndex = 4,
    )
    val frame_duration_ui_nanos: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<JankFrameEvent, JankFrameEvent.Builder>(ADAPTER, unknownFields) {
  // Copies all five fields and the unknown bytes, so calling build() on the untouched builder
  // returns a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mainland_device_type = mainland_device_type
    builder.current_view_name = current_view_name
    builder.previous_view_name = previous_view_name
    builder.frame_start_nanos = frame_start_nanos
    builder.frame_duration_ui_nanos = frame_duration_ui_nanos
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality, so two messages with the same five values but different
  // unrecognised tags are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JankFrameEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (mainland_device_type != other.mainland_device_type) return false
    if (current_view_name != other.current_view_name) return false
    if (previous_view_name != other.previous_view_name) return false
    if (frame_start_nanos != other.frame_start_nanos) return false
    if (frame_duration_ui_nanos != other.frame_duration_ui_nanos) return false
    return true
  }

  // The result is cached in the base class's hashCode field, with 0 meaning "not yet computed"; a
  // message whose hash really comes out as 0 is recomputed on every call. Each field is folded in
  // with a multiplier of 37, starting from the hash of the unknown bytes.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mainland_device_type.hashCode()
      result = result * 37 + current_view_name.hashCode()
      result = result * 37 + previous_view_name.hashCode()
      result = result * 37 + frame_start_nanos.hashCode()
      result = result * 37 + frame_duration_ui_nanos.hashCode()
      hashCode = result
    }
    return result
  }

  // All five fields are always listed, defaults included; strings pass through sanitize, while
  // floats are printed as they are, giving output such as JankFrameEvent{mainland_device_type=...,
  // ..., frame_duration_ui_nanos=0.0}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mainland_device_type=${sanitize(mainland_device_type)}"""
    result += """current_view_name=${sanitize(current_view_name)}"""
    result += """previous_view_name=${sanitize(previous_view_name)}"""
    result += """frame_start_nanos=$frame_start_nanos"""
    result += """frame_duration_ui_nanos=$frame_duration_ui_nanos"""
    return result.joinToString(prefix = "JankFrameEvent{", separator = ", ", postfix = "}")
  }

  // Any argument left out is taken from this instance, including unknownFields; redact relies on
  // this to replace only the unknown bytes.
  fun copy(
    mainland_device_type: String = this.mainland_device_type,
    current_view_name: String = this.current_view_name,
    previous_view_name: String = this.previous_view_name,
    frame_start_nanos: Float = this.frame_start_nanos,
    frame_duration_ui_nanos: Float = this.frame_duration_ui_nanos,
    unknownFields: ByteString = this.unknownFields,
  ): JankFrameEvent = JankFrameEvent(mainland_device_type, current_view_name, previous_view_name,
      frame_start_nanos, frame_duration_ui_nanos, unknownFields)

  // Starts from the same defaults as the message. The public @JvmField vars let Java callers
  // assign directly, and each setter returns this so calls can be chained.
  class Builder : Message.Builder<JankFrameEvent, Builder>() {
    @JvmField
    var mainland_device_type: String = ""

    @JvmField
    var current_view_name: String = ""

    @JvmField
    var previous_view_name: String = ""

    @JvmField
    var frame_start_nanos: Float = 0.0f

    @JvmField
    var frame_duration_ui_nanos: Float = 0.0f

    fun mainland_device_type(mainland_device_type: String): Builder {
      this.mainland_device_type = mainland_device_type
      return this
    }

    fun current_view_name(current_view_name: String): Builder {
      this.current_view_name = current_view_name
      return this
    }

    fun previous_view_name(previous_view_name: String): Builder {
      this.previous_view_name = previous_view_name
      return this
    }

    fun frame_start_nanos(frame_start_nanos: Float): Builder {
      this.frame_start_nanos = frame_start_nanos
      return this
    }

    fun frame_duration_ui_nanos(frame_duration_ui_nanos: Float): Builder {
      this.frame_duration_ui_nanos = frame_duration_ui_nanos
      return this
    }

    // buildUnknownFields() returns whatever was added through addUnknownFields, for example the
    // bytes newBuilder() carried over.
    override fun build(): JankFrameEvent =
        JankFrameEvent(
          mainland_device_type = mainland_device_type,
          current_view_name = current_view_name,
          previous_view_name = previous_view_name,
          frame_start_nanos = frame_start_nanos,
          frame_duration_ui_nanos = frame_duration_ui_nanos,
          unknownFields = buildUnknownFields()
        )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested inside another one. The
     * type URL and the .proto path identify the schema this adapter belongs to.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<JankFrameEvent> = object : ProtoAdapter<JankFrameEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      JankFrameEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.JankFrameEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Must count exactly the bytes that encode writes, so it applies the same skip-if-default
      // tests. For example, "abc" under tag 2 costs 1 tag byte, 1 length byte and 3 data bytes, 5
      // in all, and a non-zero float under tag 5 costs 1 tag byte plus 4 fixed bytes, also 5.
      override fun encodedSize(value: JankFrameEvent): Int {
        var size = value.unknownFields.size
        if (value.mainland_device_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mainland_device_type)
        if (value.current_view_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.current_view_name)
        if (value.previous_view_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.previous_view_name)
        if (!value.frame_start_nanos.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.frame_start_nanos)
        if (!value.frame_duration_ui_nanos.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.frame_duration_ui_nanos)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, value: JankFrameEvent) {
        if (value.mainland_device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mainland_device_type)
        if (value.current_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.current_view_name)
        if (value.previous_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.previous_view_name)
        if (!value.frame_start_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.frame_start_nanos)
        if (!value.frame_duration_ui_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.frame_duration_ui_nanos)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run in the
      // opposite order; the finished bytes match the forward encoder, with fields ascending and
      // unknown bytes at the end.
      override fun encode(writer: ReverseProtoWriter, value: JankFrameEvent) {
        writer.writeBytes(value.unknownFields)
        if (!value.frame_duration_ui_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.frame_duration_ui_nanos)
        if (!value.frame_start_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.frame_start_nanos)
        if (value.previous_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.previous_view_name)
        if (value.current_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.current_view_name)
        if (value.mainland_device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mainland_device_type)
      }

      // Locals start at the defaults, so a field missing from the input decodes as "" or 0.0f. If
      // a tag appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): JankFrameEvent {
        var mainland_device_type: String = ""
        var current_view_name: String = ""
        var previous_view_name: String = ""
        var frame_start_nanos: Float = 0.0f
        var frame_duration_ui_nanos: Float = 0.0f
        // forEachTag calls the lambda once per tag and returns the bytes captured by
        // readUnknownField for any tag outside 2 to 6; those bytes become the message's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> mainland_device_type = ProtoAdapter.STRING.decode(reader)
            3 -> current_view_name = ProtoAdapter.STRING.decode(reader)
            4 -> previous_view_name = ProtoAdapter.STRING.decode(reader)
            5 -> frame_start_nanos = ProtoAdapter.FLOAT.decode(reader)
            6 -> frame_duration_ui_nanos = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return JankFrameEvent(
          mainland_device_type = mainland_device_type,
          current_view_name = current_view_name,
          previous_view_name = previous_view_name,
          frame_start_nanos = frame_start_nanos,
          frame_duration_ui_nanos = frame_duration_ui_nanos,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown bytes. None of the five declared fields is marked for redaction,
      // so their values pass through unchanged.
      override fun redact(value: JankFrameEvent): JankFrameEvent =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Allows a block such as JankFrameEvent.build { current_view_name = "x" }; any field the block
     * does not set keeps the Builder default.
     */
    inline fun build(body: Builder.() -> Unit): JankFrameEvent = Builder().apply(body).build()
  }
}

/*
 * Holds a proto3 event made of two strings, a category and a key within it, and converts it to and
 * from wire bytes through ADAPTER. Instances are immutable. Changes go through copy, or through
 * newBuilder, whose Builder collects field values and builds a new message. The adapter skips
 * empty strings when writing and restores them as empty strings when reading. Tags it does not
 * know are carried as unknownFields, so they survive a decode and re-encode.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Loosely typed event: a general [type] and the specific [event] within it.
 */
class GenericEvent(
  /**
   * General category of the message being delivered.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: String = "",
  /**
   * Specific event key within [type].
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val event: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GenericEvent, GenericEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so building from the returned Builder
   * without changes yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.event = event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericEvent) return false
    // Unknown bytes take part in equality, so two events with the same type and event but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (event != other.event) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where zero means not yet computed, so a
   * combination that comes out as exactly zero is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + event.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only the two named fields appear, each passed through sanitize; unknown fields are left out of
   * the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    result += """event=${sanitize(event)}"""
    return result.joinToString(
      separator = ", ",
      prefix = "GenericEvent{",
      postfix = "}",
    )
  }

  public fun copy(
    type: String = this.type,
    event: String = this.event,
    unknownFields: ByteString = this.unknownFields,
  ): GenericEvent = GenericEvent(type, event, unknownFields)

  public class Builder : Message.Builder<GenericEvent, Builder>() {
    @JvmField
    public var type: String = ""

    @JvmField
    public var event: String = ""

    /**
     * General category of the message being delivered.
     */
    public fun type(type: String): Builder = apply {
      this.type = type
    }

    /**
     * Specific event key within [type].
     */
    public fun event(event: String): Builder = apply {
      this.event = event
    }

    // Fields that were never set stay empty strings, the proto3 default, and unknown bytes added
    // through newBuilder are attached again.
    public override fun build(): GenericEvent = GenericEvent(
      type = type,
      event = event,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericEvent> = object : ProtoAdapter<GenericEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.GenericEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/observability_schema_model.proto"
    ) {
      // This must agree with encode, so empty strings add nothing. For type "ab" and an empty
      // event this is 1 tag byte, 1 length byte and 2 data bytes, giving 4 plus the unknown bytes.
      public override fun encodedSize(`value`: GenericEvent): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        if (value.event != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.event)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericEvent) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        if (value.event != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run backwards to produce
      // the same byte order as the forward encode: tag 1, then tag 2, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenericEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.event != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): GenericEvent {
        var type: String = ""
        var event: String = ""
        // Tags may arrive in any order. A repeated tag 1 or 2 overwrites the earlier value, and
        // any other tag is kept as raw bytes in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> event = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericEvent(
          type = type,
          event = event,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so only the unknown bytes are dropped and type and event
      // are kept.
      public override fun redact(`value`: GenericEvent): GenericEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and builds the result, so any field the lambda leaves alone
     * stays empty.
     */
    public inline fun build(body: Builder.() -> Unit): GenericEvent =
        Builder().apply(body).build()
  }
}

/*
 * Defines an immutable protobuf message that records the result of a contactless tap: an outcome
 * string, a duration, and five descriptive string fields, plus any unknown fields carried through
 * from the wire. Instances come from the constructor, from copy, from the mutable Builder through
 * build, or from ADAPTER.decode. ADAPTER handles sizing, encoding and decoding with proto3 rules,
 * so fields that hold their default value are left off the wire. The Builder and the decode loop
 * both start every field at the same default as the constructor, so an unset field reads the same
 * however the message was made.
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
 * Event data for the tap to pay android contactless tap outcome event.
 */
public class TapToPayAndroidContactlessTapOutcomeEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val outcome: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val duration: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "intentId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val intent_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "selectedApplicationId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val selected_application_id: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "processingKernel",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val processing_kernel: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "collectionType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val collection_type: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "connectionType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val connection_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TapToPayAndroidContactlessTapOutcomeEvent,
    TapToPayAndroidContactlessTapOutcomeEvent.Builder>(ADAPTER, unknownFields) {
  // Seeds a fresh Builder with every current field value and the retained unknown bytes, so
  // calling build on it unchanged gives a message that is equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.outcome = outcome
    builder.duration = duration
    builder.intent_id = intent_id
    builder.selected_application_id = selected_application_id
    builder.processing_kernel = processing_kernel
    builder.collection_type = collection_type
    builder.connection_type = connection_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality, so two events with identical declared fields but
  // different retained unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TapToPayAndroidContactlessTapOutcomeEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (outcome != other.outcome) return false
    if (duration != other.duration) return false
    if (intent_id != other.intent_id) return false
    if (selected_application_id != other.selected_application_id) return false
    if (processing_kernel != other.processing_kernel) return false
    if (collection_type != other.collection_type) return false
    if (connection_type != other.connection_type) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed; a message
  // whose hash really works out to 0 is recomputed on every call, but the returned value is still
  // correct.
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Folds each field in fixed declaration order with multiplier 37, e.g. a seed of 0 and an
    // outcome hash of 5 gives 0*37+5 = 5 before duration is mixed in.
    result = result * 37 + outcome.hashCode()
    result = result * 37 + duration.hashCode()
    result = result * 37 + intent_id.hashCode()
    result = result * 37 + selected_application_id.hashCode()
    result = result * 37 + processing_kernel.hashCode()
    result = result * 37 + collection_type.hashCode()
    result = result * 37 + connection_type.hashCode()
    hashCode = result
    return result
  }

  // String fields go through sanitize and duration is printed as is, giving e.g.
  // TapToPayAndroidContactlessTapOutcomeEvent{outcome=..., duration=1500, ...}; unknown fields are
  // not printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """outcome=${sanitize(outcome)}"""
    result += """duration=$duration"""
    result += """intent_id=${sanitize(intent_id)}"""
    result += """selected_application_id=${sanitize(selected_application_id)}"""
    result += """processing_kernel=${sanitize(processing_kernel)}"""
    result += """collection_type=${sanitize(collection_type)}"""
    result += """connection_type=${sanitize(connection_type)}"""
    return result.joinToString(prefix =
        "TapToPayAndroidContactlessTapOutcomeEvent{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so a caller names only the fields to change;
  // redact relies on this to replace only unknownFields.
  public fun copy(
    outcome: String = this.outcome,
    duration: Long = this.duration,
    intent_id: String = this.intent_id,
    selected_application_id: String = this.selected_application_id,
    processing_kernel: String = this.processing_kernel,
    collection_type: String = this.collection_type,
    connection_type: String = this.connection_type,
    unknownFields: ByteString = this.unknownFields,
  ): TapToPayAndroidContactlessTapOutcomeEvent =
      TapToPayAndroidContactlessTapOutcomeEvent(outcome, duration, intent_id,
      selected_application_id, processing_kernel, collection_type, connection_type, unknownFields)

  // Mutable counterpart of the message; its fields start at the same proto3 defaults as the
  // constructor parameters, and @JvmField exposes them to Java as plain public fields.
  public class Builder : Message.Builder<TapToPayAndroidContactlessTapOutcomeEvent, Builder>() {
    @JvmField
    public var outcome: String = ""

    @JvmField
    public var duration: Long = 0L

    @JvmField
    public var intent_id: String = ""

    @JvmField
    public var selected_application_id: String = ""

    @JvmField
    public var processing_kernel: String = ""

    @JvmField
    public var collection_type: String = ""

    @JvmField
    public var connection_type: String = ""

    // Each setter assigns one field and returns this same Builder so calls can be chained; no
    // value is checked here.
    public fun outcome(outcome: String): Builder = apply {
      this.outcome = outcome
    }

    public fun duration(duration: Long): Builder = apply {
      this.duration = duration
    }

    public fun intent_id(intent_id: String): Builder = apply {
      this.intent_id = intent_id
    }

    public fun selected_application_id(selected_application_id: String): Builder = apply {
      this.selected_application_id = selected_application_id
    }

    public fun processing_kernel(processing_kernel: String): Builder = apply {
      this.processing_kernel = processing_kernel
    }

    public fun collection_type(collection_type: String): Builder = apply {
      this.collection_type = collection_type
    }

    public fun connection_type(connection_type: String): Builder = apply {
      this.connection_type = connection_type
    }

    // Takes the builder's current field values and the unknown bytes gathered by addUnknownFields,
    // and makes a new immutable message.
    override fun build(): TapToPayAndroidContactlessTapOutcomeEvent =
        TapToPayAndroidContactlessTapOutcomeEvent(outcome, duration, intent_id,
        selected_application_id, processing_kernel, collection_type, connection_type,
        buildUnknownFields())
  }

  public companion object {
    /**
     * Shared codec for this message: length-delimited encoding, a type URL for Any packing, proto3
     * syntax, and no identity value, so an empty message still goes through the normal encode
     * path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TapToPayAndroidContactlessTapOutcomeEvent> =
        object : ProtoAdapter<TapToPayAndroidContactlessTapOutcomeEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TapToPayAndroidContactlessTapOutcomeEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessTapOutcomeEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Must count exactly the bytes that encode writes, so it skips the same default-valued
      // fields. For example, outcome "ok" adds 1 key byte + 1 length byte + 2 data bytes = 4,
      // duration 1500 adds 1 key byte + a 2-byte varint = 3, and duration 0 adds nothing.
      override fun encodedSize(value: TapToPayAndroidContactlessTapOutcomeEvent): Int {
        var size = value.unknownFields.size
        if (value.outcome != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.outcome)
        if (value.duration != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.duration)
        if (value.intent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.intent_id)
        if (value.selected_application_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.selected_application_id)
        if (value.processing_kernel != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.processing_kernel)
        if (value.collection_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.collection_type)
        if (value.connection_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.connection_type)
        return size
      }

      // Writes the set fields in ascending tag order and appends the unknown bytes last; a field
      // left at "" or 0L is not written at all.
      override fun encode(writer: ProtoWriter, value: TapToPayAndroidContactlessTapOutcomeEvent):
          Unit {
        if (value.outcome != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.outcome)
        if (value.duration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.duration)
        if (value.intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.intent_id)
        if (value.selected_application_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.selected_application_id)
        if (value.processing_kernel != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.processing_kernel)
        if (value.collection_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.collection_type)
        if (value.connection_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.connection_type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from back to front, so the unknown bytes are written
      // first and tags go from 7 down to 1. The finished bytes then match the forward encoder:
      // ascending tags, with unknown fields at the end.
      override fun encode(writer: ReverseProtoWriter, value: TapToPayAndroidContactlessTapOutcomeEvent):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.connection_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.connection_type)
        if (value.collection_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.collection_type)
        if (value.processing_kernel != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.processing_kernel)
        if (value.selected_application_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.selected_application_id)
        if (value.intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.intent_id)
        if (value.duration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.duration)
        if (value.outcome != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.outcome)
      }

      // Starts every field at its proto3 default, so a tag missing from the input leaves that
      // default in place. If a tag occurs more than once, the last value read is kept.
      override fun decode(reader: ProtoReader): TapToPayAndroidContactlessTapOutcomeEvent {
        var outcome: String = ""
        var duration: Long = 0L
        var intent_id: String = ""
        var selected_application_id: String = ""
        var processing_kernel: String = ""
        var collection_type: String = ""
        var connection_type: String = ""
        // forEachTag reads the input tag by tag and returns whatever readUnknownField collected;
        // for example, an input with tags 1 and 9 sets outcome and keeps tag 9 as unknown bytes,
        // which the encoders then write back.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> outcome = ProtoAdapter.STRING.decode(reader)
            2 -> duration = ProtoAdapter.INT64.decode(reader)
            3 -> intent_id = ProtoAdapter.STRING.decode(reader)
            4 -> selected_application_id = ProtoAdapter.STRING.decode(reader)
            5 -> processing_kernel = ProtoAdapter.STRING.decode(reader)
            6 -> collection_type = ProtoAdapter.STRING.decode(reader)
            7 -> connection_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TapToPayAndroidContactlessTapOutcomeEvent(
          outcome = outcome,
          duration = duration,
          intent_id = intent_id,
          selected_application_id = selected_application_id,
          processing_kernel = processing_kernel,
          collection_type = collection_type,
          connection_type = connection_type,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the unknown bytes removed and every declared field, including outcome
      // and intent_id, left unchanged.
      override fun redact(value: TapToPayAndroidContactlessTapOutcomeEvent):
          TapToPayAndroidContactlessTapOutcomeEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry point that runs the lambda on a new Builder and then builds, e.g. build {
     * outcome = "x"; duration = 5L } gives an event with the remaining fields at their defaults.
     */
    public inline fun build(body: Builder.() -> Unit):
        TapToPayAndroidContactlessTapOutcomeEvent = Builder().apply(body).build()
  }
}

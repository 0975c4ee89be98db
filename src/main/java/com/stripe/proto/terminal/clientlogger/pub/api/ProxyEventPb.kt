/*
 * Wraps a string id and an optional nested Event, whose only content is a string-to-string tag
 * map, as two linked proto3 Wire messages. The outer ADAPTER writes the id when non-empty and
 * hands tag 2 to Event.ADAPTER, which writes each map entry as its own tag-1 record. Decoding
 * follows the same path in reverse, and each level collects its own unknown tags. Each class has
 * its own Builder, copy and cached hash. Redacting the outer message clears its unknown bytes and
 * redacts the Event, which clears only its own unknown bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * An instance with an empty uuid and no event encodes to nothing but its unknown bytes.
 */
class ProxyEventPb(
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
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb${'$'}Event#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val event: Event? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxyEventPb, ProxyEventPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uuid = uuid
    builder.event = event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyEventPb) return false
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    // Event equality covers its tags and its unknown bytes, so events with equal tags but
    // different extra bytes also make their outer messages unequal.
    if (event != other.event) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uuid.hashCode()
      // An absent event contributes 0 at this step.
      result = result * 37 + (event?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uuid=${sanitize(uuid)}"""
    // The event is printed through its own toString and left out entirely when null.
    if (event != null) result += """event=$event"""
    return result.joinToString(prefix = "ProxyEventPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    uuid: String = this.uuid,
    event: Event? = this.event,
    unknownFields: ByteString = this.unknownFields,
  ): ProxyEventPb = ProxyEventPb(uuid, event, unknownFields)

  class Builder : Message.Builder<ProxyEventPb, Builder>() {
    @JvmField
    var uuid: String = ""

    @JvmField
    var event: Event? = null

    fun uuid(uuid: String): Builder {
      this.uuid = uuid
      return this
    }

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    override fun build(): ProxyEventPb = ProxyEventPb(
      uuid = uuid,
      event = event,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProxyEventPb> = object : ProtoAdapter<ProxyEventPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxyEventPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ProxyEventPb): Int {
        var size = value.unknownFields.size
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
        // A null event adds nothing. A present but empty Event still adds one key byte and a zero
        // length byte, two bytes in all, so it decodes back as a non-null event with no tags.
        size += Event.ADAPTER.encodedSizeWithTag(2, value.event)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxyEventPb) {
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
        Event.ADAPTER.encodeWithTag(writer, 2, value.event)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order (unknown bytes, event, uuid) yields the forward order uuid, event, unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxyEventPb) {
        writer.writeBytes(value.unknownFields)
        Event.ADAPTER.encodeWithTag(writer, 2, value.event)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
      }

      override fun decode(reader: ProtoReader): ProxyEventPb {
        var uuid: String = ""
        var event: Event? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uuid = ProtoAdapter.STRING.decode(reader)
            // A second tag-2 record replaces the first event instead of merging its tags.
            2 -> event = Event.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyEventPb(
          uuid = uuid,
          event = event,
          unknownFields = unknownFields
        )
      }

      // The uuid is kept; the event goes through Event.ADAPTER.redact, and the outer unknown bytes
      // are dropped.
      override fun redact(`value`: ProxyEventPb): ProxyEventPb = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Nested message that holds only the tag map. Any tag other than 1 found inside it is kept in
   * its own unknown bytes, not in those of the outer message.
   */
  class Event(
    tags: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Event, Event.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the body so that the constructor argument is replaced by a read-only copy before
     * the property is set.
     */
    @field:WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
    )
    @JvmField
    val tags: Map<String, String> = immutableCopyOf("tags", tags)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.tags = tags
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Event) return false
      if (unknownFields != other.unknownFields) return false
      if (tags != other.tags) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The hash is computed as h(unknown)*37 + h(tags), cached under the same zero-means-unset
        // rule as the outer message.
        result = result * 37 + tags.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An Event with no tags prints as Event{}.
      if (tags.isNotEmpty()) result += """tags=$tags"""
      return result.joinToString(prefix = "Event{", separator = ", ", postfix = "}")
    }

    fun copy(
      tags: Map<String, String> = this.tags,
      unknownFields: ByteString = this.unknownFields,
    ): Event = Event(tags, unknownFields)

    class Builder : Message.Builder<Event, Builder>() {
      @JvmField
      var tags: Map<String, String> = emptyMap()

      fun tags(tags: Map<String, String>): Builder {
        this.tags = tags
        return this
      }

      override fun build(): Event = Event(
        tags = tags,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Created lazily, one per class, and used for sizing, encoding and decoding the tag map.
       */
      private val tagsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      @JvmField
      val ADAPTER: ProtoAdapter<Event> = object : ProtoAdapter<Event>(
        FieldEncoding.LENGTH_DELIMITED,
        Event::class,
        "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb.Event",
        Syntax.PROTO_3,
        null,
        "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/api/client_logger.proto"
      ) {
        override fun encodedSize(`value`: Event): Int {
          var size = value.unknownFields.size
          // Each map entry becomes its own length-delimited tag-1 record holding the key and
          // value, so for an empty map the size is just the unknown bytes.
          size += tagsAdapter.encodedSizeWithTag(1, value.tags)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Event) {
          tagsAdapter.encodeWithTag(writer, 1, value.tags)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Event) {
          writer.writeBytes(value.unknownFields)
          tagsAdapter.encodeWithTag(writer, 1, value.tags)
        }

        override fun decode(reader: ProtoReader): Event {
          val tags = mutableMapOf<String, String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Entries from every tag-1 record are merged into one map; a key that appears twice
              // keeps its later value.
              1 -> tags.putAll(tagsAdapter.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Event(
            tags = tags,
            unknownFields = unknownFields
          )
        }

        // Tag values are kept as they are; only the unknown bytes are dropped.
        override fun redact(`value`: Event): Event = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}

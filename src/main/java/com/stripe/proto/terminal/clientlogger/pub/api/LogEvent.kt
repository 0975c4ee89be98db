/*
 * Represents one logged event as an immutable proto3 Wire message: a string id, an optional
 * timestamp message and a string-to-string tag map. The companion ADAPTER encodes the id only when
 * non-empty, the timestamp only when present and the map entry by entry, then appends any unknown
 * bytes. Decode reverses this and merges every map entry it meets into one map. The constructor,
 * copy and Builder all end in the constructor, which stores a read-only copy of the tags, so
 * neither the caller's map nor a builder's map can change a built event. Redaction clears the
 * unknown bytes and hands the timestamp to that timestamp type's own adapter.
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

class LogEvent(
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
    adapter = "com.stripe.proto.model.common.InstantPb#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val instant: com.stripe.proto.model.common.InstantPb? = null,
  tags: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogEvent, LogEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * tags is declared in the body rather than the constructor so that the constructor argument can
   * be copied first; the property never aliases the map that was passed in.
   */
  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val tags: Map<String, String> = immutableCopyOf("tags", tags)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uuid = uuid
    builder.instant = instant
    // The builder receives the message's read-only map, so changing tags means assigning a new map
    // through tags(); build copies whatever map is set.
    builder.tags = tags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (instant != other.instant) return false
    if (tags != other.tags) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uuid.hashCode()
      // A missing instant contributes 0 at its step of the hash.
      result = result * 37 + (instant?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uuid=${sanitize(uuid)}"""
    if (instant != null) result += """instant=$instant"""
    // A null instant and an empty tag map are left out of the text, while uuid is always shown.
    if (tags.isNotEmpty()) result += """tags=$tags"""
    return result.joinToString(prefix = "LogEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    uuid: String = this.uuid,
    instant: com.stripe.proto.model.common.InstantPb? = this.instant,
    tags: Map<String, String> = this.tags,
    unknownFields: ByteString = this.unknownFields,
  ): LogEvent = LogEvent(uuid, instant, tags, unknownFields)

  class Builder : Message.Builder<LogEvent, Builder>() {
    @JvmField
    var uuid: String = ""

    @JvmField
    var instant: com.stripe.proto.model.common.InstantPb? = null

    @JvmField
    var tags: Map<String, String> = emptyMap()

    fun uuid(uuid: String): Builder {
      this.uuid = uuid
      return this
    }

    fun instant(instant: com.stripe.proto.model.common.InstantPb?): Builder {
      this.instant = instant
      return this
    }

    fun tags(tags: Map<String, String>): Builder {
      this.tags = tags
      return this
    }

    override fun build(): LogEvent = LogEvent(
      uuid = uuid,
      instant = instant,
      tags = tags,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Built on first use and shared by every size, encode and decode call. It writes each entry as
     * its own tag-3 record, so an empty map adds no bytes.
     */
    private val tagsAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    @JvmField
    val ADAPTER: ProtoAdapter<LogEvent> = object : ProtoAdapter<LogEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      LogEvent::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.LogEvent",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: LogEvent): Int {
        var size = value.unknownFields.size
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
        // No presence check is needed here: for a null instant Wire's encodedSizeWithTag returns 0
        // and encodeWithTag writes nothing, which keeps sizing and encoding in step.
        size += com.stripe.proto.model.common.InstantPb.ADAPTER.encodedSizeWithTag(2, value.instant)
        size += tagsAdapter.encodedSizeWithTag(3, value.tags)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogEvent) {
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
        com.stripe.proto.model.common.InstantPb.ADAPTER.encodeWithTag(writer, 2, value.instant)
        tagsAdapter.encodeWithTag(writer, 3, value.tags)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front (unknown bytes, tags, instant, uuid) so that the finished output
      // reads uuid, instant, tags, unknown bytes, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LogEvent) {
        writer.writeBytes(value.unknownFields)
        tagsAdapter.encodeWithTag(writer, 3, value.tags)
        com.stripe.proto.model.common.InstantPb.ADAPTER.encodeWithTag(writer, 2, value.instant)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
      }

      override fun decode(reader: ProtoReader): LogEvent {
        var uuid: String = ""
        var instant: com.stripe.proto.model.common.InstantPb? = null
        // Each tag-3 record decodes to a one-entry map that is merged in here, and a key seen
        // twice keeps its later value. A repeated tag 2 instead replaces the earlier instant as a
        // whole.
        val tags = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uuid = ProtoAdapter.STRING.decode(reader)
            2 -> instant = com.stripe.proto.model.common.InstantPb.ADAPTER.decode(reader)
            3 -> tags.putAll(tagsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEvent(
          uuid = uuid,
          instant = instant,
          tags = tags,
          unknownFields = unknownFields
        )
      }

      // The uuid and tags are kept unchanged; only the timestamp goes through its own adapter's
      // redact, and the unknown bytes are dropped.
      override fun redact(`value`: LogEvent): LogEvent = value.copy(
        instant = value.instant?.let(com.stripe.proto.model.common.InstantPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

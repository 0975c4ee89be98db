/*
 * Wire protobuf message for gator's ProxyEventPb, wrapping one optional Event from the client
 * logger API at tag 2. The Event adapter does the nested work in every path: sizing, both
 * encoders, decode and redaction. Unknown fields ride along, so unrecognised tags survive a round
 * trip. New values come from copy or the builder, since the event property is read-only.
 */
package com.stripe.proto.api.gator

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb.Event
import okio.ByteString

class ProxyEventPb(
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb${'$'}Event#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val event: Event? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxyEventPb, ProxyEventPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyEventPb) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The unknown-field hash is mixed with the event hash by multiplying by 37, and a null event
      // counts as 0.
      result = result * 37 + (event?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The event is listed only when present, so an empty message prints ProxyEventPb{}.
    if (event != null) result += """event=$event"""
    return result.joinToString(prefix = "ProxyEventPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: Event? = this.event,
    unknownFields: ByteString = this.unknownFields,
  ): ProxyEventPb = ProxyEventPb(event, unknownFields)

  class Builder : Message.Builder<ProxyEventPb, Builder>() {
    @JvmField
    var event: Event? = null

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    override fun build(): ProxyEventPb = ProxyEventPb(
      event = event,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProxyEventPb> = object : ProtoAdapter<ProxyEventPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxyEventPb::class,
      "type.googleapis.com/com.stripe.proto.api.gator.ProxyEventPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/gator/gator.proto"
    ) {
      override fun encodedSize(`value`: ProxyEventPb): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag, the length prefix and the Event bytes, and adds
        // nothing for a null event.
        size += Event.ADAPTER.encodedSizeWithTag(2, value.event)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxyEventPb) {
        Event.ADAPTER.encodeWithTag(writer, 2, value.event)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ProxyEventPb) {
        // The reverse writer fills its buffer from the end, so fields go in the reverse order of
        // the forward encoder (unknown bytes first, then tag 2) to produce the same output.
        writer.writeBytes(value.unknownFields)
        Event.ADAPTER.encodeWithTag(writer, 2, value.event)
      }

      override fun decode(reader: ProtoReader): ProxyEventPb {
        var event: Event? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 2 appears more than once, the last Event read replaces earlier ones.
            2 -> event = Event.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyEventPb(
          event = event,
          unknownFields = unknownFields
        )
      }

      // The nested Event goes through its own adapter's redact, and this level's unknown fields
      // are dropped.
      override fun redact(`value`: ProxyEventPb): ProxyEventPb = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

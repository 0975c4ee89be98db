/*
 * Represents a protobuf message with one optional field, updates at tag 1, holding a Timer
 * message, plus unrecognised tags kept as raw bytes. The ADAPTER sizes, writes, reads and redacts
 * that field only through Timer.ADAPTER, so the nested bytes are produced and parsed by that
 * adapter. newBuilder, copy and Builder.build move the same two values, updates and unknownFields,
 * between instances.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class EndToEndScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val updates: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EndToEndScope, EndToEndScope.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts from this message's field and unknown bytes, so build() without changes
   * returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.updates = updates
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EndToEndScope) return false
    if (unknownFields != other.unknownFields) return false
    if (updates != other.updates) return false
    return true
  }

  /**
   * Combined as u * 37 + t, where t is 0 when updates is null; e.g. u = 5, t = 3 gives 188. Cached
   * in the base class, with 0 read as not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (updates?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Unknown bytes are never printed, and an instance without updates prints "EndToEndScope{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (updates != null) result += """updates=$updates"""
    return result.joinToString(prefix = "EndToEndScope{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(updates = null) clears the field but
   * keeps the unknown bytes.
   */
  fun copy(
    updates: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = this.updates,
    unknownFields: ByteString = this.unknownFields,
  ): EndToEndScope = EndToEndScope(updates, unknownFields)

  class Builder : Message.Builder<EndToEndScope, Builder>() {
    @JvmField
    var updates: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null

    fun updates(updates: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer?): Builder {
      this.updates = updates
      return this
    }

    override fun build(): EndToEndScope = EndToEndScope(
      updates = updates,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EndToEndScope> = object : ProtoAdapter<EndToEndScope>(
      FieldEncoding.LENGTH_DELIMITED,
      EndToEndScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.EndToEndScope",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/updates.proto"
    ) {
      // A null updates adds nothing; otherwise the size covers tag, length prefix and the Timer
      // body as measured by Timer.ADAPTER.
      override fun encodedSize(`value`: EndToEndScope): Int {
        var size = value.unknownFields.size
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodedSizeWithTag(1, value.updates)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EndToEndScope) {
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodeWithTag(writer, 1, value.updates)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so unknown bytes come first here and end
      // up after field 1, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: EndToEndScope) {
        writer.writeBytes(value.unknownFields)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodeWithTag(writer, 1, value.updates)
      }

      override fun decode(reader: ProtoReader): EndToEndScope {
        var updates: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value rather than merging with it.
            1 -> updates = com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EndToEndScope(
          updates = updates,
          unknownFields = unknownFields
        )
      }

      // Redaction of the nested value is left to Timer.ADAPTER, and this message's own unknown
      // bytes are dropped.
      override fun redact(`value`: EndToEndScope): EndToEndScope = value.copy(
        updates = value.updates?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

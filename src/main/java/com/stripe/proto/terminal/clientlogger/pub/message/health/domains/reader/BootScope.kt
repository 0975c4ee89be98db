/*
 * Holds one optional boot-time Timer measurement for a reader and converts it to and from protobuf
 * bytes through the Wire runtime. Instances are immutable: changes go through newBuilder or copy,
 * which carry over the field and any unrecognised wire data, and build then creates a new message.
 * The companion ADAPTER handles sizing, forward and reverse encoding, decoding and redaction, each
 * keyed on tag 1.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

class BootScope(
  @WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "resolveDevkitStatus",
    oneofName = "event",
    schemaIndex = 0,
  )
  @JvmField
  val resolve_devkit_status: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BootScope, BootScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.resolve_devkit_status = resolve_devkit_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BootScope) return false
    if (unknownFields != other.unknownFields) return false
    if (resolve_devkit_status != other.resolve_devkit_status) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash lives in the Message base class, where 0 means not yet computed. A message
    // whose hash really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With an unknownFields hash of h and no timer, the result is h*37 + 0.
      result = result * 37 + (resolve_devkit_status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An unset timer is left out, so an empty message prints as BootScope{}.
    if (resolve_devkit_status != null) result += """resolve_devkit_status=$resolve_devkit_status"""
    return result.joinToString(prefix = "BootScope{", separator = ", ", postfix = "}")
  }

  /**
   * Each default is the current value, so copy() with no arguments yields an equal message that
   * holds the same Timer reference.
   */
  fun copy(
    resolve_devkit_status: Timer? = this.resolve_devkit_status,
    unknownFields: ByteString = this.unknownFields,
  ) = BootScope(resolve_devkit_status, unknownFields)

  class Builder : Message.Builder<BootScope, Builder>() {
    @JvmField
    public var resolve_devkit_status: Timer? = null

    public fun resolve_devkit_status(resolve_devkit_status: Timer?): Builder {
      this.resolve_devkit_status = resolve_devkit_status
      return this
    }

    override fun build(): BootScope = BootScope(
      resolve_devkit_status = resolve_devkit_status,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BootScope> = object : ProtoAdapter<BootScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BootScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.BootScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      override fun encodedSize(`value`: BootScope): Int {
        var size = value.unknownFields.size
        // A null timer adds no bytes here, which matches encode writing nothing for it. The
        // unknown bytes are counted at their raw length.
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.resolve_devkit_status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BootScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.resolve_devkit_status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards. Unknown
      // bytes are written first so that they land last, in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: BootScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.resolve_devkit_status)
      }

      override fun decode(reader: ProtoReader): BootScope {
        var resolve_devkit_status: Timer? = null
        // forEachTag walks every field in the input and returns the bytes of tags not handled
        // here. They are kept on the message so that re-encoding preserves them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> resolve_devkit_status = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BootScope(
          resolve_devkit_status = resolve_devkit_status,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and passes a set timer through Timer's own redact, leaving null as
      // null.
      override fun redact(`value`: BootScope): BootScope = value.copy(
        resolve_devkit_status = value.resolve_devkit_status?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write BootScope.build { resolve_devkit_status = t } instead of chaining
     * Builder calls.
     */
    public inline fun build(body: Builder.() -> Unit): BootScope = Builder().apply(body).build()
  }
}

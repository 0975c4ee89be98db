/*
 * Holds one log-directory disk-usage reading, either a Counter or a Gauge but never both, and
 * converts it to and from protobuf bytes through the companion ADAPTER. The constructor, copy,
 * Builder.build and decode all create values through the primary constructor, and its init check
 * rejects a value with both fields set. The Builder setters each clear the other oneof field, so
 * chained calls keep the rule. Decoding reads tags 1 and 2 into locals and keeps every other tag
 * as unknownFields. Unknown fields are carried through newBuilder, equality, hashing and encoding,
 * and redact drops them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge
import okio.ByteString

/**
 * Log directory disk usage. At most one of the fields of the "event" oneof may be set.
 */
public class DiskScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    oneofName = "event",
    jsonName = "sizeOnDiskCounter",
    schemaIndex = 0,
  )
  public val size_on_disk_counter: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge#ADAPTER",
    oneofName = "event",
    jsonName = "sizeOnDiskGauge",
    schemaIndex = 1,
  )
  public val size_on_disk_gauge: Gauge? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DiskScope, DiskScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Enforces the oneof rule: countNonNull counts the non-null arguments. A counter plus a gauge
   * gives 2 and throws IllegalArgumentException with the message below, while zero or one passes.
   */
  init {
    require(countNonNull(size_on_disk_counter, size_on_disk_gauge) <= 1) {
      "At most one of size_on_disk_counter, size_on_disk_gauge may be non-null"
    }
  }

  /**
   * Copies both oneof fields and the unknown bytes into a fresh Builder, so calling build() on it
   * with no changes gives back an equal DiskScope.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.size_on_disk_counter = size_on_disk_counter
    builder.size_on_disk_gauge = size_on_disk_gauge
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two values with the same counter and gauge but different
   * unknown fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiskScope) return false
    if (unknownFields != other.unknownFields) return false
    if (size_on_disk_counter != other.size_on_disk_counter) return false
    if (size_on_disk_gauge != other.size_on_disk_gauge) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * value whose hash really is 0 is recomputed on every call. A null field adds 0 through Kotlin's
   * nullable hashCode.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + size_on_disk_counter.hashCode()
      result = result * 37 + size_on_disk_gauge.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed, so an empty message prints as DiskScope{}, and unknown fields are
   * never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (size_on_disk_counter != null) result += """size_on_disk_counter=$size_on_disk_counter"""
    if (size_on_disk_gauge != null) result += """size_on_disk_gauge=$size_on_disk_gauge"""
    return result.joinToString(prefix = "DiskScope{", separator = ", ", postfix = "}")
  }

  /**
   * This goes through the constructor, so passing a counter while the gauge is still set throws.
   * To switch from the gauge to a counter, pass null for the gauge as well.
   */
  public fun copy(
    size_on_disk_counter: Counter? = this.size_on_disk_counter,
    size_on_disk_gauge: Gauge? = this.size_on_disk_gauge,
    unknownFields: ByteString = this.unknownFields,
  ): DiskScope = DiskScope(size_on_disk_counter, size_on_disk_gauge, unknownFields)

  public class Builder : Message.Builder<DiskScope, Builder>() {
    @JvmField
    public var size_on_disk_counter: Counter? = null

    @JvmField
    public var size_on_disk_gauge: Gauge? = null

    // Setting the counter clears the gauge, so the last setter called wins. Passing null here
    // leaves both fields empty.
    public fun size_on_disk_counter(size_on_disk_counter: Counter?): Builder {
      this.size_on_disk_counter = size_on_disk_counter
      this.size_on_disk_gauge = null
      return this
    }

    public fun size_on_disk_gauge(size_on_disk_gauge: Gauge?): Builder {
      this.size_on_disk_gauge = size_on_disk_gauge
      this.size_on_disk_counter = null
      return this
    }

    // Attaches the bytes gathered through addUnknownFields, and the constructor's oneof check runs
    // at this point.
    public override fun build(): DiskScope = DiskScope(
      size_on_disk_counter = size_on_disk_counter,
      size_on_disk_gauge = size_on_disk_gauge,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Codec for DiskScope as a length-delimited proto3 message under the given type URL.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DiskScope> = object :
        ProtoAdapter<DiskScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiskScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      // Adds the unknown bytes to each field's tagged, length-prefixed size. encodedSizeWithTag
      // returns 0 for null, so an unset member adds nothing.
      public override fun encodedSize(`value`: DiskScope): Int {
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.size_on_disk_counter)
        size += Gauge.ADAPTER.encodedSizeWithTag(2, value.size_on_disk_gauge)
        return size
      }

      // The forward writer emits fields in tag order and appends the unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: DiskScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.size_on_disk_counter)
        Gauge.ADAPTER.encodeWithTag(writer, 2, value.size_on_disk_gauge)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from back to front, so the calls run in reverse order
      // to give the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: DiskScope) {
        writer.writeBytes(value.unknownFields)
        Gauge.ADAPTER.encodeWithTag(writer, 2, value.size_on_disk_gauge)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.size_on_disk_counter)
      }

      // Fields may arrive in any order. forEachTag returns the bytes that readUnknownField
      // gathered for unrecognized tags as a ByteString.
      public override fun decode(reader: ProtoReader): DiskScope {
        var size_on_disk_counter: Counter? = null
        var size_on_disk_gauge: Gauge? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier decoded value rather than merging with it.
            1 -> size_on_disk_counter = Counter.ADAPTER.decode(reader)
            2 -> size_on_disk_gauge = Gauge.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If the input held both tag 1 and tag 2, both locals are set and the init check throws
        // here.
        return DiskScope(
          size_on_disk_counter = size_on_disk_counter,
          size_on_disk_gauge = size_on_disk_gauge,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested value with its own adapter, leaves null as null, and empties the
      // unknown fields.
      public override fun redact(`value`: DiskScope): DiskScope = value.copy(
        size_on_disk_counter = value.size_on_disk_counter?.let(Counter.ADAPTER::redact),
        size_on_disk_gauge = value.size_on_disk_gauge?.let(Gauge.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * DSL entry point that runs body on a fresh Builder and builds it, for example DiskScope.build
     * { size_on_disk_gauge(g) }.
     */
    public fun build(body: Builder.() -> Unit): DiskScope {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

/*
 * Holds an optional dropped-logs Counter and converts it to and from protobuf bytes through the
 * companion ADAPTER. The single field sits in a oneof named event, and the constructor has no
 * check, so any value, including null, is accepted. Builder.build, copy and decode all end in the
 * constructor. Unrecognized tags are kept as unknownFields, carried through newBuilder, equality,
 * hashing and encoding, and removed by redact.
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
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import okio.ByteString

/**
 * The metric for tracking dropped logs.
 */
public class DroppedLogsScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    oneofName = "event",
    jsonName = "droppedLogs",
    schemaIndex = 0,
  )
  public val dropped_logs: Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DroppedLogsScope, DroppedLogsScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the counter and the unknown bytes into a fresh Builder, so calling build() with no
   * changes returns an equal value.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dropped_logs = dropped_logs
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same counter but different
   * unknown fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DroppedLogsScope) return false
    if (unknownFields != other.unknownFields) return false
    if (dropped_logs != other.dropped_logs) return false
    return true
  }

  /**
   * The result is memoized in the inherited hashCode field, with 0 meaning not computed. A null
   * counter adds 0, so an empty message hashes to unknownFields.hashCode() * 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + dropped_logs.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints DroppedLogsScope{} when the counter is null and never includes unknown fields.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (dropped_logs != null) result += """dropped_logs=$dropped_logs"""
    return result.joinToString(prefix = "DroppedLogsScope{", separator = ", ", postfix = "}")
  }

  /**
   * With no arguments this returns an equal instance that shares the same Counter reference.
   */
  public fun copy(dropped_logs: Counter? = this.dropped_logs, unknownFields: ByteString =
      this.unknownFields): DroppedLogsScope = DroppedLogsScope(dropped_logs, unknownFields)

  public class Builder : Message.Builder<DroppedLogsScope, Builder>() {
    @JvmField
    public var dropped_logs: Counter? = null

    public fun dropped_logs(dropped_logs: Counter?): Builder {
      this.dropped_logs = dropped_logs
      return this
    }

    // Attaches the unknown fields gathered through addUnknownFields to the new message.
    public override fun build(): DroppedLogsScope = DroppedLogsScope(
      dropped_logs = dropped_logs,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Codec for DroppedLogsScope as a length-delimited proto3 message under the given type URL.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DroppedLogsScope> = object :
        ProtoAdapter<DroppedLogsScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DroppedLogsScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      // A null counter adds 0 bytes, so an empty message with no unknown fields has an encoded
      // size of 0.
      public override fun encodedSize(`value`: DroppedLogsScope): Int {
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.dropped_logs)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DroppedLogsScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output back to front, so the unknown bytes are written first
      // to land after tag 1, which matches the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: DroppedLogsScope) {
        writer.writeBytes(value.unknownFields)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs)
      }

      // The counter starts as null, so input without tag 1 leaves it unset.
      public override fun decode(reader: ProtoReader): DroppedLogsScope {
        var dropped_logs: Counter? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the Counter decoded earlier.
            1 -> dropped_logs = Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DroppedLogsScope(
          dropped_logs = dropped_logs,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested Counter with its own adapter, keeps null as null, and empties
      // unknownFields.
      public override fun redact(`value`: DroppedLogsScope): DroppedLogsScope =
          value.copy(dropped_logs = value.dropped_logs?.let(Counter.ADAPTER::redact), unknownFields
          = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * DSL helper, for example DroppedLogsScope.build { dropped_logs(c) } equals
     * DroppedLogsScope(dropped_logs = c).
     */
    public fun build(body: Builder.() -> Unit): DroppedLogsScope {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

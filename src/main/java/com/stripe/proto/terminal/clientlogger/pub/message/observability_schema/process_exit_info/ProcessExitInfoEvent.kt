/*
 * Defines an immutable protobuf message that records one process exit: identifiers, an exit reason
 * and importance code, memory sizes, a timestamp, free text and a raw state summary. Callers build
 * it with the constructor, `copy`, the mutable `Builder` or the companion `build` block. The
 * companion `ADAPTER` turns instances into proto3 bytes and back. Each field equal to its default
 * (0, empty string, empty bytes or the `*_INVALID` constant) is left out on the wire, so an absent
 * field and a default field decode the same. Tags the decoder does not know, and enum numbers
 * outside the two nested enums, are kept in `unknownFields` so they survive a decode and
 * re-encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent.ProcessExitReason.PROCESS_EXIT_REASON_INVALID
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent.ProcessImportance.PROCESS_IMPORTANCE_INVALID
import okio.ByteString

/**
 * Represents a process exit event.
 */
public class ProcessExitInfoEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val pid: Int = 0,
  /**
   * Which process died.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "processName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val process_name: String = "",
  @field:WireField(
    tag = 3,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent${'$'}ProcessExitReason#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val reason: ProcessExitReason = PROCESS_EXIT_REASON_INVALID,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val status: Int = 0,
  @field:WireField(
    tag = 5,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent${'$'}ProcessImportance#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val importance: ProcessImportance = PROCESS_IMPORTANCE_INVALID,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "proportionalSetSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val proportional_set_size: Long = 0L,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "residentSetSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val resident_set_size: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val timestamp: Long = 0L,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val description: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val trace: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    jsonName = "processStateSummary",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val process_state_summary: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProcessExitInfoEvent, ProcessExitInfoEvent.Builder>(ADAPTER, unknownFields) {
  // Starts a mutable builder from this instance's values, so a caller can change a few fields and
  // call `build()` for a new message. The unknown fields are carried over too; without that line,
  // a decode, edit and re-encode would drop tags this class does not understand.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.pid = pid
    builder.process_name = process_name
    builder.reason = reason
    builder.status = status
    builder.importance = importance
    builder.proportional_set_size = proportional_set_size
    builder.resident_set_size = resident_set_size
    builder.timestamp = timestamp
    builder.description = description
    builder.trace = trace
    builder.process_state_summary = process_state_summary
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two events are equal only when every declared field and the raw unknown-field bytes match. So
  // two messages that differ only in an unrecognised tag or an out-of-range enum number are not
  // equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessExitInfoEvent) return false
    // Comparing the unknown bytes first rejects messages that carry different unrecognised data
    // without checking the eleven known fields.
    if (unknownFields != other.unknownFields) return false
    if (pid != other.pid) return false
    if (process_name != other.process_name) return false
    if (reason != other.reason) return false
    if (status != other.status) return false
    if (importance != other.importance) return false
    if (proportional_set_size != other.proportional_set_size) return false
    if (resident_set_size != other.resident_set_size) return false
    if (timestamp != other.timestamp) return false
    if (description != other.description) return false
    if (trace != other.trace) return false
    if (process_state_summary != other.process_state_summary) return false
    return true
  }

  // Mixes each field into the running value with a multiplier of 37, in declaration order,
  // starting from the unknown-field hash. The result is cached in the inherited `hashCode` field.
  // A cached 0 means "not yet computed", so an event whose hash really works out to 0 is rehashed
  // on every call. Any new field must also be added here and in `equals`, or equal messages could
  // hash differently.
  public override fun hashCode(): Int {
    var result = hashCode
    // Nothing to worry about with concurrent callers: each one computes the same value, so a race
    // only repeats the work.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + process_name.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + importance.hashCode()
      result = result * 37 + proportional_set_size.hashCode()
      result = result * 37 + resident_set_size.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + trace.hashCode()
      result = result * 37 + process_state_summary.hashCode()
      hashCode = result
    }
    return result
  }

  // Builds a readable one-line form such as `ProcessExitInfoEvent{pid=0, process_name=..., ...}`.
  // Every field is listed, defaults included, but unknown fields are not shown.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """pid=$pid"""
    // The three free-text fields go through `sanitize` so that separators or brackets inside the
    // text do not break the `key=value, ...` layout. Numbers, enum names and the byte string are
    // printed as they are.
    result += """process_name=${sanitize(process_name)}"""
    result += """reason=$reason"""
    result += """status=$status"""
    result += """importance=$importance"""
    result += """proportional_set_size=$proportional_set_size"""
    result += """resident_set_size=$resident_set_size"""
    result += """timestamp=$timestamp"""
    result += """description=${sanitize(description)}"""
    result += """trace=${sanitize(trace)}"""
    result += """process_state_summary=$process_state_summary"""
    return result.joinToString(prefix = "ProcessExitInfoEvent{", separator = ", ", postfix = "}")
  }

  // Returns a new event in which any argument left out keeps this instance's value, including the
  // unknown fields. The receiver is never changed. Passing `unknownFields = ByteString.EMPTY` is
  // how `redact` below drops unrecognised data.
  public fun copy(
    pid: Int = this.pid,
    process_name: String = this.process_name,
    reason: ProcessExitReason = this.reason,
    status: Int = this.status,
    importance: ProcessImportance = this.importance,
    proportional_set_size: Long = this.proportional_set_size,
    resident_set_size: Long = this.resident_set_size,
    timestamp: Long = this.timestamp,
    description: String = this.description,
    trace: String = this.trace,
    process_state_summary: ByteString = this.process_state_summary,
    unknownFields: ByteString = this.unknownFields,
  ): ProcessExitInfoEvent = ProcessExitInfoEvent(pid, process_name, reason, status, importance,
      proportional_set_size, resident_set_size, timestamp, description, trace,
      process_state_summary, unknownFields)

  // Mutable counterpart of the message. Its property defaults match the constructor defaults, so
  // `Builder().build()` equals `ProcessExitInfoEvent()`. Each fluent setter assigns one property
  // and returns the same builder so calls can be chained. Unknown fields pass through the
  // inherited builder state and are read back by `buildUnknownFields()` in `build`.
  public class Builder : Message.Builder<ProcessExitInfoEvent, Builder>() {
    public var pid: Int = 0

    public var process_name: String = ""

    public var reason: ProcessExitReason = PROCESS_EXIT_REASON_INVALID

    public var status: Int = 0

    public var importance: ProcessImportance = PROCESS_IMPORTANCE_INVALID

    public var proportional_set_size: Long = 0L

    public var resident_set_size: Long = 0L

    public var timestamp: Long = 0L

    public var description: String = ""

    public var trace: String = ""

    public var process_state_summary: ByteString = ByteString.EMPTY

    public fun pid(pid: Int): Builder {
      this.pid = pid
      return this
    }

    public fun process_name(process_name: String): Builder {
      this.process_name = process_name
      return this
    }

    public fun reason(reason: ProcessExitReason): Builder {
      this.reason = reason
      return this
    }

    public fun status(status: Int): Builder {
      this.status = status
      return this
    }

    public fun importance(importance: ProcessImportance): Builder {
      this.importance = importance
      return this
    }

    public fun proportional_set_size(proportional_set_size: Long): Builder {
      this.proportional_set_size = proportional_set_size
      return this
    }

    public fun resident_set_size(resident_set_size: Long): Builder {
      this.resident_set_size = resident_set_size
      return this
    }

    public fun timestamp(timestamp: Long): Builder {
      this.timestamp = timestamp
      return this
    }

    public fun description(description: String): Builder {
      this.description = description
      return this
    }

    public fun trace(trace: String): Builder {
      this.trace = trace
      return this
    }

    public fun process_state_summary(process_state_summary: ByteString): Builder {
      this.process_state_summary = process_state_summary
      return this
    }

    // Makes a snapshot of the current property values. The builder can be changed and built again
    // without affecting events it already produced.
    public override fun build(): ProcessExitInfoEvent = ProcessExitInfoEvent(
      pid,
      process_name,
      reason,
      status,
      importance,
      proportional_set_size,
      resident_set_size,
      timestamp,
      description,
      trace,
      process_state_summary,
      buildUnknownFields()
    )
  }

  // Exit-reason codes, each tied to a fixed wire number from 0 to 17. The number, not the name or
  // declaration order, is what gets encoded, so existing numbers must not be renumbered.
  public enum class ProcessExitReason(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Number 0 is the proto3 default. A field holding it is never written, and a missing field
     * decodes to it.
     */
    PROCESS_EXIT_REASON_INVALID(0),
    PROCESS_EXIT_REASON_UNKNOWN(1),
    PROCESS_EXIT_REASON_EXIT_SELF(2),
    PROCESS_EXIT_REASON_SIGNALED(3),
    PROCESS_EXIT_REASON_LOW_MEMORY(4),
    PROCESS_EXIT_REASON_CRASH(5),
    PROCESS_EXIT_REASON_CRASH_NATIVE(6),
    PROCESS_EXIT_REASON_ANR(7),
    PROCESS_EXIT_REASON_INITIALIZATION_FAILURE(8),
    PROCESS_EXIT_REASON_PERMISSION_CHANGE(9),
    PROCESS_EXIT_REASON_EXCESSIVE_RESOURCE_USAGE(10),
    PROCESS_EXIT_REASON_USER_REQUESTED(11),
    PROCESS_EXIT_REASON_USER_STOPPED(12),
    PROCESS_EXIT_REASON_DEPENDENCY_DIED(13),
    PROCESS_EXIT_REASON_OTHER(14),
    PROCESS_EXIT_REASON_FREEZER(15),
    PROCESS_EXIT_REASON_PACKAGE_STATE_CHANGE(16),
    PROCESS_EXIT_REASON_PACKAGE_UPDATED(17),
    ;

    /**
     * The adapter uses `PROCESS_EXIT_REASON_INVALID` as its identity value and resolves numbers
     * through `fromValue` below. When a number resolves to null, decoding throws
     * `EnumConstantNotFoundException`; the message decoder catches it.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ProcessExitReason> = object :
          EnumAdapter<ProcessExitReason>(
          ProcessExitReason::class,
          PROTO_3,
          PROCESS_EXIT_REASON_INVALID
        ) {
        override fun fromValue(`value`: Int): ProcessExitReason? =
            ProcessExitReason.fromValue(value)
      }

      /**
       * Maps a wire number to its constant, or null for anything outside 0 to 17, for example 18
       * or -1. A new constant must also get a branch here; without one its number would decode as
       * unknown and be kept only in `unknownFields`.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ProcessExitReason? = when (value) {
        0 -> PROCESS_EXIT_REASON_INVALID
        1 -> PROCESS_EXIT_REASON_UNKNOWN
        2 -> PROCESS_EXIT_REASON_EXIT_SELF
        3 -> PROCESS_EXIT_REASON_SIGNALED
        4 -> PROCESS_EXIT_REASON_LOW_MEMORY
        5 -> PROCESS_EXIT_REASON_CRASH
        6 -> PROCESS_EXIT_REASON_CRASH_NATIVE
        7 -> PROCESS_EXIT_REASON_ANR
        8 -> PROCESS_EXIT_REASON_INITIALIZATION_FAILURE
        9 -> PROCESS_EXIT_REASON_PERMISSION_CHANGE
        10 -> PROCESS_EXIT_REASON_EXCESSIVE_RESOURCE_USAGE
        11 -> PROCESS_EXIT_REASON_USER_REQUESTED
        12 -> PROCESS_EXIT_REASON_USER_STOPPED
        13 -> PROCESS_EXIT_REASON_DEPENDENCY_DIED
        14 -> PROCESS_EXIT_REASON_OTHER
        15 -> PROCESS_EXIT_REASON_FREEZER
        16 -> PROCESS_EXIT_REASON_PACKAGE_STATE_CHANGE
        17 -> PROCESS_EXIT_REASON_PACKAGE_UPDATED
        else -> null
      }
    }
  }

  // Importance codes with fixed wire numbers from 0 to 8. They are handled the same way as the
  // exit reason: 0 is the unwritten default, and the number is what goes on the wire.
  public enum class ProcessImportance(
    override val `value`: Int,
  ) : WireEnum {
    PROCESS_IMPORTANCE_INVALID(0),
    PROCESS_IMPORTANCE_UNKNOWN(1),
    PROCESS_IMPORTANCE_FOREGROUND(2),
    PROCESS_IMPORTANCE_FOREGROUND_SERVICE(3),
    PROCESS_IMPORTANCE_VISIBLE(4),
    PROCESS_IMPORTANCE_PERCEPTIBLE(5),
    PROCESS_IMPORTANCE_SERVICE(6),
    PROCESS_IMPORTANCE_CACHED(7),
    PROCESS_IMPORTANCE_GONE(8),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ProcessImportance> = object :
          EnumAdapter<ProcessImportance>(
          ProcessImportance::class,
          PROTO_3,
          PROCESS_IMPORTANCE_INVALID
        ) {
        override fun fromValue(`value`: Int): ProcessImportance? =
            ProcessImportance.fromValue(value)
      }

      /**
       * Returns null for any number outside 0 to 8. The adapter above turns that null into the
       * exception that the message decoder catches for tag 5.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ProcessImportance? = when (value) {
        0 -> PROCESS_IMPORTANCE_INVALID
        1 -> PROCESS_IMPORTANCE_UNKNOWN
        2 -> PROCESS_IMPORTANCE_FOREGROUND
        3 -> PROCESS_IMPORTANCE_FOREGROUND_SERVICE
        4 -> PROCESS_IMPORTANCE_VISIBLE
        5 -> PROCESS_IMPORTANCE_PERCEPTIBLE
        6 -> PROCESS_IMPORTANCE_SERVICE
        7 -> PROCESS_IMPORTANCE_CACHED
        8 -> PROCESS_IMPORTANCE_GONE
        else -> null
      }
    }
  }

  // Serialiser for the whole message under the shown type URL and proto3 rules. `encodedSize` and
  // both `encode` overloads must apply the same skip-if-default tests, or the announced length
  // would not match the bytes actually written.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProcessExitInfoEvent> = object :
        ProtoAdapter<ProcessExitInfoEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessExitInfoEvent::class,
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/process_exit_info/process_exit_info_model.proto"
    ) {
      // Adds the unknown-field bytes to the key and payload size of every non-default field. For
      // example, an event with only `pid = 1234` gives 0 + 1 key byte + 2 varint bytes = 3. A
      // negative INT32 such as `status = -1` is sign-extended to a 10-byte varint, so that field
      // alone costs 11 bytes.
      public override fun encodedSize(`value`: ProcessExitInfoEvent): Int {
        var size = value.unknownFields.size
        if (value.pid != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.pid)
        if (value.process_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.process_name)
        if (value.reason != PROCESS_EXIT_REASON_INVALID) size +=
            ProcessExitReason.ADAPTER.encodedSizeWithTag(3, value.reason)
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.status)
        if (value.importance != PROCESS_IMPORTANCE_INVALID) size +=
            ProcessImportance.ADAPTER.encodedSizeWithTag(5, value.importance)
        if (value.proportional_set_size != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(6, value.proportional_set_size)
        if (value.resident_set_size != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(7, value.resident_set_size)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.timestamp)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
            value.description)
        if (value.trace != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.trace)
        if (value.process_state_summary != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(11, value.process_state_summary)
        return size
      }

      // Forward writer: writes the non-default fields in ascending tag order, then appends the
      // unknown-field bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: ProcessExitInfoEvent) {
        if (value.pid != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
        if (value.process_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.process_name)
        if (value.reason != PROCESS_EXIT_REASON_INVALID)
            ProcessExitReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status)
        if (value.importance != PROCESS_IMPORTANCE_INVALID)
            ProcessImportance.ADAPTER.encodeWithTag(writer, 5, value.importance)
        if (value.proportional_set_size != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.proportional_set_size)
        if (value.resident_set_size != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.resident_set_size)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.timestamp)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.description)
        if (value.trace != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.trace)
        if (value.process_state_summary != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.process_state_summary)
        // Unknown data goes after the known fields, including enum numbers that were moved there
        // while decoding. So a re-encoded message holds the same field numbers and values as the
        // input, though it may not be byte-for-byte identical.
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: it fills its buffer from the end, so fields are written here in the
      // opposite order. The output then has ascending tags followed by unknown fields, the same
      // layout as the forward `encode`.
      public override fun encode(writer: ReverseProtoWriter, `value`: ProcessExitInfoEvent) {
        // Written first so that it ends up last in the finished bytes.
        writer.writeBytes(value.unknownFields)
        if (value.process_state_summary != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.process_state_summary)
        if (value.trace != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.trace)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.description)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.timestamp)
        if (value.resident_set_size != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.resident_set_size)
        if (value.proportional_set_size != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.proportional_set_size)
        if (value.importance != PROCESS_IMPORTANCE_INVALID)
            ProcessImportance.ADAPTER.encodeWithTag(writer, 5, value.importance)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status)
        if (value.reason != PROCESS_EXIT_REASON_INVALID)
            ProcessExitReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
        if (value.process_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.process_name)
        if (value.pid != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
      }

      // Starts every field at its default and then overwrites it for each tag found. A tag
      // repeated in the input keeps its last value, and tags that never appear stay at their
      // default. `forEachTag` returns the bytes collected for unrecognised tags, which become the
      // new message's `unknownFields`.
      public override fun decode(reader: ProtoReader): ProcessExitInfoEvent {
        var pid: Int = 0
        var process_name: String = ""
        var reason: ProcessExitReason = PROCESS_EXIT_REASON_INVALID
        var status: Int = 0
        var importance: ProcessImportance = PROCESS_IMPORTANCE_INVALID
        var proportional_set_size: Long = 0L
        var resident_set_size: Long = 0L
        var timestamp: Long = 0L
        var description: String = ""
        var trace: String = ""
        var process_state_summary: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pid = ProtoAdapter.INT32.decode(reader)
            2 -> process_name = ProtoAdapter.STRING.decode(reader)
            // If the reason number has no constant (say 42), the field stays
            // `PROCESS_EXIT_REASON_INVALID`. The raw 42 is stored as an unknown varint under tag
            // 3, so encoding again writes it back instead of losing it.
            3 -> try {
              reason = ProcessExitReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> status = ProtoAdapter.INT32.decode(reader)
            // Same fallback for importance: an unrecognised number leaves the field at
            // `PROCESS_IMPORTANCE_INVALID` and is kept as an unknown varint under tag 5.
            5 -> try {
              importance = ProcessImportance.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> proportional_set_size = ProtoAdapter.INT64.decode(reader)
            7 -> resident_set_size = ProtoAdapter.INT64.decode(reader)
            8 -> timestamp = ProtoAdapter.INT64.decode(reader)
            9 -> description = ProtoAdapter.STRING.decode(reader)
            10 -> trace = ProtoAdapter.STRING.decode(reader)
            11 -> process_state_summary = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message through the constructor with named arguments, so every field comes
        // only from the local variables filled above.
        return ProcessExitInfoEvent(
          pid = pid,
          process_name = process_name,
          reason = reason,
          status = status,
          importance = importance,
          proportional_set_size = proportional_set_size,
          resident_set_size = resident_set_size,
          timestamp = timestamp,
          description = description,
          trace = trace,
          process_state_summary = process_state_summary,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown-field bytes. Every declared field, including `description`,
      // `trace` and `process_state_summary`, is kept as it is.
      public override fun redact(`value`: ProcessExitInfoEvent): ProcessExitInfoEvent =
          value.copy(
        unknownFields = ByteString.EMPTY)
    }

    /**
     * Lets a caller write `ProcessExitInfoEvent.build { pid = 7; status = 1 }`. The block runs on
     * a new `Builder`, and its result is built right away, so properties the block does not set
     * keep their defaults.
     */
    public inline fun build(body: Builder.() -> Unit): ProcessExitInfoEvent = Builder().apply(body).build()
  }
}

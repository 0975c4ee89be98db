/*
 * Holds one observability event that records the simulated offline mode setting for the SDK and
 * for the reader, what reset the simulated offline period, and an optional duration in
 * milliseconds. The message is immutable: changes go through newBuilder or copy, and Builder.build
 * creates a new instance. The companion ADAPTER converts between instances and protobuf bytes in
 * proto3 form. The three enum fields are left off the wire when they hold their zero constant,
 * while duration_ms is written whenever it is non-null. Tags that are not recognised, and enum
 * numbers that are not recognised, are kept in unknownFields, so they survive a decode and
 * re-encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmField

/**
 * Simulated offline mode information.
 */
public class SimulatedOfflineModeEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent${'$'}SimulatedOfflineMode#ADAPTER",
    jsonName = "sdkOfflineMode",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val sdk_offline_mode: SimulatedOfflineMode = SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent${'$'}SimulatedOfflineMode#ADAPTER",
    jsonName = "readerOfflineMode",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val reader_offline_mode: SimulatedOfflineMode = SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent${'$'}ResetTrigger#ADAPTER",
    jsonName = "resetTrigger",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val reset_trigger: ResetTrigger = ResetTrigger.RESET_TRIGGER_UNSPECIFIED,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "durationMs",
    schemaIndex = 3,
  )
  @JvmField
  public val duration_ms: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SimulatedOfflineModeEvent, SimulatedOfflineModeEvent.Builder>(ADAPTER, unknownFields) {
  // Copies every field, including the unknown bytes, so build() on an untouched builder gives a
  // message equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sdk_offline_mode = sdk_offline_mode
    builder.reader_offline_mode = reader_offline_mode
    builder.reset_trigger = reset_trigger
    builder.duration_ms = duration_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are part of equality, so two events with the same typed fields but different
  // unrecognised bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SimulatedOfflineModeEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (sdk_offline_mode != other.sdk_offline_mode) return false
    if (reader_offline_mode != other.reader_offline_mode) return false
    if (reset_trigger != other.reset_trigger) return false
    if (duration_ms != other.duration_ms) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A message whose hash really comes out as 0 is therefore rehashed on every call, but it
    // still gets the same value each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sdk_offline_mode.hashCode()
      result = result * 37 + reader_offline_mode.hashCode()
      result = result * 37 + reset_trigger.hashCode()
      // A null duration adds 0 here, and so does 0L, so those two messages hash alike even though
      // equals tells them apart.
      result = result * 37 + (duration_ms?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sdk_offline_mode=$sdk_offline_mode"""
    result += """reader_offline_mode=$reader_offline_mode"""
    result += """reset_trigger=$reset_trigger"""
    // The enums are always printed, even at their zero constant, but duration appears only when it
    // is set, e.g. SimulatedOfflineModeEvent{sdk_offline_mode=DISABLED,
    // reader_offline_mode=SIMULATED_OFFLINE_MODE_INVALID, reset_trigger=MANUAL}.
    if (duration_ms != null) result += """duration_ms=$duration_ms"""
    return result.joinToString(prefix = "SimulatedOfflineModeEvent{", separator = ", ", postfix =
        "}")
  }

  // Each parameter defaults to the current value, so copy(duration_ms = null) changes only the
  // duration and keeps the unknown bytes.
  public fun copy(
    sdk_offline_mode: SimulatedOfflineMode = this.sdk_offline_mode,
    reader_offline_mode: SimulatedOfflineMode = this.reader_offline_mode,
    reset_trigger: ResetTrigger = this.reset_trigger,
    duration_ms: Long? = this.duration_ms,
    unknownFields: ByteString = this.unknownFields,
  ): SimulatedOfflineModeEvent = SimulatedOfflineModeEvent(sdk_offline_mode, reader_offline_mode,
      reset_trigger, duration_ms, unknownFields)

  // Mutable counterpart of the message. Its fields start at the same defaults as the constructor,
  // so a fresh Builder().build() equals SimulatedOfflineModeEvent().
  public class Builder : Message.Builder<SimulatedOfflineModeEvent, Builder>() {
    @JvmField
    public var sdk_offline_mode: SimulatedOfflineMode =
        SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID

    @JvmField
    public var reader_offline_mode: SimulatedOfflineMode =
        SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID

    @JvmField
    public var reset_trigger: ResetTrigger = ResetTrigger.RESET_TRIGGER_UNSPECIFIED

    // Stays nullable so that "not set" can be told apart from an explicit 0 duration, which the
    // adapter still writes.
    @JvmField
    public var duration_ms: Long? = null

    public fun sdk_offline_mode(sdk_offline_mode: SimulatedOfflineMode): Builder {
      this.sdk_offline_mode = sdk_offline_mode
      return this
    }

    public fun reader_offline_mode(reader_offline_mode: SimulatedOfflineMode): Builder {
      this.reader_offline_mode = reader_offline_mode
      return this
    }

    public fun reset_trigger(reset_trigger: ResetTrigger): Builder {
      this.reset_trigger = reset_trigger
      return this
    }

    public fun duration_ms(duration_ms: Long?): Builder {
      this.duration_ms = duration_ms
      return this
    }

    // Unknown fields gathered through addUnknownFields are folded into the built message.
    public override fun build(): SimulatedOfflineModeEvent = SimulatedOfflineModeEvent(
      sdk_offline_mode,
      reader_offline_mode,
      reset_trigger,
      duration_ms,
      buildUnknownFields()
    )
  }

  /**
   * What triggered the simulated offline period to reset.
   */
  public enum class ResetTrigger(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Zero is the default and is never written by the adapter, so a decoded event without tag 3
     * reports RESET_TRIGGER_UNSPECIFIED.
     */
    RESET_TRIGGER_UNSPECIFIED(0),
    MANUAL(1),
    LIVEMODE_READER_CONNECTED(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ResetTrigger> = object : EnumAdapter<ResetTrigger>(
        ResetTrigger::class,
        Syntax.PROTO_3,
        RESET_TRIGGER_UNSPECIFIED
      ) {
        // The adapter maps wire numbers through fromValue. A null result is reported as
        // EnumConstantNotFoundException, which decode catches.
        override fun fromValue(`value`: Int): ResetTrigger? = ResetTrigger.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ResetTrigger? = when (value) {
        0 -> RESET_TRIGGER_UNSPECIFIED
        1 -> MANUAL
        2 -> LIVEMODE_READER_CONNECTED
        else -> null
      }
    }
  }

  /**
   * The simulated offline mode setting.
   */
  public enum class SimulatedOfflineMode(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * SIMULATED_OFFLINE_MODE_INVALID is the proto3 zero value and is used both as the default and
     * as the marker for an omitted field.
     */
    SIMULATED_OFFLINE_MODE_INVALID(0),
    DISABLED(1),
    OFFLINE_IMMEDIATE(2),
    OFFLINE_TIMEOUT(3),
    OFFLINE_INTERMITTENT(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SimulatedOfflineMode> = object : EnumAdapter<SimulatedOfflineMode>(
        SimulatedOfflineMode::class,
        Syntax.PROTO_3,
        SIMULATED_OFFLINE_MODE_INVALID
      ) {
        override fun fromValue(`value`: Int): SimulatedOfflineMode? =
            SimulatedOfflineMode.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): SimulatedOfflineMode? = when (value) {
        // Numbers outside 0..4 give null, which leads decode to keep the raw number as an unknown
        // field.
        0 -> SIMULATED_OFFLINE_MODE_INVALID
        1 -> DISABLED
        2 -> OFFLINE_IMMEDIATE
        3 -> OFFLINE_TIMEOUT
        4 -> OFFLINE_INTERMITTENT
        else -> null
      }
    }
  }

  // The adapter encodes the message as a length-delimited field and is tied to the type URL and
  // proto file named below.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SimulatedOfflineModeEvent> = object :
        ProtoAdapter<SimulatedOfflineModeEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SimulatedOfflineModeEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      public override fun encodedSize(`value`: SimulatedOfflineModeEvent): Int {
        // The size begins with the raw unknown bytes and adds each field under the same conditions
        // that encode uses, so the two must be changed together. For example, sdk_offline_mode =
        // DISABLED alone adds a one-byte key plus a one-byte varint, for a total of 2.
        var size = value.unknownFields.size
        if (value.sdk_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID)
            size += SimulatedOfflineMode.ADAPTER.encodedSizeWithTag(1, value.sdk_offline_mode)
        if (value.reader_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID)
            size += SimulatedOfflineMode.ADAPTER.encodedSizeWithTag(2, value.reader_offline_mode)
        if (value.reset_trigger != ResetTrigger.RESET_TRIGGER_UNSPECIFIED) size +=
            ResetTrigger.ADAPTER.encodedSizeWithTag(3, value.reset_trigger)
        // No condition is needed here, because INT64 reports size 0 for a null value, while any
        // non-null value, including 0, is counted.
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.duration_ms)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: SimulatedOfflineModeEvent): Unit {
        if (value.sdk_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID)
            SimulatedOfflineMode.ADAPTER.encodeWithTag(writer, 1, value.sdk_offline_mode)
        if (value.reader_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID)
            SimulatedOfflineMode.ADAPTER.encodeWithTag(writer, 2, value.reader_offline_mode)
        if (value.reset_trigger != ResetTrigger.RESET_TRIGGER_UNSPECIFIED)
            ResetTrigger.ADAPTER.encodeWithTag(writer, 3, value.reset_trigger)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.duration_ms)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to the forward encoder, giving the same byte layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: SimulatedOfflineModeEvent): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.duration_ms)
        if (value.reset_trigger != ResetTrigger.RESET_TRIGGER_UNSPECIFIED)
            ResetTrigger.ADAPTER.encodeWithTag(writer, 3, value.reset_trigger)
        if (value.reader_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID)
            SimulatedOfflineMode.ADAPTER.encodeWithTag(writer, 2, value.reader_offline_mode)
        if (value.sdk_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID)
            SimulatedOfflineMode.ADAPTER.encodeWithTag(writer, 1, value.sdk_offline_mode)
      }

      // Each local starts at the constructor default, so a tag missing from the input leaves that
      // field at its zero or null value. If a tag repeats, the last occurrence wins.
      public override fun decode(reader: ProtoReader): SimulatedOfflineModeEvent {
        var sdk_offline_mode: SimulatedOfflineMode = SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID
        var reader_offline_mode: SimulatedOfflineMode = SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID
        var reset_trigger: ResetTrigger = ResetTrigger.RESET_TRIGGER_UNSPECIFIED
        var duration_ms: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number outside the known constants leaves the field at its default and
            // records the raw value as a varint unknown field, so re-encoding keeps it under tag
            // 1.
            1 -> try {
              sdk_offline_mode = SimulatedOfflineMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              reader_offline_mode = SimulatedOfflineMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              reset_trigger = ResetTrigger.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The duration is set only when tag 4 is present, so an absent tag decodes to null
            // rather than 0.
            4 -> duration_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The value returned by forEachTag holds the bytes of every unrecognised tag, together
        // with the enum values added through addUnknownField.
        return SimulatedOfflineModeEvent(
          sdk_offline_mode = sdk_offline_mode,
          reader_offline_mode = reader_offline_mode,
          reset_trigger = reset_trigger,
          duration_ms = duration_ms,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all four typed fields are kept unchanged.
      public override fun redact(`value`: SimulatedOfflineModeEvent): SimulatedOfflineModeEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a new Builder and builds it, e.g. build { reset_trigger =
     * ResetTrigger.MANUAL }.
     */
    public fun build(body: Builder.() -> Unit): SimulatedOfflineModeEvent = Builder().apply(body).build()
  }
}

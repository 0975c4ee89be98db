/*
 * Represents an event record as a proto3 oneof: at most one of five nested event messages, tagged
 * 1 to 5, may be set. The Builder's setters clear the other four members whenever one is assigned,
 * so callers who use those setters pass the constructor's check at build(). Each member is
 * serialised by its own type's ADAPTER, which writes nothing for a null member. An EventData with
 * no member set therefore encodes to just its unknown bytes. Redaction recurses into whichever
 * member is present.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class EventData(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent#ADAPTER",
    oneofName = "event",
    schemaIndex = 0,
  )
  @JvmField
  val event: com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.IncompleteSdkCommandEvent#ADAPTER",
    oneofName = "event",
    schemaIndex = 1,
  )
  @JvmField
  val incomplete_sdk_command_event: IncompleteSdkCommandEvent? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SdkInitializationEvent#ADAPTER",
    oneofName = "event",
    schemaIndex = 2,
  )
  @JvmField
  val sdk_initialization_event: SdkInitializationEvent? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent#ADAPTER",
    oneofName = "event",
    schemaIndex = 3,
  )
  @JvmField
  val simulated_offline_mode_event: SimulatedOfflineModeEvent? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.FirmwareStackTraceEvent#ADAPTER",
    oneofName = "event",
    schemaIndex = 4,
  )
  @JvmField
  val firmware_stack_trace_event: FirmwareStackTraceEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventData, EventData.Builder>(ADAPTER, unknownFields) {
  // Enforces the oneof rule in the constructor, so it runs on every path that creates an instance:
  // direct construction, copy, build and decode. All five members being null is allowed and means
  // no event is set.
  init {
    require(countNonNull(event, incomplete_sdk_command_event, sdk_initialization_event, simulated_offline_mode_event, firmware_stack_trace_event) <= 1) {
      "At most one of event, incomplete_sdk_command_event, sdk_initialization_event, simulated_offline_mode_event, firmware_stack_trace_event may be non-null"
    }
  }

  // Copies all five members, of which at most one is non-null, so the builder starts in a state
  // that build() accepts.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.incomplete_sdk_command_event = incomplete_sdk_command_event
    builder.sdk_initialization_event = sdk_initialization_event
    builder.simulated_offline_mode_event = simulated_offline_mode_event
    builder.firmware_stack_trace_event = firmware_stack_trace_event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown bytes first, then each member with its own equals. Since only one member
  // can be set, two instances holding different kinds of event are never equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventData) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (incomplete_sdk_command_event != other.incomplete_sdk_command_event) return false
    if (sdk_initialization_event != other.sdk_initialization_event) return false
    if (simulated_offline_mode_event != other.simulated_offline_mode_event) return false
    if (firmware_stack_trace_event != other.firmware_stack_trace_event) return false
    return true
  }

  // Folds each member's hash in tag order on top of the unknown-bytes hash, using 0 for a null
  // member. The result is cached in the base class's slot unless it is 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (incomplete_sdk_command_event?.hashCode() ?: 0)
      result = result * 37 + (sdk_initialization_event?.hashCode() ?: 0)
      result = result * 37 + (simulated_offline_mode_event?.hashCode() ?: 0)
      result = result * 37 + (firmware_stack_trace_event?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null member, and unknown bytes are not shown, so an instance with nothing
  // set prints as EventData{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (incomplete_sdk_command_event != null) result += """incomplete_sdk_command_event=$incomplete_sdk_command_event"""
    if (sdk_initialization_event != null) result += """sdk_initialization_event=$sdk_initialization_event"""
    if (simulated_offline_mode_event != null) result += """simulated_offline_mode_event=$simulated_offline_mode_event"""
    if (firmware_stack_trace_event != null) result += """firmware_stack_trace_event=$firmware_stack_trace_event"""
    return result.joinToString(prefix = "EventData{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value. To switch which member is set, the caller
  // must also pass null for the old one; for example, copy(sdk_initialization_event = x) on an
  // instance whose event is already set leaves two members non-null and throws
  // IllegalArgumentException.
  fun copy(
    event: com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent? = this.event,
    incomplete_sdk_command_event: IncompleteSdkCommandEvent? = this.incomplete_sdk_command_event,
    sdk_initialization_event: SdkInitializationEvent? = this.sdk_initialization_event,
    simulated_offline_mode_event: SimulatedOfflineModeEvent? = this.simulated_offline_mode_event,
    firmware_stack_trace_event: FirmwareStackTraceEvent? = this.firmware_stack_trace_event,
    unknownFields: ByteString = this.unknownFields,
  ): EventData = EventData(event, incomplete_sdk_command_event, sdk_initialization_event, simulated_offline_mode_event, firmware_stack_trace_event, unknownFields)

  // The fields are public JvmFields. Assigning them directly skips the clearing done by the setter
  // methods and can leave several members set, which build() then rejects.
  class Builder : Message.Builder<EventData, Builder>() {
    @JvmField
    var event: com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent? = null

    @JvmField
    var incomplete_sdk_command_event: IncompleteSdkCommandEvent? = null

    @JvmField
    var sdk_initialization_event: SdkInitializationEvent? = null

    @JvmField
    var simulated_offline_mode_event: SimulatedOfflineModeEvent? = null

    @JvmField
    var firmware_stack_trace_event: FirmwareStackTraceEvent? = null

    // Sets event and nulls the other four, keeping the one-member rule, as every setter below does
    // in the same pattern. Passing null therefore clears every member.
    fun event(event: com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent?): Builder {
      this.event = event
      this.incomplete_sdk_command_event = null
      this.sdk_initialization_event = null
      this.simulated_offline_mode_event = null
      this.firmware_stack_trace_event = null
      return this
    }

    fun incomplete_sdk_command_event(incomplete_sdk_command_event: IncompleteSdkCommandEvent?): Builder {
      this.incomplete_sdk_command_event = incomplete_sdk_command_event
      this.event = null
      this.sdk_initialization_event = null
      this.simulated_offline_mode_event = null
      this.firmware_stack_trace_event = null
      return this
    }

    fun sdk_initialization_event(sdk_initialization_event: SdkInitializationEvent?): Builder {
      this.sdk_initialization_event = sdk_initialization_event
      this.event = null
      this.incomplete_sdk_command_event = null
      this.simulated_offline_mode_event = null
      this.firmware_stack_trace_event = null
      return this
    }

    fun simulated_offline_mode_event(simulated_offline_mode_event: SimulatedOfflineModeEvent?): Builder {
      this.simulated_offline_mode_event = simulated_offline_mode_event
      this.event = null
      this.incomplete_sdk_command_event = null
      this.sdk_initialization_event = null
      this.firmware_stack_trace_event = null
      return this
    }

    fun firmware_stack_trace_event(firmware_stack_trace_event: FirmwareStackTraceEvent?): Builder {
      this.firmware_stack_trace_event = firmware_stack_trace_event
      this.event = null
      this.incomplete_sdk_command_event = null
      this.sdk_initialization_event = null
      this.simulated_offline_mode_event = null
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied in
    // by newBuilder, so they survive a round trip through the builder.
    override fun build(): EventData = EventData(
      event = event,
      incomplete_sdk_command_event = incomplete_sdk_command_event,
      sdk_initialization_event = sdk_initialization_event,
      simulated_offline_mode_event = simulated_offline_mode_event,
      firmware_stack_trace_event = firmware_stack_trace_event,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EventData> = object : ProtoAdapter<EventData>(
      FieldEncoding.LENGTH_DELIMITED,
      EventData::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/observability_data.proto"
    ) {
      // Sums the member sizes without branching, because encodedSizeWithTag returns 0 for a null
      // value. The total must match the bytes that encode writes.
      override fun encodedSize(`value`: EventData): Int {
        var size = value.unknownFields.size
        size += com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent.ADAPTER.encodedSizeWithTag(1, value.event)
        size += IncompleteSdkCommandEvent.ADAPTER.encodedSizeWithTag(2, value.incomplete_sdk_command_event)
        size += SdkInitializationEvent.ADAPTER.encodedSizeWithTag(3, value.sdk_initialization_event)
        size += SimulatedOfflineModeEvent.ADAPTER.encodedSizeWithTag(4, value.simulated_offline_mode_event)
        size += FirmwareStackTraceEvent.ADAPTER.encodedSizeWithTag(5, value.firmware_stack_trace_event)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EventData) {
        com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent.ADAPTER.encodeWithTag(writer, 1, value.event)
        IncompleteSdkCommandEvent.ADAPTER.encodeWithTag(writer, 2, value.incomplete_sdk_command_event)
        SdkInitializationEvent.ADAPTER.encodeWithTag(writer, 3, value.sdk_initialization_event)
        SimulatedOfflineModeEvent.ADAPTER.encodeWithTag(writer, 4, value.simulated_offline_mode_event)
        FirmwareStackTraceEvent.ADAPTER.encodeWithTag(writer, 5, value.firmware_stack_trace_event)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in descending tag order with the unknown bytes first, because the reverse writer
      // prepends. The finished buffer then reads tags 1 to 5 followed by the unknown bytes, like
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: EventData) {
        writer.writeBytes(value.unknownFields)
        FirmwareStackTraceEvent.ADAPTER.encodeWithTag(writer, 5, value.firmware_stack_trace_event)
        SimulatedOfflineModeEvent.ADAPTER.encodeWithTag(writer, 4, value.simulated_offline_mode_event)
        SdkInitializationEvent.ADAPTER.encodeWithTag(writer, 3, value.sdk_initialization_event)
        IncompleteSdkCommandEvent.ADAPTER.encodeWithTag(writer, 2, value.incomplete_sdk_command_event)
        com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent.ADAPTER.encodeWithTag(writer, 1, value.event)
      }

      override fun decode(reader: ProtoReader): EventData {
        var event: com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent? = null
        var incomplete_sdk_command_event: IncompleteSdkCommandEvent? = null
        var sdk_initialization_event: SdkInitializationEvent? = null
        var simulated_offline_mode_event: SimulatedOfflineModeEvent? = null
        var firmware_stack_trace_event: FirmwareStackTraceEvent? = null
        // Each known tag decodes a full nested message through that type's adapter. Any other tag
        // is kept as unknown bytes in the value returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent.ADAPTER.decode(reader)
            2 -> incomplete_sdk_command_event = IncompleteSdkCommandEvent.ADAPTER.decode(reader)
            3 -> sdk_initialization_event = SdkInitializationEvent.ADAPTER.decode(reader)
            4 -> simulated_offline_mode_event = SimulatedOfflineModeEvent.ADAPTER.decode(reader)
            5 -> firmware_stack_trace_event = FirmwareStackTraceEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventData(
          event = event,
          incomplete_sdk_command_event = incomplete_sdk_command_event,
          sdk_initialization_event = sdk_initialization_event,
          simulated_offline_mode_event = simulated_offline_mode_event,
          firmware_stack_trace_event = firmware_stack_trace_event,
          unknownFields = unknownFields
        )
      }

      // Each member that is present goes through its own adapter's redact, so redaction reaches
      // into nested fields, while null members stay null. The outer unknown bytes are dropped.
      override fun redact(`value`: EventData): EventData = value.copy(
        event = value.event?.let(com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent.ADAPTER::redact),
        incomplete_sdk_command_event = value.incomplete_sdk_command_event?.let(IncompleteSdkCommandEvent.ADAPTER::redact),
        sdk_initialization_event = value.sdk_initialization_event?.let(SdkInitializationEvent.ADAPTER::redact),
        simulated_offline_mode_event = value.simulated_offline_mode_event?.let(SimulatedOfflineModeEvent.ADAPTER::redact),
        firmware_stack_trace_event = value.firmware_stack_trace_event?.let(FirmwareStackTraceEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

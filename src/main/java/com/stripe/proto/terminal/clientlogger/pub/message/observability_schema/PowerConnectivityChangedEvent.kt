/*
 * Holds an immutable proto3 message with a single enum field that reports whether power is
 * connected, and keeps any wire bytes it did not recognise. The companion ADAPTER encodes and
 * decodes the message, and hands field 1 to the nested enum's own adapter. Builder, newBuilder and
 * copy move values between the immutable message and a mutable form. The default
 * UNKNOWN_CONNECTIVITY is never written to the wire, so decoding a message where field 1 is absent
 * gives back that same default. Unknown fields survive a decode and re-encode, but redact drops
 * them.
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
import kotlin.jvm.JvmStatic
import okio.ByteString

public class PowerConnectivityChangedEvent(
  @WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PowerConnectivityChangedEvent${'$'}PowerConnectivity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "powerConnectivity",
    schemaIndex = 0
  )
  public val power_connectivity: PowerConnectivity = PowerConnectivity.UNKNOWN_CONNECTIVITY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PowerConnectivityChangedEvent, PowerConnectivityChangedEvent.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.power_connectivity = power_connectivity
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality includes the kept unknown bytes, so two events with the same connectivity but
   * different unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PowerConnectivityChangedEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (power_connectivity != other.power_connectivity) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + power_connectivity.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """power_connectivity=$power_connectivity"""
    return result.joinToString(prefix = "PowerConnectivityChangedEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    power_connectivity: PowerConnectivity = this.power_connectivity,
    unknownFields: ByteString = this.unknownFields,
  ): PowerConnectivityChangedEvent =
      PowerConnectivityChangedEvent(power_connectivity, unknownFields)

  public enum class PowerConnectivity(
    override val `value`: Int,
  ) : WireEnum {
    // Value 0 is the proto3 default, so OMIT_IDENTITY on field 1 means this constant is left out
    // when encoding.
    UNKNOWN_CONNECTIVITY(0),
    CONNECTED(1),
    DISCONNECTED(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PowerConnectivity> = object :
          EnumAdapter<PowerConnectivity>(
          PowerConnectivity::class,
          Syntax.PROTO_3,
          UNKNOWN_CONNECTIVITY
      ) {
        // A null result from fromValue makes EnumAdapter throw EnumConstantNotFoundException,
        // which the message decoder catches.
        override fun fromValue(`value`: Int): PowerConnectivity? = PowerConnectivity.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): PowerConnectivity? = when (value) {
        0 -> UNKNOWN_CONNECTIVITY
        1 -> CONNECTED
        2 -> DISCONNECTED
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PowerConnectivityChangedEvent> = object :
        ProtoAdapter<PowerConnectivityChangedEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      PowerConnectivityChangedEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.PowerConnectivityChangedEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Must match exactly what encode writes: for CONNECTED this is the unknown bytes plus 2, one
      // key byte (tag 1, varint, giving 8) and one value byte.
      override fun encodedSize(`value`: PowerConnectivityChangedEvent): Int {
        var size = value.unknownFields.size
        if (value.power_connectivity != PowerConnectivity.UNKNOWN_CONNECTIVITY) size +=
            PowerConnectivity.ADAPTER.encodedSizeWithTag(1, value.power_connectivity)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PowerConnectivityChangedEvent): Unit {
        if (value.power_connectivity != PowerConnectivity.UNKNOWN_CONNECTIVITY)
            PowerConnectivity.ADAPTER.encodeWithTag(writer, 1, value.power_connectivity)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so writing the unknown bytes first puts
      // them after field 1, the same order the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, `value`: PowerConnectivityChangedEvent): Unit
          {
        writer.writeBytes(value.unknownFields)
        if (value.power_connectivity != PowerConnectivity.UNKNOWN_CONNECTIVITY)
            PowerConnectivity.ADAPTER.encodeWithTag(writer, 1, value.power_connectivity)
      }

      override fun decode(reader: ProtoReader): PowerConnectivityChangedEvent {
        var power_connectivity: PowerConnectivity = PowerConnectivity.UNKNOWN_CONNECTIVITY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> try {
              power_connectivity = PowerConnectivity.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognised number such as 7 is stored as a varint unknown field instead of
              // failing, and power_connectivity keeps its earlier value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PowerConnectivityChangedEvent(
          power_connectivity = power_connectivity,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the connectivity value stays in the redacted copy.
      override fun redact(`value`: PowerConnectivityChangedEvent): PowerConnectivityChangedEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs block on a fresh Builder, whose fields start at their defaults, and then builds the
     * message.
     */
    public inline fun build(block: Builder.() -> Unit): PowerConnectivityChangedEvent =
        Builder().apply(block).build()
  }

  public class Builder : Message.Builder<PowerConnectivityChangedEvent, Builder>() {
    public var power_connectivity: PowerConnectivity = PowerConnectivity.UNKNOWN_CONNECTIVITY

    public fun power_connectivity(power_connectivity: PowerConnectivity): Builder = apply {
      this.power_connectivity = power_connectivity
    }

    /**
     * buildUnknownFields supplies whatever unknown bytes were copied in by newBuilder or added
     * directly.
     */
    override fun build(): PowerConnectivityChangedEvent =
        PowerConnectivityChangedEvent(power_connectivity, buildUnknownFields())
  }
}

/*
 * Models a proto3 message that holds a single enum field naming a navigation destination, along
 * with any unknown fields read from the wire. Instances are immutable: newBuilder, copy or the
 * build DSL create changed copies, and the companion ADAPTER sizes, encodes, decodes and redacts
 * them. The default UNKNOWN_NAVIGATION_DESTINATION (wire value 0) is never written, so an event
 * left at the default encodes to only its unknown-field bytes. A destination number that this enum
 * does not know is kept as an unknown varint field, so it survives decoding and re-encoding.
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
import java.io.IOException

/**
 * Navigation event data.
 */
public class NavigationEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NavigationEvent${'$'}Destination#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val destination: Destination = Destination.UNKNOWN_NAVIGATION_DESTINATION,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NavigationEvent, NavigationEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the destination and the preserved unknown bytes, so calling build() on an
   * untouched builder gives an event equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.destination = destination
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationEvent) return false
    // Unknown fields count toward equality, so two events with the same destination but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    return destination == other.destination
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
    // really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + destination.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """destination=$destination"""
    return result.joinToString(prefix = "NavigationEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(destination: Destination = this.destination, unknownFields: ByteString =
      this.unknownFields): NavigationEvent = NavigationEvent(destination, unknownFields)

  public class Builder : Message.Builder<NavigationEvent, Builder>() {
    @JvmField
    public var destination: Destination = Destination.UNKNOWN_NAVIGATION_DESTINATION

    public fun destination(destination: Destination): Builder = apply {
      this.destination = destination
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, including the bytes
    // copied over by newBuilder.
    public override fun build(): NavigationEvent = NavigationEvent(destination, buildUnknownFields())
  }

  public enum class Destination(
    public override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_NAVIGATION_DESTINATION(0),
    REDIRECT(1),
    HOME(2),
    ADMIN(3),
    REGISTRATION(4),
    TRANSACTION(5),
    WIFI(6),
    LOCALE(7),
    DEBUG(8),
    DIAGNOSTICS(9),
    OOBE(10),
    UPDATER(11),
    BOOT(12),
    POP_BACK_STACK(13),
    FORM(14),
    BARCODE_SCANNER(15),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Destination> = object : EnumAdapter<Destination>(
        Destination::class, Syntax.PROTO_3, UNKNOWN_NAVIGATION_DESTINATION
      ) {
        override fun fromValue(`value`: Int): Destination? = Destination.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Destination? = when (value) {
        0 -> UNKNOWN_NAVIGATION_DESTINATION
        1 -> REDIRECT
        2 -> HOME
        3 -> ADMIN
        4 -> REGISTRATION
        5 -> TRANSACTION
        6 -> WIFI
        7 -> LOCALE
        8 -> DEBUG
        9 -> DIAGNOSTICS
        10 -> OOBE
        11 -> UPDATER
        12 -> BOOT
        13 -> POP_BACK_STACK
        14 -> FORM
        15 -> BARCODE_SCANNER
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NavigationEvent> = object : ProtoAdapter<NavigationEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      NavigationEvent::class,
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.NavigationEvent",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      public override fun encodedSize(`value`: NavigationEvent): Int {
        var size = value.unknownFields.size
        // Must skip the default exactly as encode does, or the reported size would not match the
        // bytes written.
        if (value.destination != Destination.UNKNOWN_NAVIGATION_DESTINATION) {
          size += Destination.ADAPTER.encodedSizeWithTag(1, value.destination)
        }
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: NavigationEvent) {
        if (value.destination != Destination.UNKNOWN_NAVIGATION_DESTINATION) {
          Destination.ADAPTER.encodeWithTag(writer, 1, value.destination)
        }
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: NavigationEvent) {
        // The reverse writer builds its output from the end, so writing unknown fields first
        // places them after field 1, the same order the forward encode produces.
        writer.writeBytes(value.unknownFields)
        if (value.destination != Destination.UNKNOWN_NAVIGATION_DESTINATION) {
          Destination.ADAPTER.encodeWithTag(writer, 1, value.destination)
        }
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): NavigationEvent {
        // Starts at the default, so a message with no tag 1 decodes as
        // UNKNOWN_NAVIGATION_DESTINATION.
        var destination: Destination = Destination.UNKNOWN_NAVIGATION_DESTINATION
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last recognized value wins. For example, value
            // 20 is not in the enum, so destination stays unchanged and 20 is stored as an unknown
            // varint under tag 1.
            1 -> try {
              destination = Destination.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return NavigationEvent(destination, unknownFields)
      }

      // Only the unknown fields are dropped; the destination is kept as it is.
      public override fun redact(`value`: NavigationEvent): NavigationEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a new Builder, so any property it leaves unset keeps its default.
     */
    public fun build(body: Builder.() -> Unit): NavigationEvent = Builder().apply(body).build()
  }
}

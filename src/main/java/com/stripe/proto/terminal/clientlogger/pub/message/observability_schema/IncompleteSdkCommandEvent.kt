/*
 * Wraps one proto3 string naming the command the terminal SDK was executing, and converts it to
 * and from wire bytes through ADAPTER. Values are immutable; copy, or newBuilder followed by
 * Builder.build, produces changed instances. An empty command is never written and decodes back as
 * an empty string. Tags other than 1 are kept as unknownFields and written out again after the
 * command.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class IncompleteSdkCommandEvent(
  /**
   * command is the command type that terminal SDK was executing
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val command: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IncompleteSdkCommandEvent, IncompleteSdkCommandEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes into the Builder as well, so a message rebuilt without changes still
   * equals the original.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.command = command
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IncompleteSdkCommandEvent) return false
    // Unknown bytes are compared before the command, so identical commands with different
    // unrecognised fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (command != other.command) return false
    return true
  }

  /**
   * Zero means not yet cached in the inherited hashCode field, so a result of exactly zero is
   * recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + command.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """command=${sanitize(command)}"""
    return result.joinToString(
      separator = ", ",
      prefix = "IncompleteSdkCommandEvent{",
      postfix = "}",
    )
  }

  public fun copy(command: String = this.command, unknownFields: ByteString = this.unknownFields):
      IncompleteSdkCommandEvent = IncompleteSdkCommandEvent(command, unknownFields)

  public class Builder : Message.Builder<IncompleteSdkCommandEvent, Builder>() {
    @JvmField
    public var command: String = ""

    /**
     * command is the command type that terminal SDK was executing
     */
    public fun command(command: String): Builder = apply {
      this.command = command
    }

    // An unset command builds as an empty string, which encode then omits.
    public override fun build(): IncompleteSdkCommandEvent = IncompleteSdkCommandEvent(
      command = command,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IncompleteSdkCommandEvent> = object :
        ProtoAdapter<IncompleteSdkCommandEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      IncompleteSdkCommandEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.IncompleteSdkCommandEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // For command "abc" this is 1 tag byte, 1 length byte and 3 data bytes, giving 5 plus the
      // unknown bytes. An empty command adds 0, matching encode.
      public override fun encodedSize(`value`: IncompleteSdkCommandEvent): Int {
        var size = value.unknownFields.size
        if (value.command != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.command)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IncompleteSdkCommandEvent) {
        if (value.command != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes are written first here in order to end
      // up after the command, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: IncompleteSdkCommandEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.command != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command)
      }

      public override fun decode(reader: ProtoReader): IncompleteSdkCommandEvent {
        var command: String = ""
        // If tag 1 appears more than once, the last value wins. Other tags are read as raw bytes
        // and returned as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> command = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IncompleteSdkCommandEvent(
          command = command,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; command is not marked redacted, so it stays in the
      // result.
      public override fun redact(`value`: IncompleteSdkCommandEvent): IncompleteSdkCommandEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The command stays empty unless the lambda sets it.
     */
    public inline fun build(body: Builder.() -> Unit): IncompleteSdkCommandEvent =
        Builder().apply(body).build()
  }
}

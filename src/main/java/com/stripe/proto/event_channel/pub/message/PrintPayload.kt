/*
 * Wraps one optional PrintContent message under tag 1 and converts it to and from protobuf bytes
 * through the companion ADAPTER, which hands nested work to PrintContent.ADAPTER. Null content
 * means the field is absent: it is skipped when sizing, encoding and printing, and decoding leaves
 * it null when tag 1 never appears. Unrecognised field bytes are carried through decode,
 * newBuilder and copy, and they count toward equality and the cached hash.
 */
package com.stripe.proto.event_channel.pub.message

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent
import okio.ByteString

public class PrintPayload(
  @field:WireField(
    tag = 1,
    adapter =
        "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val content: PrintContent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintPayload, PrintPayload.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.content = content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintPayload) return false
    if (unknownFields != other.unknownFields) return false
    if (content != other.content) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null content contributes 0, so the hash stays defined when the field is absent.
      result = result * 37 + (content?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are printed, so a message with no content prints as PrintPayload{}.
    if (content != null) result += """content=$content"""
    return result.joinToString(prefix = "PrintPayload{", separator = ", ", postfix = "}")
  }

  public fun copy(content: PrintContent? = this.content, unknownFields: ByteString =
      this.unknownFields): PrintPayload = PrintPayload(content, unknownFields)

  public class Builder : Message.Builder<PrintPayload, Builder>() {
    @JvmField
    public var content: PrintContent? = null

    public fun content(content: PrintContent?): Builder {
      this.content = content
      return this
    }

    public override fun build(): PrintPayload = PrintPayload(content, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintPayload> = object :
        ProtoAdapter<PrintPayload>(FieldEncoding.LENGTH_DELIMITED, PrintPayload::class,
            "type.googleapis.com/com.stripe.event_channel.pub.message.PrintPayload", Syntax.PROTO_3,
            null, "uppsala/src/main/proto/com/stripe/event_channel/pub/message/commands.proto") {
      public override fun encodedSize(`value`: PrintPayload): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag and length prefix as well as the nested bytes; absent
        // content adds nothing.
        if (value.content != null) size += PrintContent.ADAPTER.encodedSizeWithTag(1, value.content)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrintPayload) {
        if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer prepends, which leaves them after field
      // 1 in the final output, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: PrintPayload) {
        writer.writeBytes(value.unknownFields)
        if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
      }

      public override fun decode(reader: ProtoReader): PrintPayload {
        var content: PrintContent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 replaces the previously decoded content rather than merging
            // with it.
            1 -> content = PrintContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintPayload(content, unknownFields)
      }

      // Content is redacted through its own adapter, so PrintContent's redaction rules apply to
      // the nested message; unknown bytes are dropped, and null content stays null.
      public override fun redact(`value`: PrintPayload): PrintPayload = value.copy(
          content = value.content?.let(PrintContent.ADAPTER::redact), unknownFields =
          ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then builds it, e.g. build { content = someContent }.
     */
    public fun build(body: Builder.() -> Unit): PrintPayload {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

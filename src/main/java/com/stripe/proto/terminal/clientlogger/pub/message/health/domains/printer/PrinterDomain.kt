/*
 * Defines an immutable protobuf message that wraps an optional PrintContentScope under tag 1, in
 * the oneof "scope". Changes go through Builder or copy, which create new instances. The companion
 * ADAPTER handles size, encode, decode and redact by delegating the nested value to
 * PrintContentScope.ADAPTER. Unrecognised tags survive a decode and re-encode as unknownFields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.printer

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * print_content is the only member of oneof "scope". A null value means no scope is set, and
 * nothing is written for tag 1.
 */
class PrinterDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.printer.PrintContentScope#ADAPTER",
    oneofName = "scope",
    jsonName = "printContent",
    schemaIndex = 0,
  )
  @JvmField
  public val print_content: PrintContentScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrinterDomain, PrinterDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over the field and the unknown bytes, so an unchanged builder rebuilds an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.print_content = print_content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so messages that differ only in unrecognised tags are
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrinterDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (print_content != other.print_content) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed. With unknown-field hash
   * h and a content hash c, the result is h*37+c.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (print_content?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An unset field is omitted, so an empty message prints as "PrinterDomain{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (print_content != null) result += """print_content=$print_content"""
    return result.joinToString(prefix = "PrinterDomain{", separator = ", ", postfix = "}")
  }

  public fun copy(print_content: PrintContentScope? = this.print_content, unknownFields: ByteString = this.unknownFields): PrinterDomain =
      PrinterDomain(print_content, unknownFields)

  public class Builder : Message.Builder<PrinterDomain, Builder>() {
    @JvmField
    public var print_content: PrintContentScope? = null

    public fun print_content(print_content: PrintContentScope?): Builder {
      this.print_content = print_content
      return this
    }

    // Unknown bytes come from buildUnknownFields, which includes anything copied in by newBuilder.
    override fun build(): PrinterDomain {
      return PrinterDomain(
        print_content = print_content,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrinterDomain> = object : ProtoAdapter<PrinterDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrinterDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.printer.PrinterDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/printer/printer_health.proto"
    ) {
      // A null print_content adds 0 bytes, so an empty message's size equals its unknown-field
      // size.
      override fun encodedSize(value: PrinterDomain): Int {
        var size = value.unknownFields.size
        size += PrintContentScope.ADAPTER.encodedSizeWithTag(1, value.print_content)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PrinterDomain) {
        PrintContentScope.ADAPTER.encodeWithTag(writer, 1, value.print_content)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills back to front, so writing unknown bytes first puts them after tag
      // 1. This matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PrinterDomain) {
        writer.writeBytes(value.unknownFields)
        PrintContentScope.ADAPTER.encodeWithTag(writer, 1, value.print_content)
      }

      // A repeated tag 1 overwrites the earlier value, so only the last occurrence is kept. Any
      // other tag goes to unknownFields.
      override fun decode(reader: ProtoReader): PrinterDomain {
        var print_content: PrintContentScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> print_content = PrintContentScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrinterDomain(
          print_content = print_content,
          unknownFields = unknownFields
        )
      }

      // Drops unknown bytes and redacts a present PrintContentScope, which in turn redacts its
      // Timer.
      override fun redact(value: PrinterDomain): PrinterDomain = value.copy(
        print_content = value.print_content?.let(PrintContentScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the body lambda on a new Builder and returns the built message.
     */
    public fun build(body: Builder.() -> Unit): PrinterDomain {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

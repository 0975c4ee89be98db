/*
 * Defines an immutable protobuf message with one optional field: a Timer under tag 1, inside the
 * oneof "event". Callers change it only through Builder or copy, which create new instances. The
 * companion ADAPTER sizes, encodes, decodes and redacts it, and delegates the nested field to
 * Timer.ADAPTER. Tags it does not recognise are kept as unknownFields through decode and
 * re-encode.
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
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

/**
 * print_bitmap is the only member of oneof "event", so a non-null value is the only case that can
 * be set. A null value means the field is absent and is left out of the encoded bytes.
 */
class PrintContentScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    oneofName = "event",
    jsonName = "printBitmap",
    schemaIndex = 0,
  )
  @JvmField
  public val print_bitmap: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintContentScope, PrintContentScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the unknown bytes, so building an untouched builder gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.print_bitmap = print_bitmap
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields as well, so two messages with the same timer but different unrecognised
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintContentScope) return false
    if (unknownFields != other.unknownFields) return false
    if (print_bitmap != other.print_bitmap) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means it has not been computed yet. For example,
   * with a null timer and an unknown-field hash of h, the result is h*37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (print_bitmap?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so an empty message prints as "PrintContentScope{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (print_bitmap != null) result += """print_bitmap=$print_bitmap"""
    return result.joinToString(prefix = "PrintContentScope{", separator = ", ", postfix = "}")
  }

  public fun copy(print_bitmap: Timer? = this.print_bitmap, unknownFields: ByteString = this.unknownFields): PrintContentScope =
      PrintContentScope(print_bitmap, unknownFields)

  public class Builder : Message.Builder<PrintContentScope, Builder>() {
    @JvmField
    public var print_bitmap: Timer? = null

    public fun print_bitmap(print_bitmap: Timer?): Builder {
      this.print_bitmap = print_bitmap
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, including the bytes
    // copied in by newBuilder.
    override fun build(): PrintContentScope {
      return PrintContentScope(
        print_bitmap = print_bitmap,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintContentScope> = object : ProtoAdapter<PrintContentScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintContentScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.printer.PrintContentScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/printer/printer_health.proto"
    ) {
      // For a null print_bitmap, encodedSizeWithTag contributes 0, so an empty message's size is
      // just its unknown bytes.
      override fun encodedSize(value: PrintContentScope): Int {
        var size = value.unknownFields.size
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.print_bitmap)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PrintContentScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.print_bitmap)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so writing the unknown bytes first places them
      // after tag 1. The output matches the forward encode order.
      override fun encode(writer: ReverseProtoWriter, value: PrintContentScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.print_bitmap)
      }

      // If tag 1 appears more than once, each decode overwrites print_bitmap, so the last
      // occurrence is kept. Every other tag is read into unknownFields.
      override fun decode(reader: ProtoReader): PrintContentScope {
        var print_bitmap: Timer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> print_bitmap = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintContentScope(
          print_bitmap = print_bitmap,
          unknownFields = unknownFields
        )
      }

      // Redaction discards all unknown bytes and passes a present timer through Timer's own
      // redact.
      override fun redact(value: PrintContentScope): PrintContentScope = value.copy(
        print_bitmap = value.print_bitmap?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the body lambda to a fresh Builder and builds the result.
     */
    public fun build(body: Builder.() -> Unit): PrintContentScope {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

/*
 * Holds two proto3 string fields, a serial number and a reader serial number, as an immutable Wire
 * message that can be sized, written, read back and redacted. The companion ADAPTER does all of
 * the wire work. Its sizing and both encode paths skip any field equal to the empty default.
 * Decode rebuilds an instance from tags 1 and 2 and keeps every other tag as raw unknown bytes.
 * newBuilder seeds a Builder from an existing message, and copy makes a changed instance directly;
 * both carry the unknown bytes along.
 */
package com.stripe.proto.terminal.clientlogger.pub

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields default to the empty string, which proto3 treats as absent, so a message built with
 * defaults encodes to nothing but the unknown bytes it carries.
 */
class SearchIndices(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val serial_number: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val reader_serial_number: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SearchIndices, SearchIndices.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.serial_number = serial_number
    builder.reader_serial_number = reader_serial_number
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchIndices) return false
    // Unknown bytes take part in equality, so two messages with the same serial numbers differ if
    // one was decoded from input carrying extra tags.
    if (unknownFields != other.unknownFields) return false
    if (serial_number != other.serial_number) return false
    if (reader_serial_number != other.reader_serial_number) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of zero means the hash is not yet computed. The hash folds in unknownFields
    // and then each field, multiplying by 37 at each step, which gives h(unknown)*37*37 +
    // h(serial)*37 + h(reader). A result that is itself zero is computed again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + serial_number.hashCode()
      result = result * 37 + reader_serial_number.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always listed, even when empty, because these strings have no null state.
    result += """serial_number=${sanitize(serial_number)}"""
    result += """reader_serial_number=${sanitize(reader_serial_number)}"""
    return result.joinToString(prefix = "SearchIndices{", separator = ", ", postfix = "}")
  }

  /**
   * The unknown bytes pass through unchanged by default; redact relies on this to clear only them.
   */
  fun copy(
    serial_number: String = this.serial_number,
    reader_serial_number: String = this.reader_serial_number,
    unknownFields: ByteString = this.unknownFields,
  ): SearchIndices = SearchIndices(serial_number, reader_serial_number, unknownFields)

  class Builder : Message.Builder<SearchIndices, Builder>() {
    @JvmField
    var serial_number: String = ""

    @JvmField
    var reader_serial_number: String = ""

    fun serial_number(serial_number: String): Builder {
      this.serial_number = serial_number
      return this
    }

    fun reader_serial_number(reader_serial_number: String): Builder {
      this.reader_serial_number = reader_serial_number
      return this
    }

    override fun build(): SearchIndices = SearchIndices(
      serial_number = serial_number,
      reader_serial_number = reader_serial_number,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared length-delimited, as every message is when nested in another; the type URL and the
     * proto source path are metadata that the methods below do not read.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SearchIndices> = object : ProtoAdapter<SearchIndices>(
      FieldEncoding.LENGTH_DELIMITED,
      SearchIndices::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.SearchIndices",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/search_indices.proto"
    ) {
      override fun encodedSize(`value`: SearchIndices): Int {
        var size = value.unknownFields.size
        // Sizing must match encode byte for byte, so a field is counted only when non-empty. For
        // serial_number "AB" the sum is one key byte (tag 1, length-delimited), one length byte
        // and two data bytes, four in all.
        if (value.serial_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial_number)
        if (value.reader_serial_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reader_serial_number)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SearchIndices) {
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial_number)
        if (value.reader_serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_serial_number)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in reverse order here
      // (unknown bytes, tag 2, tag 1) to produce the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SearchIndices) {
        writer.writeBytes(value.unknownFields)
        if (value.reader_serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_serial_number)
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial_number)
      }

      override fun decode(reader: ProtoReader): SearchIndices {
        var serial_number: String = ""
        var reader_serial_number: String = ""
        // forEachTag reads to the end of the message and returns the bytes of every tag routed to
        // readUnknownField. A repeated tag 1 or 2 overwrites the earlier value, so the last
        // occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> serial_number = ProtoAdapter.STRING.decode(reader)
            2 -> reader_serial_number = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchIndices(
          serial_number = serial_number,
          reader_serial_number = reader_serial_number,
          unknownFields = unknownFields
        )
      }

      // Redaction only strips the unknown bytes; both serial numbers are kept as they are.
      override fun redact(`value`: SearchIndices): SearchIndices = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

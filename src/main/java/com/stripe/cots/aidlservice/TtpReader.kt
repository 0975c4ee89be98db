/*
 * Holds a proto3 message with a device serial string and a simulated flag, plus any unrecognized
 * tags kept as raw bytes. The companion ADAPTER turns instances into bytes and back, and the
 * Builder gathers field values before build() makes the immutable object. Fields left at their
 * defaults ("" and false) are never written, so decoding a message without those tags gives the
 * same defaults back. Unknown fields survive decode, newBuilder and encode, and only redact drops
 * them.
 */
package com.stripe.cots.aidlservice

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
 * Wire message describing the reader device: its serial number and whether it is simulated.
 */
class TtpReader(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val serial: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val isSimulated: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpReader, TtpReader.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried over as well, so newBuilder().build() gives a message equal to this
   * one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.serial = serial
    builder.isSimulated = isSimulated
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in the comparison, so two readers with the same serial and flag
   * differ if one was decoded with extra tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpReader) return false
    if (unknownFields != other.unknownFields) return false
    if (serial != other.serial) return false
    if (isSimulated != other.isSimulated) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a sum that
    // comes out as 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + serial.hashCode()
      result = result * 37 + isSimulated.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """serial=${sanitize(serial)}"""
    result += """isSimulated=$isSimulated"""
    return result.joinToString(prefix = "TtpReader{", separator = ", ", postfix = "}")
  }

  fun copy(
    serial: String = this.serial,
    isSimulated: Boolean = this.isSimulated,
    unknownFields: ByteString = this.unknownFields
  ): TtpReader = TtpReader(serial, isSimulated, unknownFields)

  class Builder : Message.Builder<TtpReader, Builder>() {
    @JvmField
    var serial: String = ""

    @JvmField
    var isSimulated: Boolean = false

    /**
     * @param serial Serial number of the device
     */
    fun serial(serial: String): Builder {
      this.serial = serial
      return this
    }

    /**
     * @param isSimulated Whether the device is simulated (i.e. not a real device)
     */
    fun isSimulated(isSimulated: Boolean): Builder {
      this.isSimulated = isSimulated
      return this
    }

    override fun build(): TtpReader {
      return TtpReader(
        serial = serial,
        isSimulated = isSimulated,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpReader> = object : ProtoAdapter<TtpReader>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpReader::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpReader",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(value: TtpReader): Int {
        var size = value.unknownFields.size
        // Default values add nothing, so TtpReader() with no unknown fields sizes to 0. With
        // serial "AB" and isSimulated true, the serial costs key 1 + length 1 + 2 bytes = 4 and
        // the flag costs key 1 + varint 1 = 2, for 6 in all.
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial)
        if (value.isSimulated != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isSimulated)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpReader) {
        // These conditions mirror encodedSize, so the bytes written match the size reported, and
        // unknown fields go last.
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
        if (value.isSimulated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSimulated)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpReader) {
        // The reverse writer fills its buffer from the end, so the steps run in the opposite order
        // here to leave the same byte layout as the forward encode: serial, then flag, then
        // unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.isSimulated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSimulated)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
      }

      override fun decode(reader: ProtoReader): TtpReader {
        var serial: String = ""
        var isSimulated: Boolean = false
        // Each known tag assigns its local variable, so a tag repeated in the input keeps its last
        // value. Tags missing from the input leave the defaults, and other tags are gathered into
        // the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> serial = ProtoAdapter.STRING.decode(reader)
            2 -> isSimulated = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpReader(
          serial = serial,
          isSimulated = isSimulated,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, and serial is kept because neither field is marked as
      // redacted.
      override fun redact(value: TtpReader): TtpReader = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and then builds, e.g. TtpReader.build { serial = "X"
     * }.
     */
    fun build(body: Builder.() -> Unit): TtpReader {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

/*
 * Represents a proto3 message of barcode scan settings: two repeated fields (scanners, formats)
 * and three scalars (show_controls, enable_light, timeout_ms), with a Wire ProtoAdapter and a
 * Builder. Following proto3 rules, encodedSize and both encode methods skip false booleans and a
 * zero timeout, so these defaults cost no bytes on the wire. decode starts from those same
 * defaults, collects repeated entries into lists, and keeps unrecognized tags and unrecognized
 * enum numbers as unknownFields. encodedSize has to agree with what encode writes. newBuilder,
 * copy and Builder.build all pass the same six values, including the unknown bytes.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class ScanOptions(
  scanners: List<ScannerInfo> = emptyList(),
  formats: List<BarcodeFormat> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "showControls",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val show_controls: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableLight",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val enable_light: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "timeoutMs",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val timeout_ms: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanOptions, ScanOptions.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScannerInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Each element of a REPEATED field is written as its own tag-1 record, and decode appends them
   * in the order they were read.
   */
  public val scanners: List<ScannerInfo> = immutableCopyOf("scanners", scanners)

  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.BarcodeFormat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val formats: List<BarcodeFormat> = immutableCopyOf("formats", formats)

  /**
   * Builder fields are plain public vars, so this copies the current lists and scalars along with
   * the unknown bytes.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    scanners = this@ScanOptions.scanners
    formats = this@ScanOptions.formats
    show_controls = this@ScanOptions.show_controls
    enable_light = this@ScanOptions.enable_light
    timeout_ms = this@ScanOptions.timeout_ms
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanOptions) return false
    // Unknown bytes count toward equality, and the lists compare element by element in order, so
    // the same scanners in a different order are unequal.
    if (unknownFields != other.unknownFields) return false
    if (scanners != other.scanners) return false
    if (formats != other.formats) return false
    if (show_controls != other.show_controls) return false
    if (enable_light != other.enable_light) return false
    if (timeout_ms != other.timeout_ms) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited field after the first computation; each field is
    // folded in with a multiplier of 37 in declaration order.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scanners.hashCode()
      result = result * 37 + formats.hashCode()
      result = result * 37 + show_controls.hashCode()
      result = result * 37 + enable_light.hashCode()
      result = result * 37 + timeout_ms.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, but the scalars always print, so a default instance shows
    // ScanOptions{show_controls=false, enable_light=false, timeout_ms=0}.
    if (scanners.isNotEmpty()) result += """scanners=$scanners"""
    if (formats.isNotEmpty()) result += """formats=$formats"""
    result += """show_controls=$show_controls"""
    result += """enable_light=$enable_light"""
    result += """timeout_ms=$timeout_ms"""
    return result.joinToString(prefix = "ScanOptions{", separator = ", ", postfix = "}")
  }

  public fun copy(
    scanners: List<ScannerInfo> = this.scanners,
    formats: List<BarcodeFormat> = this.formats,
    show_controls: Boolean = this.show_controls,
    enable_light: Boolean = this.enable_light,
    timeout_ms: Long = this.timeout_ms,
    unknownFields: ByteString = this.unknownFields,
  ): ScanOptions = ScanOptions(scanners, formats, show_controls, enable_light, timeout_ms,
      unknownFields)

  public companion object {
    public @JvmField val ADAPTER: ProtoAdapter<ScanOptions> = object : ProtoAdapter<ScanOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanOptions::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanOptions", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // An empty list adds nothing, so a message with all defaults and no unknown fields encodes
      // to zero bytes.
      public override fun encodedSize(value: ScanOptions): Int {
        var size = value.unknownFields.size
        size += ScannerInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.scanners)
        size += BarcodeFormat.ADAPTER.asRepeated().encodedSizeWithTag(2, value.formats)
        if (value.show_controls) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_controls)
        if (value.enable_light) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_light)
        // For example, timeout_ms = 5000 adds 3 bytes: one key byte for tag 5 and two varint
        // bytes, since 5000 fits in 14 bits.
        if (value.timeout_ms != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(5, value.timeout_ms)
        return size
      }

      // Fields are written in ascending tag order, with the preserved unknown bytes appended after
      // the known ones.
      public override fun encode(writer: ProtoWriter, value: ScanOptions) {
        ScannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scanners)
        BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.formats)
        if (value.show_controls) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_controls)
        if (value.enable_light) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_light)
        if (value.timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout_ms)
        writer.writeBytes(value.unknownFields)
      }

      // This mirrors the forward encode in reverse so that a back-to-front writer produces the
      // same ascending tag order.
      public override fun encode(writer: ReverseProtoWriter, value: ScanOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout_ms)
        if (value.enable_light) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_light)
        if (value.show_controls) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_controls)
        BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.formats)
        ScannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scanners)
      }

      public override fun decode(reader: ProtoReader): ScanOptions {
        // Locals start at the proto3 defaults, so any tag missing from the input leaves the
        // matching field at false, 0 or an empty list.
        val scanners = mutableListOf<ScannerInfo>()
        val formats = mutableListOf<BarcodeFormat>()
        var show_controls: Boolean = false
        var enable_light: Boolean = false
        var timeout_ms: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scanners.add(ScannerInfo.ADAPTER.decode(reader))
            // tryDecode appends a recognized enum value to formats. An unrecognized number is
            // stored as a tag-2 varint in unknownFields, so it is missing from formats but is
            // written out again after the known fields on re-encode.
            2 -> try {
              BarcodeFormat.ADAPTER.tryDecode(reader, formats)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // When a scalar tag repeats, the last occurrence wins.
            3 -> show_controls = ProtoAdapter.BOOL.decode(reader)
            4 -> enable_light = ProtoAdapter.BOOL.decode(reader)
            5 -> timeout_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanOptions(
          scanners = scanners,
          formats = formats,
          show_controls = show_controls,
          enable_light = enable_light,
          timeout_ms = timeout_ms,
          unknownFields = unknownFields
        )
      }

      // Only scanners are redacted, element by element through ScannerInfo's adapter; formats and
      // the scalars stay as they are, and the unknown bytes are dropped.
      public override fun redact(value: ScanOptions): ScanOptions = value.copy(
        scanners = value.scanners.redactElements(ScannerInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Runs the lambda on a fresh Builder, so for example build { timeout_ms = 5000 } gives a
    // message with defaults everywhere else.
    public fun build(body: Builder.() -> Unit): ScanOptions = Builder().apply(body).build()
  }

  public class Builder : Message.Builder<ScanOptions, Builder>() {
    @JvmField
    public var scanners: List<ScannerInfo> = emptyList()

    @JvmField
    public var formats: List<BarcodeFormat> = emptyList()

    @JvmField
    public var show_controls: Boolean = false

    @JvmField
    public var enable_light: Boolean = false

    @JvmField
    public var timeout_ms: Long = 0L

    public fun scanners(scanners: List<ScannerInfo>): Builder {
      checkElementsNotNull(scanners)
      this.scanners = scanners
      return this
    }

    public fun formats(formats: List<BarcodeFormat>): Builder {
      checkElementsNotNull(formats)
      this.formats = formats
      return this
    }

    public fun show_controls(show_controls: Boolean): Builder {
      this.show_controls = show_controls
      return this
    }

    public fun enable_light(enable_light: Boolean): Builder {
      this.enable_light = enable_light
      return this
    }

    public fun timeout_ms(timeout_ms: Long): Builder {
      this.timeout_ms = timeout_ms
      return this
    }

    /**
     * Lists are passed to the constructor, which runs them through immutableCopyOf; the unknown
     * bytes come from any addUnknownFields calls, including the one in newBuilder.
     */
    public override fun build(): ScanOptions = ScanOptions(
      scanners = scanners,
      formats = formats,
      show_controls = show_controls,
      enable_light = enable_light,
      timeout_ms = timeout_ms,
      unknownFields = buildUnknownFields()
    )
  }
}

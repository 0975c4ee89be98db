/*
 * Holds a proto3 message that describes a scanner (its type, location, supported barcode formats
 * and a light flag) and converts it to and from protobuf bytes through the Wire library. Instances
 * are immutable; changes go through copy or through newBuilder, which seeds a Builder with every
 * field including unknownFields, after which build creates a new instance. The companion ADAPTER
 * sizes, encodes and decodes the message. It skips scalar fields that hold their default value,
 * and it keeps unrecognized tags and unknown enum numbers as unknownFields so they survive a
 * decode and re-encode.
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
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY are not written when they equal their default (the INVALID
 * constant or false), so a decoded message cannot tell a default value from an absent one.
 */
class ScannerInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScannerType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val type: ScannerType = ScannerType.SCANNER_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.ScannerLocation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val location: ScannerLocation = ScannerLocation.SCANNER_LOCATION_INVALID,
  supported_formats: List<BarcodeFormat> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hasLight",
    schemaIndex = 3,
  )
  @JvmField
  val has_light: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScannerInfo, ScannerInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor argument is copied into an immutable list here, so later changes to the
   * caller's list, such as the decoder's mutable list, do not reach this message.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.BarcodeFormat#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "supportedFormats",
    schemaIndex = 2,
  )
  @JvmField
  val supported_formats: List<BarcodeFormat> = immutableCopyOf("supported_formats", supported_formats)

  /**
   * Copies each field and the preserved unknown bytes, so calling build on the result without
   * changes gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.location = location
    builder.supported_formats = supported_formats
    builder.has_light = has_light
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in the comparison, so two messages with the same declared fields but
   * different preserved bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScannerInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (location != other.location) return false
    if (supported_formats != other.supported_formats) return false
    if (has_light != other.has_light) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really is 0 is recomputed on each call but still gives the same value. Each
   * field is folded in as result * 37 + fieldHash, starting from the unknownFields hash.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + location.hashCode()
      result = result * 37 + supported_formats.hashCode()
      result = result * 37 + has_light.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty supported_formats list is left out and unknownFields are never printed; for example,
   * a default message prints ScannerInfo{type=SCANNER_TYPE_INVALID,
   * location=SCANNER_LOCATION_INVALID, has_light=false}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """location=$location"""
    if (supported_formats.isNotEmpty()) result +=
        """supported_formats=$supported_formats"""
    result += """has_light=$has_light"""
    return result.joinToString(prefix = "ScannerInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the primary constructor, so a replacement supported_formats list is copied into
   * an immutable list again.
   */
  public fun copy(
    type: ScannerType = this.type,
    location: ScannerLocation = this.location,
    supported_formats: List<BarcodeFormat> = this.supported_formats,
    has_light: Boolean = this.has_light,
    unknownFields: ByteString = this.unknownFields,
  ): ScannerInfo =
      ScannerInfo(type, location, supported_formats, has_light, unknownFields)

  /**
   * The defaults match the constructor's, and each setter returns this so calls can be chained.
   */
  public class Builder : Message.Builder<ScannerInfo, Builder>() {
    @JvmField
    public var type: ScannerType = ScannerType.SCANNER_TYPE_INVALID

    @JvmField
    public var location: ScannerLocation = ScannerLocation.SCANNER_LOCATION_INVALID

    // Assigning this field directly bypasses the element check done by the supported_formats
    // setter.
    @JvmField
    public var supported_formats: List<BarcodeFormat> = listOf()

    @JvmField
    public var has_light: Boolean = false

    public fun type(type: ScannerType): Builder {
      this.type = type
      return this
    }

    public fun location(location: ScannerLocation): Builder {
      this.location = location
      return this
    }

    // The elements are checked for nulls before the list is stored.
    public fun supported_formats(supported_formats: List<BarcodeFormat>): Builder {
      checkElementsNotNull(supported_formats)
      this.supported_formats = supported_formats
      return this
    }

    public fun has_light(has_light: Boolean): Builder {
      this.has_light = has_light
      return this
    }

    // unknownFields come from whatever addUnknownFields gathered, for example the bytes passed in
    // by newBuilder.
    public override fun build(): ScannerInfo = ScannerInfo(
      type = type,
      location = location,
      supported_formats = supported_formats,
      has_light = has_light,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Uses length-delimited encoding, so when nested the message is written as a length-prefixed
     * block; the type URL and proto path identify its schema.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ScannerInfo> = object : ProtoAdapter<ScannerInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      ScannerInfo::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.ScannerInfo",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Must add exactly the bytes that encode writes, under the same default checks. The repeated
      // field is added unconditionally because an empty list contributes 0 bytes.
      public override fun encodedSize(`value`: ScannerInfo): Int {
        var size = value.unknownFields.size
        if (value.type != ScannerType.SCANNER_TYPE_INVALID) size +=
            ScannerType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.location != ScannerLocation.SCANNER_LOCATION_INVALID) size +=
            ScannerLocation.ADAPTER.encodedSizeWithTag(2, value.location)
        size += BarcodeFormat.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.supported_formats)
        if (value.has_light != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.has_light)
        return size
      }

      // Writes tags 1 to 4 in order, then appends the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: ScannerInfo) {
        if (value.type != ScannerType.SCANNER_TYPE_INVALID) ScannerType.ADAPTER.encodeWithTag(writer,
            1, value.type)
        if (value.location != ScannerLocation.SCANNER_LOCATION_INVALID)
            ScannerLocation.ADAPTER.encodeWithTag(writer, 2, value.location)
        BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.supported_formats)
        if (value.has_light != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.has_light)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so these steps run opposite to the
      // forward encode and yield the same bytes, with tag 1 first and the unknown bytes last.
      public override fun encode(writer: ReverseProtoWriter, `value`: ScannerInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.has_light != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.has_light)
        BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.supported_formats)
        if (value.location != ScannerLocation.SCANNER_LOCATION_INVALID)
            ScannerLocation.ADAPTER.encodeWithTag(writer, 2, value.location)
        if (value.type != ScannerType.SCANNER_TYPE_INVALID) ScannerType.ADAPTER.encodeWithTag(writer,
            1, value.type)
      }

      // Each field starts at its default, so a tag missing from the input leaves the INVALID
      // constant, an empty list or false.
      public override fun decode(reader: ProtoReader): ScannerInfo {
        var type: ScannerType = ScannerType.SCANNER_TYPE_INVALID
        var location: ScannerLocation = ScannerLocation.SCANNER_LOCATION_INVALID
        val supported_formats = mutableListOf<BarcodeFormat>()
        var has_light: Boolean = false
        // forEachTag returns the unknown fields gathered through addUnknownField and
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no ScannerType constant, for example 7, is not dropped: it is stored
            // as a varint unknown field under tag 1, and encode writes it back.
            1 -> try {
              type = ScannerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              location = ScannerLocation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Known formats are appended to the list, while an unknown number goes into
            // unknownFields instead, so the list holds only defined constants.
            3 -> try {
              BarcodeFormat.ADAPTER.tryDecode(reader, supported_formats)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Any other tag is read and kept in unknownFields.
            4 -> has_light = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is copied by the constructor, so the returned message does not share
        // it.
        return ScannerInfo(
          type = type,
          location = location,
          supported_formats = supported_formats,
          has_light = has_light,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; no field here is marked redacted, so every declared value
      // stays.
      public override fun redact(`value`: ScannerInfo): ScannerInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder and then builds it, for example ScannerInfo.build { has_light
     * = true }.
     */
    public inline fun build(body: ScannerInfo.Builder.() -> Unit): ScannerInfo =
        ScannerInfo.Builder().apply(body).build()
  }
}

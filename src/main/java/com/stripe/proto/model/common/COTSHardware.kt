/*
 * Holds a proto3 hardware description made of three strings and a MobileOS value, and converts it
 * to and from protobuf bytes through the companion ADAPTER. Instances are immutable, so changes go
 * through copy or through newBuilder, setter calls and build. Each of those paths carries
 * unknownFields along, so bytes from tags this class does not declare survive a decode and
 * re-encode. The adapter skips any field still at its default, so a default instance encodes to
 * just its unknown bytes, and decode restores those defaults for absent tags.
 */
package com.stripe.proto.model.common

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
 * Every field is OMIT_IDENTITY. An empty string or INVALID_MOBILE_OS is never written, so on the
 * wire it looks the same as an absent field.
 */
class COTSHardware(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val model: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val manufacturer: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.MobileOS#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val mobile_os: MobileOS = MobileOS.INVALID_MOBILE_OS,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<COTSHardware, COTSHardware.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on an
   * untouched builder yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.model = model
    builder.manufacturer = manufacturer
    builder.mobile_os = mobile_os
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality: two instances with the same four fields but different
   * retained unknown tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is COTSHardware) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (model != other.model) return false
    if (manufacturer != other.manufacturer) return false
    if (mobile_os != other.mobile_os) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning "not yet computed". A message whose hash
    // works out to exactly 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before each addition makes the hash depend on field order, so swapping
      // the name and model values usually changes it.
      result = result * 37 + name.hashCode()
      result = result * 37 + model.hashCode()
      result = result * 37 + manufacturer.hashCode()
      result = result * 37 + mobile_os.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize and the enum prints by its constant name. Every field appears,
    // even at its default.
    result += """name=${sanitize(name)}"""
    result += """model=${sanitize(model)}"""
    result += """manufacturer=${sanitize(manufacturer)}"""
    result += """mobile_os=$mobile_os"""
    return result.joinToString(prefix = "COTSHardware{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String = this.name,
    model: String = this.model,
    manufacturer: String = this.manufacturer,
    mobile_os: MobileOS = this.mobile_os,
    unknownFields: ByteString = this.unknownFields,
  ): COTSHardware = COTSHardware(name, model, manufacturer, mobile_os, unknownFields)

  class Builder : Message.Builder<COTSHardware, Builder>() {
    @JvmField
    var name: String = ""

    @JvmField
    var model: String = ""

    @JvmField
    var manufacturer: String = ""

    @JvmField
    var mobile_os: MobileOS = MobileOS.INVALID_MOBILE_OS

    fun name(name: String): Builder {
      this.name = name
      return this
    }

    fun model(model: String): Builder {
      this.model = model
      return this
    }

    fun manufacturer(manufacturer: String): Builder {
      this.manufacturer = manufacturer
      return this
    }

    fun mobile_os(mobile_os: MobileOS): Builder {
      this.mobile_os = mobile_os
      return this
    }

    // Unknown bytes added to this builder, including those copied in by newBuilder, become the new
    // instance's unknownFields.
    override fun build(): COTSHardware = COTSHardware(
      name = name,
      model = model,
      manufacturer = manufacturer,
      mobile_os = mobile_os,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Message adapter registered under the given type URL as proto3. The null argument is the
     * identity value, which a message type does not have.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<COTSHardware> = object : ProtoAdapter<COTSHardware>(
      FieldEncoding.LENGTH_DELIMITED,
      COTSHardware::class,
      "type.googleapis.com/com.stripe.proto.model.common.COTSHardware",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/common/common.proto"
    ) {
      // Must count exactly the fields encode writes. Example: name "ab" adds one key byte, one
      // length byte and two data bytes, 4 in all, while an empty name adds nothing.
      override fun encodedSize(`value`: COTSHardware): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.model != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.model)
        if (value.manufacturer != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.manufacturer)
        if (value.mobile_os != MobileOS.INVALID_MOBILE_OS) size += MobileOS.ADAPTER.encodedSizeWithTag(4, value.mobile_os)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: COTSHardware) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.model != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model)
        if (value.manufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manufacturer)
        if (value.mobile_os != MobileOS.INVALID_MOBILE_OS) MobileOS.ADAPTER.encodeWithTag(writer, 4, value.mobile_os)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Fields therefore go from highest tag to
      // lowest, with unknown bytes first, which yields the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: COTSHardware) {
        writer.writeBytes(value.unknownFields)
        if (value.mobile_os != MobileOS.INVALID_MOBILE_OS) MobileOS.ADAPTER.encodeWithTag(writer, 4, value.mobile_os)
        if (value.manufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manufacturer)
        if (value.model != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Locals start at the proto3 defaults, so a tag missing from the input leaves its field at
      // the default, and a repeated tag overwrites the earlier value. forEachTag returns the bytes
      // of every tag handed to readUnknownField.
      override fun decode(reader: ProtoReader): COTSHardware {
        var name: String = ""
        var model: String = ""
        var manufacturer: String = ""
        var mobile_os: MobileOS = MobileOS.INVALID_MOBILE_OS
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> model = ProtoAdapter.STRING.decode(reader)
            3 -> manufacturer = ProtoAdapter.STRING.decode(reader)
            // A varint with no matching MobileOS constant throws. The catch keeps mobile_os at
            // INVALID_MOBILE_OS and records the raw number as an unknown varint under tag 4, so
            // re-encoding writes it back.
            4 -> try {
              mobile_os = MobileOS.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return COTSHardware(
          name = name,
          model = model,
          manufacturer = manufacturer,
          mobile_os = mobile_os,
          unknownFields = unknownFields
        )
      }

      // Redaction here only drops the unknown bytes; the four declared fields are kept unchanged.
      override fun redact(`value`: COTSHardware): COTSHardware = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

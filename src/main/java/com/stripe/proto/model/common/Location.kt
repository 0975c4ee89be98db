/*
 * Holds a proto3 message with one string field, country, and the Wire ProtoAdapter that sizes,
 * writes, reads and redacts it. Instances come from the constructor, copy or Builder.build, and
 * newBuilder loads the field and any unknown fields back into a Builder. Encoding skips an empty
 * country, so an instance with default values and no unknown fields takes zero bytes. Unknown tags
 * read during decode are kept and written back after the known field.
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

class Location(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val country: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Location, Location.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country = country
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Location) return false
    // Unknown fields take part in equality, so two messages with the same country but different
    // retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (country != other.country) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not yet computed, and the result is cached in the base class. A hash that really
    // comes out as zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + country.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters that would otherwise break the braces-and-commas layout of this
    // output.
    result += """country=${sanitize(country)}"""
    return result.joinToString(prefix = "Location{", separator = ", ", postfix = "}")
  }

  fun copy(
    country: String = this.country,
    unknownFields: ByteString = this.unknownFields,
  ): Location = Location(country, unknownFields)

  class Builder : Message.Builder<Location, Builder>() {
    @JvmField
    var country: String = ""

    fun country(country: String): Builder {
      this.country = country
      return this
    }

    override fun build(): Location = Location(
      country = country,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Location> = object : ProtoAdapter<Location>(
      FieldEncoding.LENGTH_DELIMITED,
      Location::class,
      "type.googleapis.com/com.stripe.proto.model.common.Location",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/common/common.proto"
    ) {
      override fun encodedSize(`value`: Location): Int {
        var size = value.unknownFields.size
        // Proto3 omits the default value. For country "US" this adds one key byte, one length byte
        // and two data bytes, 4 in all.
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Location) {
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Location) {
        // The reverse writer fills from the end, so writing unknown fields first places them after
        // the country field in the output, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
      }

      override fun decode(reader: ProtoReader): Location {
        var country: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one in the input is kept.
            1 -> country = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Location(
          country = country,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; country is kept as it is.
      override fun redact(`value`: Location): Location = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

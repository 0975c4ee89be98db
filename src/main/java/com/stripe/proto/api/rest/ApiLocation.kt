/*
 * Holds a single country string as a proto3 message for the Wire runtime, with its ProtoAdapter
 * converting between bytes and ApiLocation. Encoding omits the field when it equals the empty
 * default. Decoding keeps any tags it does not recognise as unknownFields, so they are written
 * back out unchanged. Instances are immutable; changes go through newBuilder, copy or the
 * companion build block, each of which produces a new object.
 */
package com.stripe.proto.api.rest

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

public class ApiLocation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val country: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiLocation, ApiLocation.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown fields over as well, so a rebuilt message still re-encodes bytes it did
   * not understand.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country = country
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiLocation) return false
    if (unknownFields != other.unknownFields) return false
    if (country != other.country) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a message
   * whose hash works out to 0 is recomputed on every call. For country "" the string hash is 0, so
   * the result is just the unknown-fields hash times 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + country.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """country=${sanitize(country)}"""
    return result.joinToString(prefix = "ApiLocation{", separator = ", ", postfix = "}")
  }

  public fun copy(country: String = this.country, unknownFields: ByteString = this.unknownFields):
      ApiLocation = ApiLocation(country, unknownFields)

  public class Builder : Message.Builder<ApiLocation, Builder>() {
    @JvmField
    public var country: String = ""

    public fun country(country: String): Builder {
      this.country = country
      return this
    }

    public override fun build(): ApiLocation = ApiLocation(country, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiLocation> = object : ProtoAdapter<ApiLocation>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiLocation::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ApiLocation", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // With OMIT_IDENTITY, an empty country costs nothing. For country "US" the size is one key
      // byte, one length byte and two data bytes, 4 in total, plus any unknown-field bytes.
      public override fun encodedSize(`value`: ApiLocation): Int {
        var size = value.unknownFields.size
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ApiLocation) {
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so unknown fields are written first
      // here. That way they land after the country field, matching the byte order of the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApiLocation) {
        writer.writeBytes(value.unknownFields)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
      }

      public override fun decode(reader: ProtoReader): ApiLocation {
        var country: String = ""
        val endpoint = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once the message's bytes are used up.
          if (tag == -1) break
          when (tag) {
            1 -> country = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
        return ApiLocation(country, unknownFields)
      }

      // Strips only the unknown fields; country carries no redaction marker and is kept.
      public override fun redact(`value`: ApiLocation): ApiLocation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): ApiLocation {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

/*
 * Models a proto3 message with one string field, hardware_description, plus any wire bytes it does
 * not recognise, on top of Wire's Message base class. Instances come from the constructor, copy,
 * or Builder and the build { } helper, and newBuilder turns a message back into a Builder so it
 * can be edited and rebuilt. The companion ADAPTER does all wire work: sizing and both encoders
 * skip the field when it is the empty default, decode reads tag 1 and keeps other tags as unknown
 * bytes, and redact only drops those unknown bytes.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Because hardware_description uses OMIT_IDENTITY, the empty string is never written, so a decoded
 * message where the field was absent equals one where it was set to "".
 */
public class ApiUnknownHardware(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hardwareDescription",
    schemaIndex = 0,
  )
  public val hardware_description: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiUnknownHardware, ApiUnknownHardware.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardware_description = hardware_description
    // Carrying the unknown bytes into the builder lets a rebuilt message re-emit fields that this
    // class does not model.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiUnknownHardware) return false
    // Unknown bytes count toward equality, so two messages with the same description but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (hardware_description != other.hardware_description) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class caches the hash, and 0 means not yet computed; a hash that really is 0 is
    // just recomputed on each call with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + hardware_description.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """hardware_description=${sanitize(hardware_description)}"""
    return result.joinToString(prefix = "ApiUnknownHardware{", separator = ", ", postfix = "}")
  }

  public fun copy(hardware_description: String = this.hardware_description, unknownFields: ByteString
      = this.unknownFields): ApiUnknownHardware = ApiUnknownHardware(hardware_description,
      unknownFields)

  public class Builder : Message.Builder<ApiUnknownHardware, Builder>() {
    @JvmField
    public var hardware_description: String = ""

    public fun hardware_description(hardware_description: String): Builder =
        apply {
      this.hardware_description = hardware_description
    }

    public override fun build(): ApiUnknownHardware = ApiUnknownHardware(hardware_description,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiUnknownHardware> = object :
        ProtoAdapter<ApiUnknownHardware>(
        FieldEncoding.LENGTH_DELIMITED, 
        ApiUnknownHardware::class, 
        "type.googleapis.com/com.stripe.proto.api.rest.ApiUnknownHardware", 
        Syntax.PROTO_3, 
        null, 
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
      ) {
      public override fun encodedSize(value: ApiUnknownHardware): Int {
        var size = value.unknownFields.size
        // For example, with an empty description and no unknown bytes, the size stays 0 and encode
        // writes nothing.
        if (value.hardware_description != "") size += STRING.encodedSizeWithTag(1,
            value.hardware_description)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ApiUnknownHardware) {
        if (value.hardware_description != "") STRING.encodeWithTag(writer, 1,
            value.hardware_description)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ApiUnknownHardware) {
        // ReverseProtoWriter fills the buffer from the end, so writing the unknown bytes first
        // puts them last, giving the same byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.hardware_description != "") STRING.encodeWithTag(writer, 1,
            value.hardware_description)
      }

      public override fun decode(reader: ProtoReader): ApiUnknownHardware {
        var hardware_description: String = ""
        // forEachTag returns the bytes that readUnknownField gathered for unhandled tags. If tag 1
        // appears more than once, the last value wins, and if it is missing the field stays "".
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hardware_description = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiUnknownHardware(
          hardware_description = hardware_description,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps hardware_description as it is and only clears the unknown bytes.
      public override fun redact(value: ApiUnknownHardware): ApiUnknownHardware = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a new Builder and then builds, so fields not set in body keep their
     * defaults.
     */
    public fun build(body: Builder.() -> Unit): ApiUnknownHardware {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

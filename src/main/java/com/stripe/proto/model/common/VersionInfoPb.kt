/*
 * Holds a proto3 message with an enum field client_type and a string field client_version, along
 * with its Wire ADAPTER and the nested ClientType enum used for the first field. Both fields
 * follow proto3 default omission: CLIENT_TYPE_INVALID and an empty version are skipped when sizing
 * and writing. Decoding keeps enum numbers that ClientType does not define as unknown fields, so
 * they are written back on re-encoding while client_type itself stays at its default. The Builder
 * and copy both go through the same constructor, which applies no checks.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmStatic
import okio.ByteString

class VersionInfoPb(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.VersionInfoPb${'$'}ClientType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val client_type: ClientType = ClientType.CLIENT_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val client_version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VersionInfoPb, VersionInfoPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_type = client_type
    builder.client_version = client_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VersionInfoPb) return false
    if (unknownFields != other.unknownFields) return false
    // Unknown bytes count toward equality. Two messages whose client_type reads as
    // CLIENT_TYPE_INVALID differ if one of them kept an unrecognised enum number.
    if (client_type != other.client_type) return false
    if (client_version != other.client_version) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An enum's hashCode is identity-based on the JVM, so this hash is stable within a process
      // but may differ between runs.
      result = result * 37 + client_type.hashCode()
      result = result * 37 + client_version.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // client_type prints by constant name; only the string is passed through sanitize.
    result += """client_type=$client_type"""
    result += """client_version=${sanitize(client_version)}"""
    return result.joinToString(prefix = "VersionInfoPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    client_type: ClientType = this.client_type,
    client_version: String = this.client_version,
    unknownFields: ByteString = this.unknownFields,
  ): VersionInfoPb = VersionInfoPb(client_type, client_version, unknownFields)

  class Builder : Message.Builder<VersionInfoPb, Builder>() {
    @JvmField
    var client_type: ClientType = ClientType.CLIENT_TYPE_INVALID

    @JvmField
    var client_version: String = ""

    fun client_type(client_type: ClientType): Builder {
      this.client_type = client_type
      return this
    }

    fun client_version(client_version: String): Builder {
      this.client_version = client_version
      return this
    }

    override fun build(): VersionInfoPb = VersionInfoPb(
      client_type = client_type,
      client_version = client_version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VersionInfoPb> = object : ProtoAdapter<VersionInfoPb>(
      FieldEncoding.LENGTH_DELIMITED,
      VersionInfoPb::class,
      "type.googleapis.com/com.stripe.proto.model.common.VersionInfoPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/common/common.proto"
    ) {
      override fun encodedSize(`value`: VersionInfoPb): Int {
        var size = value.unknownFields.size
        // Example: with client_type at its default and client_version "1.2", the size is one key
        // byte, one length byte and three data bytes, 5 in all plus any unknown bytes.
        if (value.client_type != ClientType.CLIENT_TYPE_INVALID) size += ClientType.ADAPTER.encodedSizeWithTag(1, value.client_type)
        if (value.client_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_version)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: VersionInfoPb) {
        if (value.client_type != ClientType.CLIENT_TYPE_INVALID) ClientType.ADAPTER.encodeWithTag(writer, 1, value.client_type)
        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_version)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: VersionInfoPb) {
        // Fields are written in reverse tag order because the reverse writer fills from the end,
        // which gives the same byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_version)
        if (value.client_type != ClientType.CLIENT_TYPE_INVALID) ClientType.ADAPTER.encodeWithTag(writer, 1, value.client_type)
      }

      override fun decode(reader: ProtoReader): VersionInfoPb {
        // Locals start at the defaults, so a tag missing from the input leaves its field at the
        // proto3 default.
        var client_type: ClientType = ClientType.CLIENT_TYPE_INVALID
        var client_version: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              client_type = ClientType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // ClientType only defines 0, so any other number lands here. For example, tag 1 with
              // varint 3 is kept as an unknown field and client_type remains CLIENT_TYPE_INVALID.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> client_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VersionInfoPb(
          client_type = client_type,
          client_version = client_version,
          unknownFields = unknownFields
        )
      }

      // Both declared fields survive redaction. Only unknown fields are removed, and these may
      // hold unrecognised client_type numbers.
      override fun redact(`value`: VersionInfoPb): VersionInfoPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * A nested proto3 enum whose only constant is the zero value. That constant is also the field
   * default and the identity value passed to the adapter.
   */
  enum class ClientType(
    override val `value`: Int,
  ) : WireEnum {
    CLIENT_TYPE_INVALID(0),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ClientType> = object : EnumAdapter<ClientType>(
        ClientType::class,
        Syntax.PROTO_3,
        CLIENT_TYPE_INVALID
      ) {
        override fun fromValue(`value`: Int): ClientType? = ClientType.fromValue(`value`)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ClientType? = when (`value`) {
        0 -> CLIENT_TYPE_INVALID
        else -> null
      }
    }
  }
}

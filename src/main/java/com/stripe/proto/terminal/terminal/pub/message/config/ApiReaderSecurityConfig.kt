/*
 * Holds one string setting, admin_menu_passcode, as an immutable proto3 message, and converts it
 * to and from the protobuf wire format through ADAPTER in the companion object. New instances come
 * from the constructor, copy, newBuilder followed by Builder.build, or the companion build block.
 * Each of these routes carries the unknown-field bytes kept from decoding, so re-encoding writes
 * them back out. The field is marked redacted, so toString never prints it and ADAPTER.redact
 * blanks it.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * An empty passcode is the proto3 default: it is never written to the wire, and a message without
 * tag 1 decodes back to empty.
 */
class ApiReaderSecurityConfig(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true,
      jsonName = "adminMenuPasscode",
      schemaIndex = 0,
  )
  @JvmField
  public val admin_menu_passcode: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiReaderSecurityConfig, ApiReaderSecurityConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the passcode and the kept unknown fields, so calling build() on an unchanged
   * builder gives an object equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.admin_menu_passcode = admin_menu_passcode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is ApiReaderSecurityConfig) {
      return false
    }
    // Unknown fields count toward equality: two messages with the same passcode but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (admin_menu_passcode != other.admin_menu_passcode) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, with zero meaning not yet computed, so a hash
    // that really works out to zero is recomputed on every call; caching works because both inputs
    // are read-only vals.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The unknown-fields hash is multiplied by 37 and the passcode hash is added, so hashes of 2
      // and 5 give 79.
      result = result * 37 + admin_menu_passcode.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A fixed mask stands in for the passcode whatever its value, including empty, so logging the
    // message does not show it.
    result += """admin_menu_passcode=██"""
    return result.joinToString(	
        prefix = "ApiReaderSecurityConfig{"	,	
        separator = ", "	,	
        postfix = "}"	
    )
  }

  public fun copy(admin_menu_passcode: String = this.admin_menu_passcode, unknownFields:
      ByteString = this.unknownFields): ApiReaderSecurityConfig = ApiReaderSecurityConfig(
      admin_menu_passcode, unknownFields
  )

  public class Builder : Message.Builder<ApiReaderSecurityConfig, Builder>() {
    @JvmField
    public var admin_menu_passcode: String = ""

    public fun admin_menu_passcode(admin_menu_passcode: String): Builder {
      this.admin_menu_passcode = admin_menu_passcode
      return this
    }

    public override fun build(): ApiReaderSecurityConfig = ApiReaderSecurityConfig(
      admin_menu_passcode = admin_menu_passcode,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiReaderSecurityConfig> = object :
        ProtoAdapter<ApiReaderSecurityConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiReaderSecurityConfig::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiReaderSecurityConfig", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/reader_security_config.proto"
    ) {
      // Must match both encode overloads byte for byte: an empty passcode adds nothing, otherwise
      // the size covers the tag, the length prefix and the UTF-8 bytes.
      public override fun encodedSize(`value`: ApiReaderSecurityConfig): Int {
        var size = value.unknownFields.size
        if (value.admin_menu_passcode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.admin_menu_passcode)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ApiReaderSecurityConfig): Unit {
        if (value.admin_menu_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.admin_menu_passcode)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ApiReaderSecurityConfig): Unit
          {
        // The reverse writer fills its output back to front, so writing unknown fields first
        // places them after field 1, the same order the forward encoder produces.
        writer.writeBytes(value.unknownFields)
        if (value.admin_menu_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.admin_menu_passcode)
      }

      public override fun decode(reader: ProtoReader): ApiReaderSecurityConfig {
        // If tag 1 appears more than once, the last value read wins.
        var admin_menu_passcode: String = ""
        // Every other tag is kept by the reader and returned from forEachTag as the unknownFields
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> admin_menu_passcode = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiReaderSecurityConfig(
          admin_menu_passcode = admin_menu_passcode,
          unknownFields = unknownFields
        )
      }

      // Gives a copy fit for logging: the passcode becomes empty and all unknown fields are
      // dropped.
      public override fun redact(`value`: ApiReaderSecurityConfig): ApiReaderSecurityConfig =
          value.copy(
        admin_menu_passcode = "", 
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda against a fresh Builder, so any field the body does not set keeps its
     * default.
     */
    public fun build(body: Builder.() -> Unit): ApiReaderSecurityConfig {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}

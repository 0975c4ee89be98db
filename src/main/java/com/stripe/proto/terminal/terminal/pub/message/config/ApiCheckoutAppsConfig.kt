/*
 * Models a message with one optional nested message, Donations, which carries a boolean and a
 * string payload, and converts both to and from protobuf wire format with the Wire library. Each
 * class is immutable and pairs with a Builder; newBuilder, copy and build move values between them
 * and carry unknown fields along. The outer ADAPTER hands field 1 to Donations.ADAPTER for sizing,
 * encoding, decoding and redaction, so the nested encoding is defined in one place. The payload is
 * marked redacted: toString masks it, and redact clears it.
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

class ApiCheckoutAppsConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig${'$'}Donations#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val donations: Donations? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiCheckoutAppsConfig, ApiCheckoutAppsConfig.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.donations = donations
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * A null donations differs from any present one, even an all-default one, and Donations equality
   * also compares the payload and its own unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCheckoutAppsConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (donations != other.donations) return false
    return true
  }

  /**
   * This uses the same cached-hash scheme as Donations; a null donations contributes 0 to the
   * hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (donations?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null donations is left out, so an empty message prints as ApiCheckoutAppsConfig{}.
    if (donations != null) result += """donations=$donations"""
    return result.joinToString(prefix = "ApiCheckoutAppsConfig{", separator = ", ", postfix = "}")
  }

  fun copy(donations: Donations? = this.donations, unknownFields: ByteString = this.unknownFields):
      ApiCheckoutAppsConfig = ApiCheckoutAppsConfig(donations, unknownFields)

  class Builder : Message.Builder<ApiCheckoutAppsConfig, Builder>() {
    @JvmField
    var donations: Donations? = null

    fun donations(donations: Donations?): Builder {
      this.donations = donations
      return this
    }

    override fun build(): ApiCheckoutAppsConfig = ApiCheckoutAppsConfig(
      donations = donations,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Both fields use proto3 defaults, false and the empty string, and neither is written while it
   * holds its default. Field 2 is flagged redacted, which is why toString masks it and
   * ADAPTER.redact blanks it.
   */
  class Donations(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val enabled: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true,
      jsonName = "configurationPayload",
      schemaIndex = 1,
    )
    @JvmField
    val configuration_payload: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Donations, Donations.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.enabled = enabled
      builder.configuration_payload = configuration_payload
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Donations) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      if (configuration_payload != other.configuration_payload) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + enabled.hashCode()
        result = result * 37 + configuration_payload.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """enabled=$enabled"""
      // The payload is always masked, even when it is empty, so printing or logging the message
      // never shows its contents.
      result += """configuration_payload=██"""
      return result.joinToString(prefix = "Donations{", separator = ", ", postfix = "}")
    }

    fun copy(
      enabled: Boolean = this.enabled,
      configuration_payload: String = this.configuration_payload,
      unknownFields: ByteString = this.unknownFields,
    ): Donations = Donations(enabled, configuration_payload, unknownFields)

    class Builder : Message.Builder<Donations, Builder>() {
      @JvmField
      var enabled: Boolean = false

      @JvmField
      var configuration_payload: String = ""

      fun enabled(enabled: Boolean): Builder {
        this.enabled = enabled
        return this
      }

      fun configuration_payload(configuration_payload: String): Builder {
        this.configuration_payload = configuration_payload
        return this
      }

      override fun build(): Donations = Donations(
        enabled = enabled,
        configuration_payload = configuration_payload,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Donations> = object : ProtoAdapter<Donations>(
        FieldEncoding.LENGTH_DELIMITED,
        Donations::class,
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig.Donations",
        Syntax.PROTO_3,
        null,
        "src/proto/com/stripe/terminal/terminal/pub/message/config/checkout_apps_config.proto"
      ) {

        override fun encodedSize(`value`: Donations): Int {
          var size = value.unknownFields.size
          if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          // Example: enabled=true and payload "abc" take 2 bytes for field 1, plus 1 key byte, 1
          // length byte and 3 UTF-8 bytes for field 2, for a total of 7 before unknown bytes.
          if (value.configuration_payload != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.configuration_payload)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Donations) {
          if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
          if (value.configuration_payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.configuration_payload)
          writer.writeBytes(value.unknownFields)
        }

        // As in the outer adapter, the order is reversed because ReverseProtoWriter writes back to
        // front: unknown bytes, then field 2, then field 1. The result matches the forward encode
        // byte for byte.
        override fun encode(writer: ReverseProtoWriter, `value`: Donations) {
          writer.writeBytes(value.unknownFields)
          if (value.configuration_payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.configuration_payload)
          if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        }

        override fun decode(reader: ProtoReader): Donations {
          var enabled: Boolean = false
          var configuration_payload: String = ""
          // Unrecognised tags are kept as unknown fields. A repeated tag 1 or tag 2 keeps only its
          // last value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> enabled = ProtoAdapter.BOOL.decode(reader)
              2 -> configuration_payload = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Donations(
            enabled = enabled,
            configuration_payload = configuration_payload,
            unknownFields = unknownFields
          )
        }

        // The payload is reset to its default, so a redacted copy no longer encodes field 2 at
        // all. Unknown fields are dropped, and enabled is kept.
        override fun redact(`value`: Donations): Donations = value.copy(
          configuration_payload = "",
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): Donations = Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApiCheckoutAppsConfig> = object :
        ProtoAdapter<ApiCheckoutAppsConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      ApiCheckoutAppsConfig::class,
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/message/config/checkout_apps_config.proto"
    ) {

      override fun encodedSize(`value`: ApiCheckoutAppsConfig): Int {
        var size = value.unknownFields.size
        // A null donations writes nothing. A present one always costs a key byte and a length
        // prefix, even when it is all-default and its own body is zero bytes, for a total of 2.
        // Example: the 7-byte Donations above becomes 1 + 1 + 7 = 9.
        if (value.donations != null) size += Donations.ADAPTER.encodedSizeWithTag(1,
            value.donations)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApiCheckoutAppsConfig) {
        if (value.donations != null) Donations.ADAPTER.encodeWithTag(writer, 1, value.donations)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ApiCheckoutAppsConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.donations != null) Donations.ADAPTER.encodeWithTag(writer, 1, value.donations)
      }

      override fun decode(reader: ProtoReader): ApiCheckoutAppsConfig {
        var donations: Donations? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 decodes a fresh Donations and replaces the earlier one
            // rather than merging with it.
            1 -> donations = Donations.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCheckoutAppsConfig(
          donations = donations,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message, so its payload is blanked too; a null
      // donations stays null.
      override fun redact(`value`: ApiCheckoutAppsConfig): ApiCheckoutAppsConfig = value.copy(
        donations = value.donations?.let(Donations.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the block to a fresh Builder and builds it, for example build { donations =
     * Donations(enabled = true) }.
     */
    inline fun build(body: Builder.() -> Unit): ApiCheckoutAppsConfig = Builder().apply(body).build()
  }
}

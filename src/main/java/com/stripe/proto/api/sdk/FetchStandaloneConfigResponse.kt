/*
 * Defines proto3 messages for a standalone reader configuration response, along with the Wire
 * adapters that turn them to and from bytes. The outer response wraps one optional config. That
 * config nests payment settings, reader security, timeouts and transfer data, and the nesting goes
 * down to card-present routing. Instances are immutable: a caller gets a changed copy through
 * newBuilder, build or copy, and each companion ADAPTER handles sizing, encoding, decoding and
 * redaction. Decoding seeds every field with its default and overwrites it as tags arrive. Tags
 * and enum numbers the code does not recognise are stored as unknown bytes, so they can be written
 * out again unchanged.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level response with a single optional config. The unknownFields argument holds the raw bytes
 * of any tags this class does not model, and both encoders write them back after the known fields.
 */
class FetchStandaloneConfigResponse(
  standalone_config: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FetchStandaloneConfigResponse, FetchStandaloneConfigResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Wire resolves the adapter string at runtime as a class path plus member name. The dollar signs
   * separate nested class names, so the string must follow any rename or move of the config class.
   */
  @field:WireField(
    tag = 1,
    adapter =
        "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig#ADAPTER",
    schemaIndex = 0,
  )
  /**
   * Null means tag 1 was absent. Both encoders and encodedSize test for null and write nothing for
   * it, so a response without a config encodes to just its unknown bytes.
   */
  @JvmField
  val standalone_config: JackRabbitStandaloneConfig? =
      standalone_config

  /**
   * Puts the current config and the unknown bytes into a fresh Builder. Edits made to that builder
   * never reach this instance; they only affect the message its build() returns.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standalone_config = standalone_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks identity and type first, then the unknown bytes, then the config. Two responses that
   * differ only in tags this code does not understand therefore compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (standalone_config != other.standalone_config) return false
    return true
  }

  /**
   * Caches the hash in the Message base field, where 0 means not computed yet. For example, an
   * unknown-bytes hash U and a config hash C give U*37 + C, and a null config counts as 0. A
   * result that happens to be exactly 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (standalone_config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Adds the config only when it is non-null, so an empty response prints as
   * FetchStandaloneConfigResponse{} with nothing between the braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (standalone_config != null) result += """standalone_config=$standalone_config"""
    return result.joinToString(prefix = "FetchStandaloneConfigResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Builds a new response in which only the named arguments change. The defaults take the current
   * values, unknown bytes included, so copy() with no arguments gives an equal message.
   */
  fun copy(standalone_config: JackRabbitStandaloneConfig? = this.standalone_config, unknownFields:
      ByteString = this.unknownFields): FetchStandaloneConfigResponse =
      FetchStandaloneConfigResponse(standalone_config, unknownFields)

  /**
   * Mutable holder used to assemble a response. build() combines its field with the unknown bytes
   * added through the base class's addUnknownFields.
   */
  class Builder : Message.Builder<FetchStandaloneConfigResponse, Builder>() {
    @JvmField
    var standalone_config: JackRabbitStandaloneConfig? = null

    // Stores the value and returns the same builder so calls can chain. Passing null clears a
    // config that was set earlier.
    fun standalone_config(standalone_config: JackRabbitStandaloneConfig?): Builder {
      this.standalone_config = standalone_config
      return this
    }

    // buildUnknownFields() turns the unknown bytes collected so far into the ByteString the
    // message keeps. Each call to build() makes a separate instance.
    override fun build(): FetchStandaloneConfigResponse = FetchStandaloneConfigResponse(
      standalone_config = standalone_config,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Holds the ADAPTER that every instance hands to the Message constructor, plus a lambda-based
   * build helper.
   */
  companion object {
    /**
     * Length-delimited adapter for the response. The type.googleapis.com string is the type URL
     * used when the message is packed into a protobuf Any. The last argument names the .proto file
     * the schema comes from.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse> = object :
        ProtoAdapter<FetchStandaloneConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      FetchStandaloneConfigResponse::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Returns the number of bytes encode writes. A parent uses it to write a length prefix
      // before this message, so it must agree with both encoders. The unknown bytes count in full,
      // and the config adds its key, length and body only when non-null.
      override fun encodedSize(value: FetchStandaloneConfigResponse): Int {
        var size = value.unknownFields.size
        if (value.standalone_config != null) size +=
            JackRabbitStandaloneConfig.ADAPTER.encodedSizeWithTag(1, value.standalone_config)
        return size
      }

      // Writes the config under tag 1 and then the unknown bytes as they are, so unrecognised data
      // follows the known fields in the output.
      override fun encode(writer: ProtoWriter, value: FetchStandaloneConfigResponse) {
        if (value.standalone_config != null)
            JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
        writer.writeBytes(value.unknownFields)
      }

      // Produces the same bytes as the forward encoder. The unknown bytes are written first
      // because this writer builds its buffer from the end, which leaves them last.
      override fun encode(writer: ReverseProtoWriter, value: FetchStandaloneConfigResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.standalone_config != null)
            JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
      }

      // forEachTag walks every tag in this message's length-delimited range, runs the block for
      // each one, and returns the unknown bytes it gathered.
      override fun decode(reader: ProtoReader): FetchStandaloneConfigResponse {
        var standalone_config: JackRabbitStandaloneConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence decodes a whole new config, so a second tag 1 replaces the first one
            // rather than merging field by field.
            1 -> standalone_config = JackRabbitStandaloneConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // An empty input never enters the when block and yields a null config with empty unknown
        // bytes.
        return FetchStandaloneConfigResponse(
          standalone_config = standalone_config,
          unknownFields = unknownFields
        )
      }

      // Redacts the config recursively and replaces the unknown bytes with EMPTY, because nothing
      // marks which of those opaque bytes might be sensitive.
      override fun redact(value: FetchStandaloneConfigResponse): FetchStandaloneConfigResponse =
          value.copy(
        standalone_config = value.standalone_config?.let(JackRabbitStandaloneConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lambda entry point: it runs body on a new Builder and builds the result. For example,
     * FetchStandaloneConfigResponse.build { standalone_config(cfg) } gives a response holding cfg.
     */
    inline fun build(body: Builder.() -> Unit): FetchStandaloneConfigResponse =
        Builder().apply(body).build()
  }

  /**
   * The config payload: an enabled flag, a list of device-type strings, a splash screen URI and
   * three optional sub-messages. The constructor defaults are false, empty and null, which are
   * exactly the values decode leaves in place for absent tags.
   */
  class JackRabbitStandaloneConfig(
    enabled: Boolean = false,
    payment_settings: PaymentSettings? = null,
    device_types_with_printer: List<String> = emptyList(),
    reader_security: ReaderSecurity? = null,
    timeouts: Timeouts? = null,
    splash_screen_content_uri: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<JackRabbitStandaloneConfig,
      JackRabbitStandaloneConfig.Builder>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY marks a proto3 field whose identity value is not written. Here that value is
     * false, matching the != false guards in the adapter.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    /**
     * Because false is never written, an explicit false and a missing tag 1 decode to the same
     * message.
     */
    @JvmField
    val enabled: Boolean = enabled

    /**
     * jsonName sets the camel-case key used when the field is read from or written to JSON. The
     * field name stays in snake case in Kotlin.
     */
    @field:WireField(
      tag = 2,
      adapter =
          "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "paymentSettings",
      schemaIndex = 1,
    )
    /**
     * Null when tag 2 was absent. The adapter tests for null rather than for an empty
     * PaymentSettings, so a non-null but all-default value is still written under tag 2.
     */
    @JvmField
    val payment_settings: PaymentSettings? = payment_settings

    /**
     * REPEATED means each element is its own tag-3 record. An empty list writes nothing, and
     * decode rebuilds the list by appending one string per record.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      jsonName = "deviceTypesWithPrinter",
      schemaIndex = 2,
    )
    /**
     * Elements keep the order in which their tag-3 records appeared, even if other tags sit
     * between them.
     */
    @JvmField
    val device_types_with_printer: List<String> =
        immutableCopyOf("device_types_with_printer", device_types_with_printer)

    /**
     * Tag 4 points at ReaderSecurity's ADAPTER, whose fields, unlike most here, carry no
     * OMIT_IDENTITY label.
     */
    @field:WireField(
      tag = 4,
      adapter =
          "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "readerSecurity",
      schemaIndex = 3,
    )
    /**
     * Null when tag 4 was absent. A non-null ReaderSecurity is always written, even when its own
     * fields are empty.
     */
    @JvmField
    val reader_security: ReaderSecurity? = reader_security

    /**
     * Tag 5 carries the Timeouts message. It has no jsonName, because its JSON key would be the
     * same as the field name.
     */
    @field:WireField(
      tag = 5,
      adapter =
          "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}Timeouts#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    /**
     * Null when tag 5 was absent.
     */
    @JvmField
    val timeouts: Timeouts? = timeouts

    /**
     * The empty string doubles as "not set". Tag 6 is skipped when the value is empty, so an empty
     * URI and a missing one decode alike.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "splashScreenContentUri",
      schemaIndex = 5,
    )
    /**
     * Printed through sanitize in toString, and kept unchanged by redact.
     */
    @JvmField
    val splash_screen_content_uri: String = splash_screen_content_uri

    /**
     * Hands every field, the list reference included, to a new builder. The builder's setters
     * replace the list rather than change it, so this message's list stays as it was.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.enabled = enabled
      builder.payment_settings = payment_settings
      builder.device_types_with_printer = device_types_with_printer
      builder.reader_security = reader_security
      builder.timeouts = timeouts
      builder.splash_screen_content_uri = splash_screen_content_uri
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes first, then each field in declaration order. Lists compare
     * element by element in order, so the same device types listed in another order are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is JackRabbitStandaloneConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      if (payment_settings != other.payment_settings) return false
      if (device_types_with_printer != other.device_types_with_printer) return false
      if (reader_security != other.reader_security) return false
      if (timeouts != other.timeouts) return false
      if (splash_screen_content_uri != other.splash_screen_content_uri) return false
      return true
    }

    /**
     * Folds seven parts onto the unknown-bytes hash with the multiplier 37, in declaration order.
     * Null sub-messages add 0, and the list adds its order-sensitive hash. The value is cached in
     * the base field once it is non-zero.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + enabled.hashCode()
        result = result * 37 + (payment_settings?.hashCode() ?: 0)
        result = result * 37 + device_types_with_printer.hashCode()
        result = result * 37 + (reader_security?.hashCode() ?: 0)
        result = result * 37 + (timeouts?.hashCode() ?: 0)
        result = result * 37 + splash_screen_content_uri.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * enabled and splash_screen_content_uri always print, even at their defaults. The list and the
     * sub-messages print only when non-empty or non-null, and strings pass through sanitize before
     * joining.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """enabled=$enabled"""
      if (payment_settings != null) result += """payment_settings=$payment_settings"""
      if (device_types_with_printer.isNotEmpty()) result +=
          """device_types_with_printer=${sanitize(device_types_with_printer)}"""
      if (reader_security != null) result += """reader_security=$reader_security"""
      if (timeouts != null) result += """timeouts=$timeouts"""
      result += """splash_screen_content_uri=${sanitize(splash_screen_content_uri)}"""
      return result.joinToString(prefix = "JackRabbitStandaloneConfig{", separator = ", ", postfix =
          "}")
    }

    /**
     * Goes back through the constructor, so a replacement list is wrapped with immutableCopyOf
     * just as a decoded list is.
     */
    fun copy(
      enabled: Boolean = this.enabled,
      payment_settings: PaymentSettings? = this.payment_settings,
      device_types_with_printer: List<String> = this.device_types_with_printer,
      reader_security: ReaderSecurity? = this.reader_security,
      timeouts: Timeouts? = this.timeouts,
      splash_screen_content_uri: String = this.splash_screen_content_uri,
      unknownFields: ByteString = this.unknownFields
    ): JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(enabled, payment_settings,
        device_types_with_printer, reader_security, timeouts, splash_screen_content_uri,
        unknownFields)

    /**
     * Builder fields start at the same defaults the constructor and decoder use. build() on an
     * untouched builder therefore matches a config decoded from empty input.
     */
    class Builder : Message.Builder<JackRabbitStandaloneConfig, Builder>() {
      @JvmField
      var enabled: Boolean = false

      @JvmField
      var payment_settings: PaymentSettings? = null

      @JvmField
      var device_types_with_printer: List<String> = emptyList()

      @JvmField
      var reader_security: ReaderSecurity? = null

      @JvmField
      var timeouts: Timeouts? = null

      @JvmField
      var splash_screen_content_uri: String = ""

      // Stores the flag and returns the builder. A false value set here is later omitted from the
      // output, just like the default.
      fun enabled(enabled: Boolean): Builder {
        this.enabled = enabled
        return this
      }

      fun payment_settings(payment_settings: PaymentSettings?): Builder {
        this.payment_settings = payment_settings
        return this
      }

      // checkElementsNotNull runs before the assignment, so a list it rejects never replaces the
      // current one. Assigning the @JvmField directly skips this check.
      fun device_types_with_printer(device_types_with_printer: List<String>): Builder {
        checkElementsNotNull(device_types_with_printer)
        this.device_types_with_printer = device_types_with_printer
        return this
      }

      fun reader_security(reader_security: ReaderSecurity?): Builder {
        this.reader_security = reader_security
        return this
      }

      fun timeouts(timeouts: Timeouts?): Builder {
        this.timeouts = timeouts
        return this
      }

      fun splash_screen_content_uri(splash_screen_content_uri: String): Builder {
        this.splash_screen_content_uri = splash_screen_content_uri
        return this
      }

      // Passes the builder's current values and freshly collected unknown bytes to the
      // constructor. Calling it again after more setter calls gives a different message, and the
      // earlier ones stay unchanged.
      override fun build(): JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(
        enabled = enabled,
        payment_settings = payment_settings,
        device_types_with_printer = device_types_with_printer,
        reader_security = reader_security,
        timeouts = timeouts,
        splash_screen_content_uri = splash_screen_content_uri,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Holds the adapter used by every JackRabbitStandaloneConfig instance and by its parent's tag
     * 1.
     */
    companion object {
      /**
       * Its type URL nests the parent message name with a dot. Each message adapter here reports
       * the same .proto file path.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<JackRabbitStandaloneConfig> = object :
          ProtoAdapter<JackRabbitStandaloneConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        JackRabbitStandaloneConfig::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig",
        Syntax.PROTO_3,
        null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Adds key-plus-value sizes only for fields away from their defaults. For example, enabled
        // = true with everything else at default costs 1 key byte + 1 value byte = 2 bytes, plus
        // the unknown bytes.
        override fun encodedSize(value: JackRabbitStandaloneConfig): Int {
          var size = value.unknownFields.size
          // The boolean guard mirrors the one in both encoders. If they differed, the parent's
          // length prefix would no longer match the bytes written.
          if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          if (value.payment_settings != null) size +=
              PaymentSettings.ADAPTER.encodedSizeWithTag(2, value.payment_settings)
          // No guard is needed here: the repeated adapter sums one key and length-prefixed string
          // per element and returns 0 for an empty list.
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
              value.device_types_with_printer)
          if (value.reader_security != null) size +=
              ReaderSecurity.ADAPTER.encodedSizeWithTag(4, value.reader_security)
          if (value.timeouts != null) size += Timeouts.ADAPTER.encodedSizeWithTag(5, value.timeouts)
          if (value.splash_screen_content_uri != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(6, value.splash_screen_content_uri)
          return size
        }

        // The order of the calls fixes the byte order: tags 1 to 6 ascending, then the unknown
        // bytes. Each guard must match its counterpart in encodedSize and in the reverse encoder.
        override fun encode(writer: ProtoWriter, value: JackRabbitStandaloneConfig) {
          if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
          if (value.payment_settings != null)
              PaymentSettings.ADAPTER.encodeWithTag(writer, 2, value.payment_settings)
          // Writes one tag-3 record per string. Strings are never packed in proto3, so they always
          // appear as separate records.
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.device_types_with_printer)
          if (value.reader_security != null)
              ReaderSecurity.ADAPTER.encodeWithTag(writer, 4, value.reader_security)
          if (value.timeouts != null) Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
          if (value.splash_screen_content_uri != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 6, value.splash_screen_content_uri)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encoder with tags 6 down to 1 after the unknown bytes. Changing a
        // guard in one encoder but not the other makes the two writers produce different bytes.
        override fun encode(writer: ReverseProtoWriter, value: JackRabbitStandaloneConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.splash_screen_content_uri != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 6, value.splash_screen_content_uri)
          if (value.timeouts != null) Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
          if (value.reader_security != null)
              ReaderSecurity.ADAPTER.encodeWithTag(writer, 4, value.reader_security)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.device_types_with_printer)
          if (value.payment_settings != null)
              PaymentSettings.ADAPTER.encodeWithTag(writer, 2, value.payment_settings)
          if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        }

        // Seeds the locals with the constructor defaults. Any tag missing from the input leaves
        // its default in place, and the mutable list gathers the repeated strings.
        override fun decode(reader: ProtoReader): JackRabbitStandaloneConfig {
          var enabled: Boolean = false
          var payment_settings: PaymentSettings? = null
          // Records of tag 3 are appended here in wire order. The constructor then wraps the list
          // with immutableCopyOf.
          val device_types_with_printer = mutableListOf<String>()
          var reader_security: ReaderSecurity? = null
          var timeouts: Timeouts? = null
          var splash_screen_content_uri: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // When a scalar tag repeats, the later value overwrites the earlier one, so the last
              // occurrence wins.
              1 -> enabled = ProtoAdapter.BOOL.decode(reader)
              // Each nested message is decoded from its own length-delimited range. A second tag 2
              // replaces the first settings instead of merging with them.
              2 -> payment_settings = PaymentSettings.ADAPTER.decode(reader)
              // Appends one element per record. Other tags in between do not reset the list, so
              // scattered tag-3 records are all kept.
              3 -> device_types_with_printer.add(ProtoAdapter.STRING.decode(reader))
              4 -> reader_security = ReaderSecurity.ADAPTER.decode(reader)
              5 -> timeouts = Timeouts.ADAPTER.decode(reader)
              6 -> splash_screen_content_uri = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Built with named arguments, so reordering the constructor's parameters does not change
          // which local lands in which field.
          return JackRabbitStandaloneConfig(
            enabled = enabled,
            payment_settings = payment_settings,
            device_types_with_printer = device_types_with_printer,
            reader_security = reader_security,
            timeouts = timeouts,
            splash_screen_content_uri = splash_screen_content_uri,
            unknownFields = unknownFields
          )
        }

        // Redacts the three sub-messages recursively and drops the unknown bytes. enabled, the
        // device list and the splash URI are kept as they are, since none of them is marked
        // redacted.
        override fun redact(value: JackRabbitStandaloneConfig): JackRabbitStandaloneConfig =
            value.copy(
          payment_settings = value.payment_settings?.let(PaymentSettings.ADAPTER::redact),
          reader_security = value.reader_security?.let(ReaderSecurity.ADAPTER::redact),
          timeouts = value.timeouts?.let(Timeouts.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lambda helper for building a config in one expression, for example
       * JackRabbitStandaloneConfig.build { enabled(true) }.
       */
      inline fun build(body: Builder.() -> Unit): JackRabbitStandaloneConfig =
          Builder().apply(body).build()
    }

    /**
     * Payment options for the config. statement_descriptor and statement_descriptor_suffix are
     * declared directly in the constructor with redacted = true, which makes toString mask them
     * and redact blank them. The other fields are properties set from constructor parameters in
     * the class body.
     */
    class PaymentSettings(
      payment_method_types: List<String> = emptyList(),
      currency: String = "",
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statementDescriptor",
        redacted = true,
        schemaIndex = 2,
      )
      @JvmField
      val statement_descriptor: String = "",
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statementDescriptorSuffix",
        redacted = true,
        schemaIndex = 3,
      )
      @JvmField
      val statement_descriptor_suffix: String = "",
      on_behalf_of: String = "",
      transfer_data: TransferData? = null,
      capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID,
      payment_method_options: PaymentMethodOptions? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<PaymentSettings,
        PaymentSettings.Builder>(ADAPTER, unknownFields) {
      /**
       * Tag 1 is repeated, so each payment method type is its own record, and an empty list writes
       * nothing.
       */
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "paymentMethodTypes",
        schemaIndex = 0,
      )
      /**
       * The list keeps wire order. Setting it through the builder's setter first passes
       * checkElementsNotNull.
       */
      @JvmField
      val payment_method_types: List<String> = immutableCopyOf("payment_method_types",
          payment_method_types)

      /**
       * The currency string is skipped when empty. It has no jsonName, because its JSON key equals
       * the field name.
       */
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      /**
       * The empty string stands for unset. toString still prints it, through sanitize.
       */
      @JvmField
      val currency: String = currency

      /**
       * Tag 5 holds the on_behalf_of string, with the camel-case JSON key onBehalfOf.
       */
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "onBehalfOf",
        schemaIndex = 4,
      )
      /**
       * Not marked redacted, so redact keeps it and toString shows it.
       */
      @JvmField
      val on_behalf_of: String = on_behalf_of

      /**
       * The adapter for tag 6 is TransferData's, even though TransferData is declared as a sibling
       * of PaymentSettings rather than inside it.
       */
      @field:WireField(
        tag = 6,
        adapter =
            "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}TransferData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "transferData",
        schemaIndex = 5,
      )
      /**
       * Null when tag 6 was absent. Redaction recurses into it, but TransferData.redact keeps its
       * destination.
       */
      @JvmField
      val transfer_data: TransferData? = transfer_data

      /**
       * The enum adapter reads a varint and maps it through CaptureMethod.fromValue. Unknown
       * numbers are diverted in decode below.
       */
      @field:WireField(
        tag = 7,
        adapter =
            "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CaptureMethod#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "captureMethod",
        schemaIndex = 6,
      )
      /**
       * Defaults to CAPTURE_METHOD_INVALID (0), the proto3 zero value. It is never written and is
       * also what an absent tag decodes to.
       */
      @JvmField
      val capture_method: CaptureMethod = capture_method

      /**
       * Tag 8 wraps the card-present options in a PaymentMethodOptions message.
       */
      @field:WireField(
        tag = 8,
        adapter =
            "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}PaymentMethodOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "paymentMethodOptions",
        schemaIndex = 7,
      )
      /**
       * Null when tag 8 was absent.
       */
      @JvmField
      val payment_method_options: PaymentMethodOptions? = payment_method_options

      /**
       * Copies all eight fields, the redacted descriptors included, so a builder made from a
       * message still holds the real descriptor strings.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.payment_method_types = payment_method_types
        builder.currency = currency
        builder.statement_descriptor = statement_descriptor
        builder.statement_descriptor_suffix = statement_descriptor_suffix
        builder.on_behalf_of = on_behalf_of
        builder.transfer_data = transfer_data
        builder.capture_method = capture_method
        builder.payment_method_options = payment_method_options
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * The redacted descriptors take part in equality. Two settings that differ only in a
       * descriptor are unequal even though their toString output is identical.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentSettings) return false
        if (unknownFields != other.unknownFields) return false
        if (payment_method_types != other.payment_method_types) return false
        if (currency != other.currency) return false
        if (statement_descriptor != other.statement_descriptor) return false
        if (statement_descriptor_suffix != other.statement_descriptor_suffix) return false
        if (on_behalf_of != other.on_behalf_of) return false
        if (transfer_data != other.transfer_data) return false
        if (capture_method != other.capture_method) return false
        if (payment_method_options != other.payment_method_options) return false
        return true
      }

      /**
       * Folds the eight fields onto the unknown-bytes hash in declaration order, including the
       * redacted strings. Null sub-messages add 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + payment_method_types.hashCode()
          result = result * 37 + currency.hashCode()
          result = result * 37 + statement_descriptor.hashCode()
          result = result * 37 + statement_descriptor_suffix.hashCode()
          result = result * 37 + on_behalf_of.hashCode()
          result = result * 37 + (transfer_data?.hashCode() ?: 0)
          result = result * 37 + capture_method.hashCode()
          result = result * 37 + (payment_method_options?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * currency, on_behalf_of and capture_method always print, even at their defaults. The method
       * list and the sub-messages print only when present.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (payment_method_types.isNotEmpty()) result +=
            """payment_method_types=${sanitize(payment_method_types)}"""
        result += """currency=${sanitize(currency)}"""
        // Prints a fixed mask whatever the value, even an empty descriptor, so the output never
        // reveals whether one is set.
        result += """statement_descriptor=██"""
        result += """statement_descriptor_suffix=██"""
        result += """on_behalf_of=${sanitize(on_behalf_of)}"""
        if (transfer_data != null) result += """transfer_data=$transfer_data"""
        result += """capture_method=$capture_method"""
        if (payment_method_options != null) result +=
            """payment_method_options=$payment_method_options"""
        return result.joinToString(prefix = "PaymentSettings{", separator = ", ", postfix = "}")
      }

      /**
       * The constructor call is positional and must follow the constructor's parameter order, with
       * the two redacted descriptors third and fourth.
       */
      fun copy(
        payment_method_types: List<String> = this.payment_method_types,
        currency: String = this.currency,
        statement_descriptor: String = this.statement_descriptor,
        statement_descriptor_suffix: String = this.statement_descriptor_suffix,
        on_behalf_of: String = this.on_behalf_of,
        transfer_data: TransferData? = this.transfer_data,
        capture_method: CaptureMethod = this.capture_method,
        payment_method_options: PaymentMethodOptions? = this.payment_method_options,
        unknownFields: ByteString = this.unknownFields
      ): PaymentSettings = PaymentSettings(payment_method_types, currency, statement_descriptor,
          statement_descriptor_suffix, on_behalf_of, transfer_data, capture_method,
          payment_method_options, unknownFields)

      /**
       * Defaults mirror the constructor's, so an untouched builder builds settings with no fields
       * written on the wire.
       */
      class Builder : Message.Builder<PaymentSettings, Builder>() {
        @JvmField
        var payment_method_types: List<String> = emptyList()

        @JvmField
        var currency: String = ""

        @JvmField
        var statement_descriptor: String = ""

        @JvmField
        var statement_descriptor_suffix: String = ""

        @JvmField
        var on_behalf_of: String = ""

        @JvmField
        var transfer_data: TransferData? = null

        // The enum starts at its zero constant rather than null, because proto3 enums have no
        // absent state of their own.
        @JvmField
        var capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID

        @JvmField
        var payment_method_options: PaymentMethodOptions? = null

        // The null-element check comes before the assignment, so an invalid list leaves the
        // previous list in place.
        fun payment_method_types(payment_method_types: List<String>): Builder {
          checkElementsNotNull(payment_method_types)
          this.payment_method_types = payment_method_types
          return this
        }

        fun currency(currency: String): Builder {
          this.currency = currency
          return this
        }

        // Stores the descriptor exactly as given. Masking happens only in the built message's
        // toString and in the adapter's redact.
        fun statement_descriptor(statement_descriptor: String): Builder {
          this.statement_descriptor = statement_descriptor
          return this
        }

        fun statement_descriptor_suffix(statement_descriptor_suffix: String): Builder {
          this.statement_descriptor_suffix = statement_descriptor_suffix
          return this
        }

        fun on_behalf_of(on_behalf_of: String): Builder {
          this.on_behalf_of = on_behalf_of
          return this
        }

        fun transfer_data(transfer_data: TransferData?): Builder {
          this.transfer_data = transfer_data
          return this
        }

        fun capture_method(capture_method: CaptureMethod): Builder {
          this.capture_method = capture_method
          return this
        }

        fun payment_method_options(payment_method_options: PaymentMethodOptions?): Builder {
          this.payment_method_options = payment_method_options
          return this
        }

        override fun build(): PaymentSettings = PaymentSettings(
          payment_method_types = payment_method_types,
          currency = currency,
          statement_descriptor = statement_descriptor,
          statement_descriptor_suffix = statement_descriptor_suffix,
          on_behalf_of = on_behalf_of,
          transfer_data = transfer_data,
          capture_method = capture_method,
          payment_method_options = payment_method_options,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * Adapter for PaymentSettings. Its parent's tag 2 and any caller encoding the settings
         * directly both go through this adapter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentSettings> = object : ProtoAdapter<PaymentSettings>(
          FieldEncoding.LENGTH_DELIMITED,
          PaymentSettings::class,
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings",
          Syntax.PROTO_3,
          null,
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Example: currency "usd" plus CAPTURE_METHOD_MANUAL, with everything else at default,
          // costs (1 key + 1 length + 3) + (1 key + 1 value) = 7 bytes, plus the unknown bytes.
          override fun encodedSize(value: PaymentSettings): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.payment_method_types)
            if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
            if (value.statement_descriptor != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(3, value.statement_descriptor)
            if (value.statement_descriptor_suffix != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(4, value.statement_descriptor_suffix)
            if (value.on_behalf_of != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(5, value.on_behalf_of)
            if (value.transfer_data != null) size +=
                TransferData.ADAPTER.encodedSizeWithTag(6, value.transfer_data)
            // The enum is measured only when it is not the zero constant, matching the guard in
            // both encoders.
            if (value.capture_method != CaptureMethod.CAPTURE_METHOD_INVALID) size +=
                CaptureMethod.ADAPTER.encodedSizeWithTag(7, value.capture_method)
            if (value.payment_method_options != null) size +=
                PaymentMethodOptions.ADAPTER.encodedSizeWithTag(8, value.payment_method_options)
            return size
          }

          // The redacted descriptors are written like any other string. Only redact and toString
          // hide them, so encoding an unredacted message puts their values on the wire.
          override fun encode(writer: ProtoWriter, value: PaymentSettings) {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.payment_method_types)
            if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
            if (value.statement_descriptor != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.statement_descriptor)
            if (value.statement_descriptor_suffix != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.statement_descriptor_suffix)
            if (value.on_behalf_of != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.on_behalf_of)
            if (value.transfer_data != null)
                TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
            if (value.capture_method != CaptureMethod.CAPTURE_METHOD_INVALID)
                CaptureMethod.ADAPTER.encodeWithTag(writer, 7, value.capture_method)
            if (value.payment_method_options != null)
                PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8, value.payment_method_options)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer back to front, so fields go in descending tag order.
          override fun encode(writer: ReverseProtoWriter, value: PaymentSettings) {
            writer.writeBytes(value.unknownFields)
            if (value.payment_method_options != null)
                PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8, value.payment_method_options)
            if (value.capture_method != CaptureMethod.CAPTURE_METHOD_INVALID)
                CaptureMethod.ADAPTER.encodeWithTag(writer, 7, value.capture_method)
            if (value.transfer_data != null)
                TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
            if (value.on_behalf_of != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.on_behalf_of)
            if (value.statement_descriptor_suffix != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.statement_descriptor_suffix)
            if (value.statement_descriptor != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.statement_descriptor)
            if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.payment_method_types)
          }

          // All locals start at their defaults. capture_method can end up at
          // CAPTURE_METHOD_INVALID either because tag 7 was absent or because its number was
          // unrecognised.
          override fun decode(reader: ProtoReader): PaymentSettings {
            val payment_method_types = mutableListOf<String>()
            var currency: String = ""
            var statement_descriptor: String = ""
            var statement_descriptor_suffix: String = ""
            var on_behalf_of: String = ""
            var transfer_data: TransferData? = null
            // This local is only overwritten by a successful enum decode. A failed decode never
            // resets it.
            var capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID
            var payment_method_options: PaymentMethodOptions? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> payment_method_types.add(ProtoAdapter.STRING.decode(reader))
                2 -> currency = ProtoAdapter.STRING.decode(reader)
                3 -> statement_descriptor = ProtoAdapter.STRING.decode(reader)
                4 -> statement_descriptor_suffix = ProtoAdapter.STRING.decode(reader)
                5 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
                6 -> transfer_data = TransferData.ADAPTER.decode(reader)
                // A later tag 7 with a known number still overwrites the local. An earlier known
                // value survives a later unknown one, because the catch leaves capture_method
                // untouched.
                7 -> try {
                  capture_method = CaptureMethod.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // Unknown enum numbers are kept as unknown fields.
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // Decodes the options wrapper from its own length-delimited range. A second tag 8
                // replaces the first.
                8 -> payment_method_options = PaymentMethodOptions.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Named arguments keep each local matched to its field regardless of parameter order.
            return PaymentSettings(
              payment_method_types = payment_method_types,
              currency = currency,
              statement_descriptor = statement_descriptor,
              statement_descriptor_suffix = statement_descriptor_suffix,
              on_behalf_of = on_behalf_of,
              transfer_data = transfer_data,
              capture_method = capture_method,
              payment_method_options = payment_method_options,
              unknownFields = unknownFields
            )
          }

          // Blanks both redacted descriptors, redacts transfer_data and payment_method_options
          // recursively, and drops the unknown bytes. currency, on_behalf_of, the method list and
          // capture_method stay.
          override fun redact(value: PaymentSettings): PaymentSettings = value.copy(
            statement_descriptor = "",
            statement_descriptor_suffix = "",
            transfer_data = value.transfer_data?.let(TransferData.ADAPTER::redact),
            payment_method_options =
                value.payment_method_options?.let(PaymentMethodOptions.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization id. As a companion const it compiles to a static field on
         * PaymentSettings.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Inline lambda helper: configure a fresh Builder in body, then build it.
         */
        inline fun build(body: Builder.() -> Unit): PaymentSettings = Builder().apply(body).build()
      }

      /**
       * Card-present options: three enums and an optional Routing message, all declared as
       * constructor properties. Each enum defaults to its INVALID constant (value 0), which is
       * never written and is also what an absent tag decodes to.
       */
      class CardPresent(
        @field:WireField(
          tag = 1,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentRequestIncrementalAuthorization#ADAPTER",
          jsonName = "requestIncrementalAuthorization",
          label = OMIT_IDENTITY
        )
        val request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
            CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID,
        @field:WireField(
          tag = 2,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentRequestExtendedAuthorization#ADAPTER",
          jsonName = "requestExtendedAuthorization",
          label = OMIT_IDENTITY
        )
        val request_extended_authorization: CardPresentRequestExtendedAuthorization =
            CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID,
        @field:WireField(
          tag = 3,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentCaptureMethod#ADAPTER",
          jsonName = "captureMethod",
          label = OMIT_IDENTITY
        )
        val capture_method: CardPresentCaptureMethod =
            CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID,
        @field:WireField(
          tag = 4,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}Routing#ADAPTER",
          label = OMIT_IDENTITY,
          schemaIndex = 3
        )
        val routing: Routing? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<CardPresent, CardPresent.Builder>(ADAPTER, unknownFields) {
        // Copies the three enums, routing and the unknown bytes into a new builder. The builder's
        // setters then replace individual values.
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.request_incremental_authorization = request_incremental_authorization
          builder.request_extended_authorization = request_extended_authorization
          builder.capture_method = capture_method
          builder.routing = routing
          builder.addUnknownFields(unknownFields)
          return builder
        }

        // Compares the unknown bytes first, then the fields in tag order.
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is CardPresent) return false
          if (unknownFields != other.unknownFields) return false
          if (request_incremental_authorization != other.request_incremental_authorization) return false
          if (request_extended_authorization != other.request_extended_authorization) return false
          if (capture_method != other.capture_method) return false
          if (routing != other.routing) return false
          return true
        }

        // Reads and writes the same cached base field that other classes here reach as
        // super.hashCode. The hash is computed once and reused while it is non-zero.
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + request_incremental_authorization.hashCode()
            result = result * 37 + request_extended_authorization.hashCode()
            result = result * 37 + capture_method.hashCode()
            result = result * 37 + (routing?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        // All three enums print by name, INVALID included. routing prints only when non-null.
        override fun toString(): String {
          val result = mutableListOf<String>()
          result +=
              """request_incremental_authorization=$request_incremental_authorization"""
          result +=
              """request_extended_authorization=$request_extended_authorization"""
          result += """capture_method=$capture_method"""
          if (routing != null) result += """routing=$routing"""
          return result.joinToString(prefix = "CardPresent{", separator = ", ", postfix = "}")
        }

        // Positional call in constructor order: incremental, extended, capture method, routing,
        // then the unknown bytes.
        fun copy(
          request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
              this.request_incremental_authorization,
          request_extended_authorization: CardPresentRequestExtendedAuthorization =
              this.request_extended_authorization,
          capture_method: CardPresentCaptureMethod = this.capture_method,
          routing: Routing? = this.routing,
          unknownFields: ByteString = this.unknownFields
        ): CardPresent = CardPresent(request_incremental_authorization, request_extended_authorization,
            capture_method, routing, unknownFields)

        // Builder whose setters use apply, so each one returns the builder itself for chaining.
        class Builder : Message.Builder<CardPresent, Builder>() {
          @JvmField
          var request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
              CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID

          @JvmField
          var request_extended_authorization: CardPresentRequestExtendedAuthorization =
              CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID

          @JvmField
          var capture_method: CardPresentCaptureMethod =
              CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID

          @JvmField
          var routing: Routing? = null

          // Stores the new enum value. Setting the INVALID constant makes encode skip tag 1.
          fun request_incremental_authorization(request_incremental_authorization: CardPresentRequestIncrementalAuthorization):
              Builder = apply {
            this.request_incremental_authorization = request_incremental_authorization
          }

          fun request_extended_authorization(request_extended_authorization: CardPresentRequestExtendedAuthorization):
              Builder = apply {
            this.request_extended_authorization = request_extended_authorization
          }

          fun capture_method(capture_method: CardPresentCaptureMethod): Builder = apply {
            this.capture_method = capture_method
          }

          fun routing(routing: Routing?): Builder = apply {
            this.routing = routing
          }

          // Passes the current values and the collected unknown bytes to a new CardPresent.
          override fun build(): CardPresent = CardPresent(
            request_incremental_authorization = request_incremental_authorization,
            request_extended_authorization = request_extended_authorization,
            capture_method = capture_method,
            routing = routing,
            unknownFields = buildUnknownFields()
          )
        }

        companion object {
          /**
           * Adapter for CardPresent. PaymentMethodOptions uses it for its tag 1.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<CardPresent> = object : ProtoAdapter<CardPresent>(
            FieldEncoding.LENGTH_DELIMITED,
            CardPresent::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent",
            PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
            // Example: request_extended_authorization =
            // CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE (1) alone costs a one-byte
            // key for tag 2 plus a one-byte varint: 2 bytes plus the unknown bytes.
            override fun encodedSize(value: CardPresent): Int {
              var size = value.unknownFields.size
              if (value.request_incremental_authorization != CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) size +=
                  CardPresentRequestIncrementalAuthorization.ADAPTER.encodedSizeWithTag(1,
                  value.request_incremental_authorization)
              if (value.request_extended_authorization != CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) size +=
                  CardPresentRequestExtendedAuthorization.ADAPTER.encodedSizeWithTag(2,
                  value.request_extended_authorization)
              if (value.capture_method != CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID) size +=
                  CardPresentCaptureMethod.ADAPTER.encodedSizeWithTag(3, value.capture_method)
              if (value.routing != null) size += Routing.ADAPTER.encodedSizeWithTag(4, value.routing)
              return size
            }

            // Writes tags 1 to 4 in ascending order, each skipped at its INVALID or null default,
            // then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: CardPresent) {
              if (value.request_incremental_authorization != CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer,
                  1, value.request_incremental_authorization)
              if (value.request_extended_authorization != CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer,
                  2, value.request_extended_authorization)
              if (value.capture_method != CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID) CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer,
                  3, value.capture_method)
              if (value.routing != null) Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
              writer.writeBytes(value.unknownFields)
            }

            // Writes routing (tag 4) first and tag 1 last, after the unknown bytes, so the
            // finished buffer matches the forward encoder byte for byte.
            override fun encode(writer: ReverseProtoWriter, value: CardPresent) {
              writer.writeBytes(value.unknownFields)
              if (value.routing != null) Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
              if (value.capture_method != CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID) CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer,
                  3, value.capture_method)
              if (value.request_extended_authorization != CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer,
                  2, value.request_extended_authorization)
              if (value.request_incremental_authorization != CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer,
                  1, value.request_incremental_authorization)
            }

            // Each enum tag sits in its own try block, so an unknown number on one field neither
            // stops decoding nor disturbs the other fields.
            override fun decode(reader: ProtoReader): CardPresent {
              var request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
                  CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
              var request_extended_authorization: CardPresentRequestExtendedAuthorization =
                  CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
              var capture_method: CardPresentCaptureMethod =
                  CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID
              var routing: Routing? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // If the number is unrecognised, request_incremental_authorization keeps its
                  // previous value. The raw varint is recorded under tag 1, so encoding this
                  // message again still emits it.
                  1 -> try {
                    request_incremental_authorization = CardPresentRequestIncrementalAuthorization.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  // Same recovery for tag 2: the unrecognised number goes into the unknown bytes,
                  // and the field keeps its earlier value.
                  2 -> try {
                    request_extended_authorization = CardPresentRequestExtendedAuthorization.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  // Same recovery for tag 3. The capture method stays at its INVALID default
                  // unless a known number arrives.
                  3 -> try {
                    capture_method = CardPresentCaptureMethod.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  // Decodes the routing message from its own length-delimited range. A repeat
                  // replaces the earlier one.
                  4 -> routing = Routing.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return CardPresent(
                request_incremental_authorization = request_incremental_authorization,
                request_extended_authorization = request_extended_authorization,
                capture_method = capture_method,
                routing = routing,
                unknownFields = unknownFields
              )
            }

            // Recurses only into routing and keeps the three enums. Routing's own redact only
            // drops its unknown bytes.
            override fun redact(value: CardPresent): CardPresent = value.copy(
              routing = value.routing?.let(Routing.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * Non-inline lambda helper: configure a fresh Builder in body, then build it.
           */
          fun build(body: Builder.() -> Unit): CardPresent = Builder().apply(body).build()
        }

        // Enum whose value is the number written on the wire. Each constant's number must match
        // its branch in fromValue below.
        enum class CardPresentCaptureMethod(
          override val value: Int
        ) : WireEnum {
          /**
           * The zero constant is the proto3 default. Fields holding it are left out of the output.
           */
          CARD_PRESENT_CAPTURE_METHOD_INVALID(0),
          CARD_PRESENT_CAPTURE_METHOD_MANUAL(1),
          CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED(2);

          companion object {
            /**
             * EnumAdapter reads a varint, maps it through fromValue, and treats the INVALID
             * constant passed here as the proto3 identity value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<CardPresentCaptureMethod> = object :
                EnumAdapter<CardPresentCaptureMethod>(
                CardPresentCaptureMethod::class, PROTO_3, CARD_PRESENT_CAPTURE_METHOD_INVALID
            ) {
              // A null result makes the adapter's decode throw EnumConstantNotFoundException,
              // which the CardPresent decoder catches.
              override fun fromValue(value: Int): CardPresentCaptureMethod? =
                  CardPresentCaptureMethod.fromValue(value)
            }

            /**
             * Maps 0, 1 and 2 to the three constants in order. Any other number, for example 3,
             * returns null.
             */
            @JvmStatic
            fun fromValue(value: Int): CardPresentCaptureMethod? = when (value) {
              0 -> CARD_PRESENT_CAPTURE_METHOD_INVALID
              1 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL
              2 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED
              else -> null
            }
          }
        }

        // Extended-authorization choice, numbered 0 to 2, with 0 as the unset default.
        public enum class CardPresentRequestExtendedAuthorization(
          override val `value`: Int
        ) : WireEnum {
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID(0),
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE(1),
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER(2),
          ;

          public companion object {
            /**
             * Varint adapter that falls back to
             * CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID as the identity value.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<CardPresentRequestExtendedAuthorization> = object :
                EnumAdapter<CardPresentRequestExtendedAuthorization>(
              CardPresentRequestExtendedAuthorization::class, 
              Syntax.PROTO_3, 
              CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
            ) {
              // Protected hook that EnumAdapter calls while decoding. Outside callers use the
              // public fromValue below.
              protected override fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization?
                  = CardPresentRequestExtendedAuthorization.fromValue(value)
            }

            /**
             * Example: 1 gives CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE, 2 gives
             * CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER, and -1 or 5 give null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization? = when
                (value) {
              0 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
              1 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE
              2 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER
              else -> null
            }
          }
        }

        // Incremental-authorization choice, numbered 0 to 2, laid out the same way as the
        // extended-authorization enum.
        public enum class CardPresentRequestIncrementalAuthorization(
          override val `value`: Int
        ) : WireEnum {
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID(0),
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE(1),
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER(2),
          ;

          public companion object {
            /**
             * Varint adapter with CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID as the
             * identity value.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<CardPresentRequestIncrementalAuthorization> = object :
                EnumAdapter<CardPresentRequestIncrementalAuthorization>(
              CardPresentRequestIncrementalAuthorization::class, 
              Syntax.PROTO_3, 
              CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
            ) {
              // Delegates to the public fromValue, so a new constant only needs a branch added
              // there.
              protected override fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization?
                  = CardPresentRequestIncrementalAuthorization.fromValue(value)
            }

            /**
             * Example: 0 gives the INVALID constant, 2 gives
             * CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER, and 3 gives null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization? = when
                (value) {
              0 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
              1 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE
              2 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER
              else -> null
            }
          }
        }

        // Message with a single enum field. The enum is declared inside Routing, so code outside
        // this class refers to it as Routing.CardPresentRoutingRequestedPriority.
        public class Routing(
          @field:WireField(
            tag = 1,
            adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}Routing${'$'}CardPresentRoutingRequestedPriority#ADAPTER",
            jsonName = "requestedPriority",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
          )
          @JvmField
          public val requested_priority: CardPresentRoutingRequestedPriority =
              CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID,
          unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Routing, Routing.Builder>(ADAPTER, unknownFields) {
          /**
           * Configuration for routing order.
           */
          public enum class CardPresentRoutingRequestedPriority(
            override val `value`: Int
          ) : WireEnum {
            /**
             * Zero value, treated as unset and never written.
             */
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID(0),
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC(1),
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL(2),
            ;

            public companion object {
              /**
               * Varint adapter for the routing priority, with the INVALID constant as its identity
               * value.
               */
              @JvmField
              public val ADAPTER: ProtoAdapter<CardPresentRoutingRequestedPriority> = object :
                  EnumAdapter<CardPresentRoutingRequestedPriority>(
                CardPresentRoutingRequestedPriority::class, 
                Syntax.PROTO_3, 
                CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
              ) {
                protected override fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority?
                    = CardPresentRoutingRequestedPriority.fromValue(value)
              }

              /**
               * Example: 1 gives CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC, 2 gives
               * CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL, and anything else outside 0
               * to 2 gives null.
               */
              @JvmStatic
              public fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority? = when (value)
                  {
                0 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                1 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC
                2 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL
                else -> null
              }
            }
          }

          /**
           * Copies the priority and the unknown bytes into a new builder.
           */
          public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.requested_priority = requested_priority
            builder.addUnknownFields(unknownFields)
            return builder
          }

          /**
           * Returns the priority comparison directly, after the identity, type and unknown-bytes
           * checks.
           */
          public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Routing) return false
            if (unknownFields != other.unknownFields) return false
            return requested_priority == other.requested_priority
          }

          /**
           * Example: an unknown-bytes hash U and a priority hash P give U*37 + P, stored in the
           * base field once non-zero.
           */
          public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + requested_priority.hashCode()
              hashCode = result
            }
            return result
          }

          /**
           * Always prints the priority by name, even when it is INVALID.
           */
          public override fun toString(): String {
            val result = mutableListOf<String>()
            result += """requested_priority=$requested_priority"""
            return result.joinToString(prefix = "Routing{", separator = ", ", postfix = "}")
          }

          /**
           * Returns a new Routing with only the named arguments changed.
           */
          public fun copy(
            requested_priority: CardPresentRoutingRequestedPriority = this.requested_priority,
            unknownFields: ByteString = this.unknownFields
          ): Routing = Routing(requested_priority, unknownFields)

          /**
           * Builder whose single field starts at the INVALID constant.
           */
          public class Builder : Message.Builder<Routing, Builder>() {
            @JvmField
            public var requested_priority: CardPresentRoutingRequestedPriority =
                CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID

            public fun requested_priority(requested_priority: CardPresentRoutingRequestedPriority):
                Builder {
              this.requested_priority = requested_priority
              return this
            }

            // Combines the priority with the collected unknown bytes into a new Routing.
            public override fun build(): Routing = Routing(
              requested_priority = requested_priority,
              unknownFields = buildUnknownFields()
            )
          }

          public companion object {
            private const val serialVersionUID: Long = 0L

            /**
             * Adapter for Routing. CardPresent uses it for its tag 4.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Routing> = object :
                ProtoAdapter<Routing>(
              FieldEncoding.LENGTH_DELIMITED, 
              Routing::class, 
              "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing", 
              Syntax.PROTO_3, 
              null, 
              "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
              // Example: DOMESTIC (1) costs 2 bytes, one for the key and one for the value.
              // INVALID costs nothing, so a default Routing with no unknown bytes encodes to zero
              // bytes.
              public override fun encodedSize(`value`: Routing): Int {
                var size = value.unknownFields.size
                if (value.requested_priority !=
                    Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID) size +=
                    Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodedSizeWithTag(1,
                    value.requested_priority)
                return size
              }

              // Writes tag 1 only for a non-INVALID priority, then the unknown bytes.
              public override fun encode(writer: ProtoWriter, `value`: Routing) {
                if (value.requested_priority !=
                    Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                    Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer, 1,
                    value.requested_priority)
                writer.writeBytes(value.unknownFields)
              }

              // With one field, the only ordering rule is unknown bytes first, so they end up
              // after tag 1.
              public override fun encode(writer: ReverseProtoWriter, `value`: Routing) {
                writer.writeBytes(value.unknownFields)
                if (value.requested_priority !=
                    Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                    Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer, 1,
                    value.requested_priority)
              }

              // Starts at INVALID, which is kept when tag 1 is missing or carries a number
              // fromValue rejects.
              public override fun decode(reader: ProtoReader): Routing {
                var requested_priority:
                    Routing.CardPresentRoutingRequestedPriority = Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // An unrecognised priority leaves the local unchanged and keeps its number as
                    // an unknown varint under tag 1.
                    1 -> try {
                      requested_priority =
                          Routing.CardPresentRoutingRequestedPriority.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }

                    else -> reader.readUnknownField(tag)
                  }
                }
                // An empty input gives a Routing at INVALID with no unknown bytes.
                return Routing(
                  requested_priority = requested_priority,
                  unknownFields = unknownFields
                )
              }

              // No field in Routing is marked redacted, so redaction only drops the unknown bytes.
              public override fun redact(`value`: Routing): Routing = value.copy(
                unknownFields = ByteString.EMPTY
              )
            }

            /**
             * Lambda helper that configures a fresh Routing.Builder and builds it.
             */
            public fun build(body: Routing.Builder.() -> kotlin.Unit): Routing = Routing.Builder().apply(body).build()
          }
        }
      }

      /**
       * Enum for PaymentSettings.capture_method: 0 is the unset default and 1 the only other
       * constant.
       */
      enum class CaptureMethod(
        override val value: Int
      ) : WireEnum {
        /**
         * Never written, because encode and encodedSize skip it.
         */
        CAPTURE_METHOD_INVALID(0),
        CAPTURE_METHOD_MANUAL(1);

        companion object {
          /**
           * Varint adapter with CAPTURE_METHOD_INVALID as its identity value.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<CaptureMethod> = object : EnumAdapter<CaptureMethod>(
              CaptureMethod::class, PROTO_3, CAPTURE_METHOD_INVALID
          ) {
            // Delegates to the public fromValue below.
            override fun fromValue(value: Int): CaptureMethod? = CaptureMethod.fromValue(value)
          }

          /**
           * Maps 0 and 1. A 2 or any other number returns null, and decode then stores it as an
           * unknown field.
           */
          @JvmStatic
          fun fromValue(value: Int): CaptureMethod? = when (value) {
            0 -> CAPTURE_METHOD_INVALID
            1 -> CAPTURE_METHOD_MANUAL
            else -> null
          }
        }
      }

      /**
       * Wrapper holding an optional CardPresent under tag 1, declared as a constructor property.
       */
      class PaymentMethodOptions(
        @field:WireField(
          tag = 1,
          adapter =
              "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "cardPresent",
          schemaIndex = 0,
        )
        @field:JvmField
        val card_present: CardPresent? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<PaymentMethodOptions, PaymentMethodOptions.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies card_present and the unknown bytes into a new builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.card_present = card_present
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Compares the unknown bytes, then card_present, whose own equals checks the nested
         * fields.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is PaymentMethodOptions) return false
          if (unknownFields != other.unknownFields) return false
          if (card_present != other.card_present) return false
          return true
        }

        /**
         * A null card_present adds 0, so the hash depends on the unknown bytes alone in that case.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (card_present?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        /**
         * Prints PaymentMethodOptions{} when card_present is null.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (card_present != null) result += """card_present=${card_present}"""
          return result.joinToString(prefix = "PaymentMethodOptions{", separator = ", ", postfix =
              "}")
        }

        /**
         * Returns a new wrapper with the chosen card_present and unknown bytes.
         */
        fun copy(card_present: CardPresent? = this.card_present, unknownFields: ByteString =
            this.unknownFields): PaymentMethodOptions = PaymentMethodOptions(card_present,
            unknownFields)

        /**
         * Builder whose single field starts null.
         */
        class Builder : Message.Builder<PaymentMethodOptions, Builder>() {
          @JvmField
          var card_present: CardPresent? = null

          fun card_present(card_present: CardPresent?): Builder {
            this.card_present = card_present
            return this
          }

          override fun build(): PaymentMethodOptions = PaymentMethodOptions(
            card_present = card_present,
            unknownFields = buildUnknownFields()
          )
        }

        companion object {
          /**
           * Adapter for PaymentMethodOptions. PaymentSettings uses it for its tag 8.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<PaymentMethodOptions> = object :
              ProtoAdapter<PaymentMethodOptions>(
            FieldEncoding.LENGTH_DELIMITED, 
            PaymentMethodOptions::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.PaymentMethodOptions", 
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
            // There is no explicit null check here. Wire's encodedSizeWithTag returns 0 for a null
            // value, so an absent card_present adds nothing.
            override fun encodedSize(`value`: PaymentMethodOptions): Int {
              var size = value.unknownFields.size
              size += CardPresent.ADAPTER.encodedSizeWithTag(1, value.card_present)
              return size
            }

            // encodeWithTag likewise writes nothing for null. Otherwise it writes the key, the
            // length and the CardPresent body.
            override fun encode(writer: ProtoWriter, `value`: PaymentMethodOptions) {
              CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
              writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first and tag 1 second, so the finished buffer matches the forward
            // encoder.
            override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodOptions) {
              writer.writeBytes(value.unknownFields)
              CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
            }

            // Starts with no card_present. The final value is the last tag-1 occurrence, or null
            // if there was none.
            override fun decode(reader: ProtoReader): PaymentMethodOptions {
              var card_present: CardPresent? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // Decodes CardPresent from its own length-delimited range, where any unknown
                  // enum numbers inside are kept by CardPresent's own decoder.
                  1 -> card_present = CardPresent.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return PaymentMethodOptions(
                card_present = card_present,
                unknownFields = unknownFields
              )
            }

            // Recurses into card_present and drops the unknown bytes.
            override fun redact(`value`: PaymentMethodOptions): PaymentMethodOptions = value.copy(
              card_present = value.card_present?.let(CardPresent.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          /**
           * Creates a builder, runs body on it as the receiver, then builds.
           */
          fun build(body: Builder.() -> Unit): PaymentMethodOptions {
            val builder = Builder()
            builder.body()
            return builder.build()
          }
        }
      }
    }

    /**
     * Reader security settings: a redacted unlock passcode, plus optional transaction-history and
     * refunds messages. Its field annotations carry no OMIT_IDENTITY label, and its adapter writes
     * the passcode without an empty check.
     */
    public class ReaderSecurity(
      unlock_refunds_passcode: String = "",
      transaction_history: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory? = null,
      refunds: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity,
        FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder>(ADAPTER,
        unknownFields) {
      /**
       * redacted = true here is what the masked toString and the blanking in redact both rely on.
       */
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        schemaIndex = 0,
      )
      @JvmField
      public val unlock_refunds_passcode: String = unlock_refunds_passcode

      /**
       * Tag 2 refers to TransactionHistory's ADAPTER by its nested class path.
       */
      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory#ADAPTER",
        schemaIndex = 1,
      )
      /**
       * Null when tag 2 was absent. The adapter relies on Wire writing nothing for a null message.
       */
      @JvmField
      public val transaction_history: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory? = transaction_history

      /**
       * Tag 3 refers to Refunds' ADAPTER by its nested class path.
       */
      @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds#ADAPTER",
        schemaIndex = 2,
      )
      /**
       * Null when tag 3 was absent.
       */
      @JvmField
      public val refunds: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds? = refunds

      /**
       * Passes the real passcode into the builder. Only toString and redact hide it.
       */
      public override fun newBuilder(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder {
        val builder =
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder()
        builder.unlock_refunds_passcode = unlock_refunds_passcode
        builder.transaction_history = transaction_history
        builder.refunds = refunds
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * The passcode takes part in equality, so two instances that print identically can still be
       * unequal.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity) return false
        if (unknownFields != other.unknownFields) return false
        if (unlock_refunds_passcode != other.unlock_refunds_passcode) return false
        if (transaction_history != other.transaction_history) return false
        if (refunds != other.refunds) return false
        return true
      }

      /**
       * transaction_history and refunds are nullable yet called without ?: 0. Kotlin's
       * Any?.hashCode() extension returns 0 for null, which gives the same result as that form.
       */
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + unlock_refunds_passcode.hashCode()
          result = result * 37 + transaction_history.hashCode()
          result = result * 37 + refunds.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Sub-messages appear only when non-null, each through its own toString, which also masks
       * Refunds.passcode.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        // The passcode is always listed, even when empty, and is masked so its text never
        // appears in the output.
        result += "unlock_refunds_passcode=██"
        // Uses plain strings rather than raw ones. The result is the same, since neither holds
        // escapes.
        if (transaction_history != null) result += "transaction_history=$transaction_history"
        if (refunds != null) result += "refunds=$refunds"
        return result.joinToString(prefix = "ReaderSecurity{", separator = ", ", postfix = "}")
      }

      /**
       * Positional call in constructor order: passcode, transaction history, refunds, then the
       * unknown bytes.
       */
      public fun copy(
        unlock_refunds_passcode: String = this.unlock_refunds_passcode,
        transaction_history: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory? = this.transaction_history,
        refunds: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds? = this.refunds,
        unknownFields: ByteString = this.unknownFields,
      ): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity =
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity(unlock_refunds_passcode,
          transaction_history, refunds, unknownFields)

      /**
       * Transaction-history settings: an availability enum, a scope enum and a merchant id string,
       * each left at its proto3 default when unset.
       */
      public class TransactionHistory(
        availability: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID,
        scope: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID,
        merchant_id: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory,
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder>(ADAPTER,
          unknownFields) {
        // OMIT_IDENTITY means the INVALID availability is never written.
        @field:WireField(
          tag = 1,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryAvailability#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        @JvmField
        public val availability: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability =
            availability

        @field:WireField(
          tag = 2,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryScope#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
        @JvmField
        public val scope: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope =
            scope

        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2,
          jsonName = "merchantId",
        )
        // Not marked redacted, so toString shows it through sanitize and redact keeps it.
        @JvmField
        public val merchant_id: String = merchant_id

        // Copies the three fields and the unknown bytes into a new builder.
        public override fun newBuilder(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder {
          val builder =
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder()
          builder.availability = availability
          builder.scope = scope
          builder.merchant_id = merchant_id
          builder.addUnknownFields(unknownFields)
          return builder
        }

        // Compares the unknown bytes, then availability, scope and merchant id in tag order.
        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory) return false
          if (unknownFields != other.unknownFields) return false
          if (availability != other.availability) return false
          if (scope != other.scope) return false
          if (merchant_id != other.merchant_id) return false
          return true
        }

        // Folds three parts onto the unknown-bytes hash with the multiplier 37, caching the result
        // once it is non-zero.
        public override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + availability.hashCode()
            result = result * 37 + scope.hashCode()
            result = result * 37 + merchant_id.hashCode()
            super.hashCode = result
          }
          return result
        }

        // Always prints all three fields, defaults included, with the merchant id passed through
        // sanitize.
        public override fun toString(): String {
          val result = mutableListOf<String>()
          result += "availability=$availability"
          result += "scope=$scope"
          result += "merchant_id=${sanitize(merchant_id)}"
          return result.joinToString(prefix = "TransactionHistory{", separator = ", ", postfix = "}")
        }

        // Positional call in constructor order: availability, scope, merchant id, then the unknown
        // bytes.
        public fun copy(
          availability: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability = this.availability,
          scope: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope = this.scope,
          merchant_id: String = this.merchant_id,
          unknownFields: ByteString = this.unknownFields,
        ): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory
            = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory(availability,
            scope, merchant_id, unknownFields)

        // Builder defaults: both enums at INVALID and an empty merchant id, matching what decode
        // yields for an empty input.
        public class Builder :
            Message.Builder<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory,
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder>() {
          @JvmField
          public var availability:
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability
              = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID

          @JvmField
          public var scope:
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope
              = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID

          @JvmField
          public var merchant_id: String = ""

          // Stores the availability and returns the builder through apply.
          public fun availability(availability:
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder = apply {
            this.availability = availability
          }

          public fun scope(scope:
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder = apply {
            this.scope = scope
          }

          public fun merchant_id(merchant_id: String):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder = apply {
            this.merchant_id = merchant_id
          }

          // Positional construction with freshly collected unknown bytes.
          public override fun build(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory
              = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory(availability,
              scope, merchant_id, buildUnknownFields())
        }

        // Availability numbered 0 to 2, with 0 as the unset default.
        public enum class TransactionHistoryAvailability(
          override val `value`: Int,
        ) : WireEnum {
          TRANSACTION_HISTORY_AVAILABILITY_INVALID(0),
          TRANSACTION_HISTORY_AVAILABILITY_ENABLED(1),
          TRANSACTION_HISTORY_AVAILABILITY_DISABLED(2),
          ;

          public companion object {
            /**
             * Varint adapter that maps numbers through fromValue and treats
             * TRANSACTION_HISTORY_AVAILABILITY_INVALID as its identity value.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability> =
                object : EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability>(
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability::class,
                PROTO_3,
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID
                ) {
              override fun fromValue(`value`: Int):
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability?
                  = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.fromValue(`value`)
            }

            /**
             * Example: 1 gives TRANSACTION_HISTORY_AVAILABILITY_ENABLED, 2 gives
             * TRANSACTION_HISTORY_AVAILABILITY_DISABLED, and 3 gives null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int):
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability?
                = when (value) {
              0 -> TRANSACTION_HISTORY_AVAILABILITY_INVALID
              1 -> TRANSACTION_HISTORY_AVAILABILITY_ENABLED
              2 -> TRANSACTION_HISTORY_AVAILABILITY_DISABLED
              else -> null
            }
          }
        }

        // Scope with five values numbered 0 to 4. A new constant also needs a fromValue branch, or
        // decode keeps its number as an unknown field.
        public enum class TransactionHistoryScope(
          override val `value`: Int,
        ) : WireEnum {
          TRANSACTION_HISTORY_SCOPE_INVALID(0),
          TRANSACTION_HISTORY_SCOPE_READER(1),
          TRANSACTION_HISTORY_SCOPE_LOCATION(2),
          TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON(3),
          TRANSACTION_HISTORY_SCOPE_ALL(4),
          ;

          public companion object {
            /**
             * Varint adapter for the scope, with TRANSACTION_HISTORY_SCOPE_INVALID as its identity
             * value.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope> =
                object : EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope>(
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope::class,
                PROTO_3,
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID
                ) {
              override fun fromValue(`value`: Int):
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope?
                  = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.fromValue(`value`)
            }

            /**
             * Example: 3 gives TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON, 4 gives
             * TRANSACTION_HISTORY_SCOPE_ALL, and 5 gives null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int):
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope?
                = when (value) {
              0 -> TRANSACTION_HISTORY_SCOPE_INVALID
              1 -> TRANSACTION_HISTORY_SCOPE_READER
              2 -> TRANSACTION_HISTORY_SCOPE_LOCATION
              3 -> TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON
              4 -> TRANSACTION_HISTORY_SCOPE_ALL
              else -> null
            }
          }
        }

        public companion object {
          /**
           * Adapter for TransactionHistory. ReaderSecurity uses it for its tag 2.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory>
              =
              object :
              ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory>(
              FieldEncoding.LENGTH_DELIMITED,
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory::class,
              "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory",
              PROTO_3,
              null,
              "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
              ) {
              // Example: availability ENABLED (1) and scope LOCATION (2) with an empty merchant id
              // cost 2 + 2 = 4 bytes, plus the unknown bytes.
              public override fun encodedSize(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory): Int {
                var size = value.unknownFields.size
                if (value.availability != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                    size +=
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodedSizeWithTag(1,
                    value.availability)
                if (value.scope != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                    size +=
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodedSizeWithTag(2,
                    value.scope)
                if (value.merchant_id != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_id)
                return size
              }

              // Writes tags 1 to 3 ascending, each skipped at its default, then the unknown bytes.
              public override fun encode(writer: ProtoWriter,
                  value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory) {
                if (value.availability != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer,
                    1, value.availability)
                if (value.scope != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodeWithTag(writer,
                    2, value.scope)
                if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_id)
                writer.writeBytes(value.unknownFields)
              }

              // Writes merchant id, scope, then availability after the unknown bytes, so the
              // output matches the forward encoder.
              public override fun encode(writer: ReverseProtoWriter,
                  value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory) {
                writer.writeBytes(value.unknownFields)
                if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_id)
                if (value.scope != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodeWithTag(writer,
                    2, value.scope)
                if (value.availability != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer,
                    1, value.availability)
              }

              // Drives the reader by hand rather than through forEachTag. beginMessage returns a
              // token, nextTag returns -1 at the end of this message, and
              // endMessageAndGetUnknownFields(token) closes the message and returns the unknown
              // bytes gathered since.
              public override fun decode(reader: ProtoReader):
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory {
                // Declared nullable, but seeded non-null and only ever assigned non-null decode
                // results, so the !! in the return cannot throw.
                var availability: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability? = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID
                var scope: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope? = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID
                // Same pattern as the enums: nullable in type only, starting at the empty string.
                var merchant_id: String? = ""
                // The token ties the later endMessageAndGetUnknownFields call to this nesting
                // level and is passed back once, after the loop.
                val token = reader.beginMessage()
                // The loop exits only through the -1 branch, when nextTag reports the end of this
                // message's range.
                while (true) {
                  when (val tag = reader.nextTag()) {
                    -1 -> break
                    // An unrecognised availability number leaves the local as it was and is stored
                    // as an unknown varint under tag 1.
                    1 -> try {
                      availability = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }

                    // Same recovery for the scope under tag 2.
                    2 -> try {
                      scope = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }

                    // A repeated tag 3 overwrites the earlier merchant id, so the last one wins.
                    3 -> merchant_id = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // endMessageAndGetUnknownFields runs as an argument, after the loop has consumed
                // every tag, so all unknown bytes are collected before it returns.
                return FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory(availability!!,
                    scope!!, merchant_id!!, reader.endMessageAndGetUnknownFields(token))
              }

              // Only the unknown bytes are dropped. merchant_id and both enums are kept, since
              // none is marked redacted.
              public override fun redact(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory):
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory
                  = value.copy(unknownFields = ByteString.EMPTY)
            }

          private const val serialVersionUID: Long = 0L

          /**
           * Lambda helper that configures a fresh TransactionHistory.Builder and builds it.
           */
          public fun build(body: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder.() -> Unit):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory
              = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder().apply(body).build()
        }
      }

      /**
       * Refund rules: an availability enum, a redacted passcode and three optional scalars.
       * at_discretion and the two limits are nullable, so null (absent) stays distinct from false
       * or 0, which are written whenever set.
       */
      class Refunds(
        @field:WireField(
          tag = 1,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds${'$'}RefundsAvailability#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        @JvmField
        val availability: RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          redacted = true,
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
        @JvmField
        val passcode: String = "",
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL",
          schemaIndex = 2,
        )
        @JvmField
        val at_discretion: Boolean? = null,
        @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          schemaIndex = 3,
        )
        @JvmField
        val per_day_refunds_limit: Int? = null,
        @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          schemaIndex = 4,
        )
        @JvmField
        val firmwide_refunds_limit: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<Refunds, Refunds.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies all five fields, the real passcode included, into a new builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.availability = availability
          builder.passcode = passcode
          builder.at_discretion = at_discretion
          builder.per_day_refunds_limit = per_day_refunds_limit
          builder.firmwide_refunds_limit = firmwide_refunds_limit
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Null and an explicit value compare unequal for the optional fields. For example, a
         * per_day_refunds_limit of null and one of 0 differ.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Refunds) return false
          if (unknownFields != other.unknownFields) return false
          if (availability != other.availability) return false
          if (passcode != other.passcode) return false
          if (at_discretion != other.at_discretion) return false
          if (per_day_refunds_limit != other.per_day_refunds_limit) return false
          if (firmwide_refunds_limit != other.firmwide_refunds_limit) return false
          return true
        }

        /**
         * Null optionals add 0. A limit of 0 also adds 0, since Int.hashCode of 0 is 0, so null
         * and 0 collide here while equals still tells them apart.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + availability.hashCode()
            result = result * 37 + passcode.hashCode()
            result = result * 37 + (at_discretion?.hashCode() ?: 0)
            result = result * 37 + (per_day_refunds_limit?.hashCode() ?: 0)
            result = result * 37 + (firmwide_refunds_limit?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        /**
         * availability and the masked passcode always print. The optionals print only when
         * non-null, so an explicit 0 limit prints while a missing one does not.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """availability=$availability"""
          result += """passcode=██"""
          if (at_discretion != null) result += """at_discretion=$at_discretion"""
          if (per_day_refunds_limit != null) result += """per_day_refunds_limit=$per_day_refunds_limit"""
          if (firmwide_refunds_limit != null) result += """firmwide_refunds_limit=$firmwide_refunds_limit"""
          return result.joinToString(prefix = "Refunds{", separator = ", ", postfix = "}")
        }

        /**
         * Positional call in constructor order, with the nullable optionals passed through as they
         * are.
         */
        fun copy(
          availability: RefundsAvailability = this.availability,
          passcode: String = this.passcode,
          at_discretion: Boolean? = this.at_discretion,
          per_day_refunds_limit: Int? = this.per_day_refunds_limit,
          firmwide_refunds_limit: Int? = this.firmwide_refunds_limit,
          unknownFields: ByteString = this.unknownFields,
        ): Refunds = Refunds(availability, passcode, at_discretion, per_day_refunds_limit, firmwide_refunds_limit, unknownFields)

        /**
         * The optional fields start null, so a built Refunds leaves out tags 3 to 5 unless a
         * setter supplied a value.
         */
        class Builder : Message.Builder<Refunds, Builder>() {
          @JvmField
          var availability: RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID

          @JvmField
          var passcode: String = ""

          @JvmField
          var at_discretion: Boolean? = null

          @JvmField
          var per_day_refunds_limit: Int? = null

          @JvmField
          var firmwide_refunds_limit: Int? = null

          fun availability(availability: RefundsAvailability): Builder {
            this.availability = availability
            return this
          }

          fun passcode(passcode: String): Builder {
            this.passcode = passcode
            return this
          }

          // Passing null clears the value and leaves tag 3 out. Passing false keeps it, and false
          // is then written.
          fun at_discretion(at_discretion: Boolean?): Builder {
            this.at_discretion = at_discretion
            return this
          }

          // Stores the daily limit as given. No range check happens here, and negative values pass
          // through to the encoder.
          fun per_day_refunds_limit(per_day_refunds_limit: Int?): Builder {
            this.per_day_refunds_limit = per_day_refunds_limit
            return this
          }

          fun firmwide_refunds_limit(firmwide_refunds_limit: Int?): Builder {
            this.firmwide_refunds_limit = firmwide_refunds_limit
            return this
          }

          override fun build(): Refunds = Refunds(
            availability = availability,
            passcode = passcode,
            at_discretion = at_discretion,
            per_day_refunds_limit = per_day_refunds_limit,
            firmwide_refunds_limit = firmwide_refunds_limit,
            unknownFields = buildUnknownFields()
          )
        }

        companion object {
          /**
           * Adapter for Refunds. ReaderSecurity uses it for its tag 3.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<Refunds> = object : ProtoAdapter<Refunds>(
            FieldEncoding.LENGTH_DELIMITED,
            Refunds::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
            // Tags 1 and 2 are measured only away from their defaults. Tags 3 to 5 have no guard:
            // Wire returns 0 for null, but a set false or 0 still costs bytes.
            override fun encodedSize(`value`: Refunds): Int {
              var size = value.unknownFields.size
              if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) size += RefundsAvailability.ADAPTER.encodedSizeWithTag(1, value.availability)
              if (value.passcode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.passcode)
              // Example: at_discretion = false costs 1 key byte + 1 value byte = 2 bytes, whereas
              // null costs 0.
              size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.at_discretion)
              size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.per_day_refunds_limit)
              size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.firmwide_refunds_limit)
              return size
            }

            // Writes availability and passcode only when non-default. The optionals go to Wire as
            // they are, and Wire writes nothing for null.
            override fun encode(writer: ProtoWriter, `value`: Refunds) {
              if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) RefundsAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
              if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passcode)
              // Example: per_day_refunds_limit = 5 writes a one-byte key and a one-byte varint. A
              // negative limit such as -1 takes 10 value bytes, because negative int32 values are
              // sign-extended to 64 bits.
              ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.at_discretion)
              ProtoAdapter.INT32.encodeWithTag(writer, 4, value.per_day_refunds_limit)
              ProtoAdapter.INT32.encodeWithTag(writer, 5, value.firmwide_refunds_limit)
              writer.writeBytes(value.unknownFields)
            }

            // Writes tags 5 down to 1 after the unknown bytes, so the output matches the forward
            // encoder.
            override fun encode(writer: ReverseProtoWriter, `value`: Refunds) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.INT32.encodeWithTag(writer, 5, value.firmwide_refunds_limit)
              ProtoAdapter.INT32.encodeWithTag(writer, 4, value.per_day_refunds_limit)
              ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.at_discretion)
              if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passcode)
              if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) RefundsAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
            }

            // An explicit 0 or false on the wire decodes to that value, not null, so the presence
            // of the optional fields survives a round trip.
            override fun decode(reader: ProtoReader): Refunds {
              var availability: RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID
              var passcode: String = ""
              var at_discretion: Boolean? = null
              var per_day_refunds_limit: Int? = null
              var firmwide_refunds_limit: Int? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // An unrecognised availability number leaves the field at its previous value and
                  // goes into the unknown bytes under tag 1.
                  1 -> try {
                    availability = RefundsAvailability.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> passcode = ProtoAdapter.STRING.decode(reader)
                  // Any tag-3 record sets at_discretion, even one carrying false.
                  3 -> at_discretion = ProtoAdapter.BOOL.decode(reader)
                  // Decodes a signed 32-bit varint. A repeated tag 4 keeps the last value.
                  4 -> per_day_refunds_limit = ProtoAdapter.INT32.decode(reader)
                  5 -> firmwide_refunds_limit = ProtoAdapter.INT32.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return Refunds(
                availability = availability,
                passcode = passcode,
                at_discretion = at_discretion,
                per_day_refunds_limit = per_day_refunds_limit,
                firmwide_refunds_limit = firmwide_refunds_limit,
                unknownFields = unknownFields
              )
            }

            // Blanks the passcode and drops the unknown bytes. availability and the optional
            // limits are kept.
            override fun redact(`value`: Refunds): Refunds = value.copy(
              passcode = "",
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }

        /**
         * Availability numbered 0 to 3, with 0 as the unset default.
         */
        enum class RefundsAvailability(
          override val `value`: Int,
        ) : WireEnum {
          REFUNDS_AVAILABILITY_INVALID(0),
          REFUNDS_AVAILABILITY_ENABLED(1),
          REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE(2),
          REFUNDS_AVAILABILITY_DISABLED(3),
          ;

          companion object {
            /**
             * Varint adapter for availability, with REFUNDS_AVAILABILITY_INVALID as its identity
             * value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<RefundsAvailability> = object : EnumAdapter<RefundsAvailability>(
              RefundsAvailability::class,
              Syntax.PROTO_3,
              REFUNDS_AVAILABILITY_INVALID
            ) {
              override fun fromValue(`value`: Int): RefundsAvailability? = RefundsAvailability.fromValue(`value`)
            }

            /**
             * Example: 2 gives REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE, 3 gives
             * REFUNDS_AVAILABILITY_DISABLED, and 4 gives null.
             */
            @JvmStatic
            fun fromValue(`value`: Int): RefundsAvailability? = when (`value`) {
              0 -> REFUNDS_AVAILABILITY_INVALID
              1 -> REFUNDS_AVAILABILITY_ENABLED
              2 -> REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE
              3 -> REFUNDS_AVAILABILITY_DISABLED
              else -> null
            }
          }
        }
      }

      /**
       * Builder for ReaderSecurity, declared after the nested types. Its setters return the
       * builder through apply.
       */
      public class Builder :
          Message.Builder<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity,
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder>() {
        /**
         * Holds the real passcode until build(). Nothing here masks it.
         */
        @JvmField
        public var unlock_refunds_passcode: String = ""

        @JvmField
        public var transaction_history:
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory?
            = null

        @JvmField
        public var refunds: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds? =
            null

        public fun unlock_refunds_passcode(unlock_refunds_passcode: String):
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder =
            apply {
          this.unlock_refunds_passcode = unlock_refunds_passcode
        }

        public fun transaction_history(transaction_history:
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory?):
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder = apply {
          this.transaction_history = transaction_history
        }

        public fun refunds(refunds:
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds?):
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder = apply {
          this.refunds = refunds
        }

        /**
         * Positional construction: passcode, transaction history, refunds, then the collected
         * unknown bytes.
         */
        public override fun build(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity
            = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity(unlock_refunds_passcode,
            transaction_history, refunds, buildUnknownFields())
      }

      public companion object {
        /**
         * Adapter for ReaderSecurity. JackRabbitStandaloneConfig uses it for its tag 4.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity>
            =
            object :
            ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity>(
            FieldEncoding.LENGTH_DELIMITED,
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity",
            PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
            // The passcode is measured without an empty check, and the nullable sub-messages rely
            // on Wire returning 0 for null. Example: passcode "1234" with both sub-messages null
            // costs 1 + 1 + 4 = 6 bytes.
            public override fun encodedSize(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity): Int {
              var size = value.unknownFields.size
              // An empty passcode still costs 2 bytes, a key and a zero length, because no != ""
              // guard sits here.
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.unlock_refunds_passcode)
              size += FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodedSizeWithTag(2,
                  value.transaction_history)
              size += FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodedSizeWithTag(3,
                  value.refunds)
              return size
            }

            // Writes tag 1 unconditionally, then the two sub-messages (which Wire skips when
            // null), then the unknown bytes. Each step matches its term in encodedSize.
            public override fun encode(writer: ProtoWriter,
                value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodeWithTag(writer,
                  2, value.transaction_history)
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodeWithTag(writer,
                  3, value.refunds)
              writer.writeBytes(value.unknownFields)
            }

            // Writes refunds, transaction history, then the passcode after the unknown bytes,
            // which mirrors the forward encoder.
            public override fun encode(writer: ReverseProtoWriter,
                value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity) {
              writer.writeBytes(value.unknownFields)
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodeWithTag(writer,
                  3, value.refunds)
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodeWithTag(writer,
                  2, value.transaction_history)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
            }

            // Decodes with the manual beginMessage and nextTag loop. The passcode local is
            // nullable in type only and holds a string when the !! below runs.
            public override fun decode(reader: ProtoReader):
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity {
              // Starts at the empty string, so an input without tag 1 decodes to an empty
              // passcode.
              var unlock_refunds_passcode: String? = ""
              var transaction_history:
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory? = null
              var refunds: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds?
                  = null
              // The token must be handed back to endMessageAndGetUnknownFields after the loop to
              // close this message and collect its unknown bytes.
              val token = reader.beginMessage()
              // Runs until nextTag reports -1 at the end of this message's range.
              while (true) {
                when (val tag = reader.nextTag()) {
                  -1 -> break
                  // An empty string on the wire decodes to the same empty passcode as a missing
                  // tag.
                  1 -> unlock_refunds_passcode = ProtoAdapter.STRING.decode(reader)
                  2 -> transaction_history = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.decode(reader)
                  3 -> refunds = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // The unknown bytes are collected here, after every tag has been read, and passed as
              // the last constructor argument.
              return FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity(unlock_refunds_passcode!!,
                  transaction_history, refunds, reader.endMessageAndGetUnknownFields(token))
            }

            // redact recurses into the two nested messages and drops unknown fields.
            // unlock_refunds_passcode is blanked.
            public override fun redact(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity):
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity = value.copy(
                unlock_refunds_passcode = "",
                transaction_history = value.transaction_history?.let(FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER::redact),
                refunds = value.refunds?.let(FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.ADAPTER::redact),
                unknownFields = ByteString.EMPTY)
          }
      }
    }

    /**
     * Two millisecond timeouts stored as int64, both declared as constructor properties. A value
     * of 0 means unset and is never written.
     */
    public class Timeouts(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "listTransactionsTimeoutMs",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val list_transactions_timeout_ms: Long = 0L,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "createTerminalRefundTimeoutMs",
        label = OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val create_terminal_refund_timeout_ms: Long = 0L,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Timeouts, Timeouts.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies both timeouts and the unknown bytes into a new builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.list_transactions_timeout_ms = list_transactions_timeout_ms
        builder.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares the unknown bytes, then both timeouts.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Timeouts) return false
        if (unknownFields != other.unknownFields) return false
        if (list_transactions_timeout_ms != other.list_transactions_timeout_ms) return false
        if (create_terminal_refund_timeout_ms != other.create_terminal_refund_timeout_ms) return false
        return true
      }

      /**
       * Long.hashCode folds the high and low halves of each value. For example, 1000L hashes to
       * 1000.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + list_transactions_timeout_ms.hashCode()
          result = result * 37 + create_terminal_refund_timeout_ms.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Both timeouts always print, including 0.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """list_transactions_timeout_ms=$list_transactions_timeout_ms"""
        result += """create_terminal_refund_timeout_ms=$create_terminal_refund_timeout_ms"""
        return result.joinToString(prefix = "Timeouts{", separator = ", ", postfix = "}")
      }

      /**
       * Positional call in constructor order: list timeout, refund timeout, then the unknown
       * bytes.
       */
      public fun copy(
        list_transactions_timeout_ms: Long = this.list_transactions_timeout_ms,
        create_terminal_refund_timeout_ms: Long = this.create_terminal_refund_timeout_ms,
        unknownFields: ByteString = this.unknownFields,
      ): Timeouts = Timeouts(list_transactions_timeout_ms, create_terminal_refund_timeout_ms,
          unknownFields)

      /**
       * Builder with both timeouts starting at 0L, so an untouched builder writes no tags.
       */
      public class Builder : Message.Builder<Timeouts, Builder>() {
        @JvmField
        public var list_transactions_timeout_ms: Long = 0L

        @JvmField
        public var create_terminal_refund_timeout_ms: Long = 0L

        // Stores the value as given. Negative values are accepted and later encoded as 10-byte
        // varints.
        public fun list_transactions_timeout_ms(list_transactions_timeout_ms: Long): Builder {
          this.list_transactions_timeout_ms = list_transactions_timeout_ms
          return this
        }

        public fun create_terminal_refund_timeout_ms(create_terminal_refund_timeout_ms: Long): Builder {
          this.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
          return this
        }

        public override fun build(): Timeouts = Timeouts(
            list_transactions_timeout_ms = list_transactions_timeout_ms,
            create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms,
            unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Adapter for Timeouts. JackRabbitStandaloneConfig uses it for its tag 5.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Timeouts> = object : ProtoAdapter<Timeouts>(
            FieldEncoding.LENGTH_DELIMITED, 
            Timeouts::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.Timeouts",
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Example: list_transactions_timeout_ms = 1000 costs 1 key byte + 2 varint bytes (1000
          // needs 10 bits, and each byte carries 7) = 3 bytes. create_terminal_refund_timeout_ms =
          // 30000 costs 1 + 3 = 4 bytes.
          public override fun encodedSize(value: Timeouts): Int {
            var size = value.unknownFields.size
            if (value.list_transactions_timeout_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                value.list_transactions_timeout_ms)
            if (value.create_terminal_refund_timeout_ms != 0L) size +=
                ProtoAdapter.INT64.encodedSizeWithTag(2, value.create_terminal_refund_timeout_ms)
            return size
          }

          // Writes non-zero timeouts under tags 1 and 2, then the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: Timeouts) {
            if (value.list_transactions_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                value.list_transactions_timeout_ms)
            if (value.create_terminal_refund_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer,
                2, value.create_terminal_refund_timeout_ms)
            writer.writeBytes(value.unknownFields)
          }

          // Writes tag 2 before tag 1, after the unknown bytes, so the output matches the forward
          // encoder.
          public override fun encode(writer: ReverseProtoWriter, `value`: Timeouts) {
            writer.writeBytes(value.unknownFields)
            if (value.create_terminal_refund_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer,
                2, value.create_terminal_refund_timeout_ms)
            if (value.list_transactions_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                value.list_transactions_timeout_ms)
          }

          // Both locals start at 0L, which a missing tag leaves unchanged.
          public override fun decode(reader: ProtoReader): Timeouts {
            var list_transactions_timeout_ms: Long = 0L
            var create_terminal_refund_timeout_ms: Long = 0L
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Decodes a signed 64-bit varint. A repeat of tag 1 keeps the last value.
                1 -> list_transactions_timeout_ms = ProtoAdapter.INT64.decode(reader)
                2 -> create_terminal_refund_timeout_ms = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Timeouts(
              list_transactions_timeout_ms = list_transactions_timeout_ms,
              create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms,
              unknownFields = unknownFields
            )
          }

          // Neither timeout is marked redacted, so only the unknown bytes are dropped.
          public override fun redact(`value`: Timeouts): Timeouts = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Invokes body with the new builder as its receiver, then builds.
         */
        public fun build(body: Builder.() -> Unit): Timeouts {
          val builder = Builder()
          body.invoke(builder)
          return builder.build()
        }
      }
    }

    /**
     * Single destination string, declared as a constructor property. An empty string means unset.
     */
    public class TransferData(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val destination: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TransferData, TransferData.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the destination and the unknown bytes into a new builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.destination = destination
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares the unknown bytes, then the destination.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransferData) return false
        if (unknownFields != other.unknownFields) return false
        if (destination != other.destination) return false
        return true
      }

      /**
       * Combines the unknown-bytes hash and the destination's string hash with the multiplier 37,
       * caching the result once it is non-zero.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + destination.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Prints destination through sanitize even when empty, and without masking, since it is not
       * marked redacted.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """destination=${sanitize(destination)}"""
        return result.joinToString(prefix = "TransferData{", separator = ", ", postfix = "}")
      }

      /**
       * Returns a new TransferData with only the named arguments changed.
       */
      public fun copy(destination: String = this.destination, unknownFields: ByteString =
          this.unknownFields): TransferData = TransferData(destination, unknownFields)

      /**
       * Builder whose destination starts empty.
       */
      public class Builder : Message.Builder<TransferData, Builder>() {
        @JvmField
        public var destination: String = ""

        public fun destination(destination: String): Builder {
          this.destination = destination
          return this
        }

        public override fun build(): TransferData = TransferData(
            destination = destination,
            unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Adapter for TransferData. PaymentSettings uses it for its tag 6.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TransferData> = object : ProtoAdapter<TransferData>(
            FieldEncoding.LENGTH_DELIMITED, 
            TransferData::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.TransferData",
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Example: a 10-character ASCII destination costs 1 key + 1 length + 10 bytes = 12
          // bytes. An empty one costs nothing.
          public override fun encodedSize(value: TransferData): Int {
            var size = value.unknownFields.size
            if (value.destination != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                value.destination)
            return size
          }

          // Writes a non-empty destination under tag 1, then the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: TransferData) {
            if (value.destination != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.destination)
            writer.writeBytes(value.unknownFields)
          }

          // Unknown bytes first and tag 1 second, so the output matches the forward encoder.
          public override fun encode(writer: ReverseProtoWriter, `value`: TransferData) {
            writer.writeBytes(value.unknownFields)
            if (value.destination != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.destination)
          }

          // Starts with an empty destination. A repeated tag 1 keeps the last value.
          public override fun decode(reader: ProtoReader): TransferData {
            var destination: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> destination = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TransferData(
              destination = destination,
              unknownFields = unknownFields
            )
          }

          // The destination survives redaction. Only the unknown bytes are dropped.
          public override fun redact(`value`: TransferData): TransferData = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Invokes body with the new builder as its receiver, then builds.
         */
        public fun build(body: Builder.() -> Unit): TransferData {
          val builder = Builder()
          body.invoke(builder)
          return builder.build()
        }
      }
    }
  }
}

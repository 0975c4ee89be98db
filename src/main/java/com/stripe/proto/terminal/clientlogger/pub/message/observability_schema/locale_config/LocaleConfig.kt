/*
 * Models a proto3 locale setting as a oneof named config with two choices: a fixed locale string,
 * or a card language preference identified by an id. Each of the three message types pairs an
 * immutable value with a mutable Builder and a companion ProtoAdapter that sizes, encodes, decodes
 * and redacts it, and the outer adapter hands its nested fields to the inner adapters. Tags not
 * known to a message are kept in unknownFields during decode and written back on encode, so they
 * survive a round trip. The oneof rule is kept in two places: the constructor rejects values with
 * both choices set, and each Builder setter clears the other choice.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Both oneof members are nullable; when both are null no choice is set, and the message encodes to
 * its unknown bytes alone.
 */
class LocaleConfig(
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig${'$'}HardcodedLocale#ADAPTER",
    jsonName = "hardcodedLocale",
    oneofName = "config",
    schemaIndex = 0
  )
  val hardcoded_locale: HardcodedLocale? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig${'$'}CardLanguagePreferenceIfAvailable#ADAPTER",
    jsonName = "cardLanguagePreference",
    oneofName = "config",
    schemaIndex = 1
  )
  val card_language_preference: CardLanguagePreferenceIfAvailable? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocaleConfig, LocaleConfig.Builder>(ADAPTER, unknownFields) {
  init {
    // Throws IllegalArgumentException when both members are non-null; this applies to every path
    // that calls the constructor, including copy, build and decode.
    require(countNonNull(hardcoded_locale, card_language_preference) <= 1) {
      "At most one of hardcoded_locale, card_language_preference may be non-null"
    }
  }

  /**
   * Assigns the fields directly rather than through the setters, because each setter nulls the
   * other member; the init check already guarantees that at most one of them is set.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardcoded_locale = hardcoded_locale
    builder.card_language_preference = card_language_preference
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Retained unknown bytes are part of equality, so two values with the same known fields but
   * different unknownFields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (hardcoded_locale != other.hardcoded_locale) return false
    if (card_language_preference != other.card_language_preference) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed", so a
   * value whose hash really comes to 0 is recomputed on every call. A null member contributes 0
   * before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hardcoded_locale?.hashCode() ?: 0)
      result = result * 37 + (card_language_preference?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only the members that are set are listed; with neither set this yields "LocaleConfig{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hardcoded_locale != null) result += """hardcoded_locale=$hardcoded_locale"""
    if (card_language_preference != null)
      result += """card_language_preference=$card_language_preference"""
    return result.joinToString(prefix = "LocaleConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the oneof check runs again: on a value with hardcoded_locale
   * set, copy(card_language_preference = x) keeps the old hardcoded_locale by default and
   * therefore throws.
   */
  fun copy(
    hardcoded_locale: HardcodedLocale? = this.hardcoded_locale,
    card_language_preference: CardLanguagePreferenceIfAvailable? =
        this.card_language_preference,
    unknownFields: ByteString = this.unknownFields,
  ): LocaleConfig =
      LocaleConfig(hardcoded_locale, card_language_preference, unknownFields)

  class Builder : Message.Builder<LocaleConfig, Builder>() {
    @JvmField
    var hardcoded_locale: HardcodedLocale? = null

    @JvmField
    var card_language_preference: CardLanguagePreferenceIfAvailable? = null

    // Choosing this member clears card_language_preference; passing null leaves both members null.
    fun hardcoded_locale(hardcoded_locale: HardcodedLocale?): Builder {
      this.hardcoded_locale = hardcoded_locale
      this.card_language_preference = null
      return this
    }

    // Mirror of the hardcoded_locale setter: it clears hardcoded_locale so the built value stays
    // valid.
    fun card_language_preference(card_language_preference: CardLanguagePreferenceIfAvailable?):
        Builder {
      this.card_language_preference = card_language_preference
      this.hardcoded_locale = null
      return this
    }

    // buildUnknownFields returns whatever was collected through addUnknownFields, for example by
    // newBuilder.
    override fun build(): LocaleConfig {
      return LocaleConfig(
        hardcoded_locale = hardcoded_locale,
        card_language_preference = card_language_preference,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Holds a single string id. With OMIT_IDENTITY, the proto3 default "" is treated as absent and
   * is not written.
   */
  class CardLanguagePreferenceIfAvailable(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CardLanguagePreferenceIfAvailable, CardLanguagePreferenceIfAvailable.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.id = id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLanguagePreferenceIfAvailable) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      return true
    }

    /**
     * Same lazy caching as the outer hashCode: 0 stands for "not computed", and id is never null,
     * so no null guard is needed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      return result.joinToString(prefix = "CardLanguagePreferenceIfAvailable{", separator = ", ",
          postfix = "}")
    }

    fun copy(id: String = this.id, unknownFields: ByteString = this.unknownFields):
        CardLanguagePreferenceIfAvailable = CardLanguagePreferenceIfAvailable(id, unknownFields)

    class Builder : Message.Builder<CardLanguagePreferenceIfAvailable, Builder>() {
      @JvmField
      var id: String = ""

      fun id(id: String): Builder {
        this.id = id
        return this
      }

      override fun build(): CardLanguagePreferenceIfAvailable {
        return CardLanguagePreferenceIfAvailable(
          id = id,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CardLanguagePreferenceIfAvailable> = object :
          ProtoAdapter<CardLanguagePreferenceIfAvailable>(
        FieldEncoding.LENGTH_DELIMITED, 
        CardLanguagePreferenceIfAvailable::class, 
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig.CardLanguagePreferenceIfAvailable", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
      ) {
        // Adds the unknown bytes plus tag 1 only when id is non-empty; for id "ab" that is 1 key
        // byte, 1 length byte and 2 data bytes, which gives 4.
        override fun encodedSize(`value`: CardLanguagePreferenceIfAvailable): Int {
          var size = value.unknownFields.size
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          return size
        }

        // Known fields are written first and the retained unknown bytes after them.
        override fun encode(writer: ProtoWriter, `value`: CardLanguagePreferenceIfAvailable) {
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from back to front, so the steps run in reverse order
        // to give the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // id starts at "" so that a message without tag 1 decodes to the default; if tag 1
        // repeats, the last value wins because each occurrence overwrites.
        override fun decode(reader: ProtoReader): CardLanguagePreferenceIfAvailable {
          var id: String = ""
          // forEachTag returns the bytes that readUnknownField stored for every tag other than 1.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CardLanguagePreferenceIfAvailable(
            id = id,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; id itself is kept as it is.
        override fun redact(`value`: CardLanguagePreferenceIfAvailable): CardLanguagePreferenceIfAvailable = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Runs the block on a fresh Builder and then builds, for DSL-style construction.
       */
      inline fun build(block: Builder.() -> Unit): CardLanguagePreferenceIfAvailable = Builder().apply(block).build()
    }
  }

  /**
   * Same shape as CardLanguagePreferenceIfAvailable, but the single string field is locale; ""
   * counts as unset and is omitted on the wire.
   */
  class HardcodedLocale(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val locale: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<HardcodedLocale, HardcodedLocale.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale = locale
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HardcodedLocale) return false
      if (unknownFields != other.unknownFields) return false
      if (locale != other.locale) return false
      return true
    }

    /**
     * Cached the same way as the other hashCode overrides, with 0 meaning "not yet computed".
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """locale=${sanitize(locale)}"""
      return result.joinToString(prefix = "HardcodedLocale{", separator = ", ", postfix = "}")
    }

    fun copy(locale: String = this.locale, unknownFields: ByteString = this.unknownFields):
        HardcodedLocale = HardcodedLocale(locale, unknownFields)

    class Builder : Message.Builder<HardcodedLocale, Builder>() {
      @JvmField
      var locale: String = ""

      fun locale(locale: String): Builder {
        this.locale = locale
        return this
      }

      override fun build(): HardcodedLocale {
        return HardcodedLocale(
          locale = locale,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<HardcodedLocale> = object : ProtoAdapter<HardcodedLocale>(
        FieldEncoding.LENGTH_DELIMITED, 
        HardcodedLocale::class, 
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig.HardcodedLocale", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
      ) {
        // For locale "en" this gives 1 + 1 + 2 = 4 bytes on top of any unknown bytes, and an empty
        // locale adds nothing.
        override fun encodedSize(`value`: HardcodedLocale): Int {
          var size = value.unknownFields.size
          if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: HardcodedLocale) {
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
          writer.writeBytes(value.unknownFields)
        }

        // The order is reversed relative to the ProtoWriter overload so that both writers produce
        // identical bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: HardcodedLocale) {
          writer.writeBytes(value.unknownFields)
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        }

        // A missing tag 1 leaves locale as ""; other tags are kept in the returned unknownFields.
        override fun decode(reader: ProtoReader): HardcodedLocale {
          var locale: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HardcodedLocale(
            locale = locale,
            unknownFields = unknownFields
          )
        }

        // Keeps locale and clears only the unknown bytes.
        override fun redact(`value`: HardcodedLocale): HardcodedLocale = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(block: Builder.() -> Unit): HardcodedLocale = Builder().apply(block).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocaleConfig> = object : ProtoAdapter<LocaleConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocaleConfig::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
    ) {
      // encodedSizeWithTag counts 0 for a null member, so only the chosen member adds bytes: the
      // key byte, a length prefix and the nested size. A HardcodedLocale holding "en" (4 bytes
      // inside) adds 1 + 1 + 4 = 6.
      override fun encodedSize(`value`: LocaleConfig): Int {
        var size = value.unknownFields.size
        size += HardcodedLocale.ADAPTER.encodedSizeWithTag(2, value.hardcoded_locale)
        size += CardLanguagePreferenceIfAvailable.ADAPTER.encodedSizeWithTag(3,
            value.card_language_preference)
        return size
      }

      // A null member is skipped by encodeWithTag, so at most one of tags 2 and 3 is written,
      // followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: LocaleConfig) {
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 2, value.hardcoded_locale)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 3,
            value.card_language_preference)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes, then tag 3, then tag 2: read back to front, this gives tag 2, tag 3 and
      // then the unknown bytes, which matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LocaleConfig) {
        writer.writeBytes(value.unknownFields)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 3,
            value.card_language_preference)
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 2, value.hardcoded_locale)
      }

      // Nested messages are decoded by their own adapters. If the same tag repeats, the later
      // value replaces the earlier one instead of being merged with it.
      override fun decode(reader: ProtoReader): LocaleConfig {
        var hardcoded_locale: HardcodedLocale? = null
        var card_language_preference: CardLanguagePreferenceIfAvailable? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> hardcoded_locale = HardcodedLocale.ADAPTER.decode(reader)
            3 -> card_language_preference =
                CardLanguagePreferenceIfAvailable.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleConfig(
          hardcoded_locale = hardcoded_locale,
          card_language_preference = card_language_preference,
          unknownFields = unknownFields
        )
      }

      // Recurses into whichever member is set, so unknown bytes are dropped at every level, while
      // the locale and id strings are kept.
      override fun redact(`value`: LocaleConfig): LocaleConfig = value.copy(
        hardcoded_locale = value.hardcoded_locale?.let(HardcodedLocale.ADAPTER::redact),
        card_language_preference =
            value.card_language_preference?.let(CardLanguagePreferenceIfAvailable.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Because this goes through Builder.build, assigning both Builder fields directly inside the
     * block makes the constructor throw.
     */
    inline fun build(block: Builder.() -> Unit): LocaleConfig = Builder().apply(block).build()
  }
}

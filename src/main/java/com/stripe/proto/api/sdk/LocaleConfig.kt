/*
 * Defines a protobuf message that carries a locale choice as a oneof named config, holding either
 * a HardcodedLocale with a locale string or an empty CardLanguagePreferenceIfAvailable marker.
 * Values are made through the constructor, a Builder, copy or the companion ADAPTER's decode, and
 * every one of these ends in the LocaleConfig constructor, whose init check allows at most one
 * branch to be set. Each nested type has its own ADAPTER, and the outer ADAPTER hands each branch
 * to it under tag 1 or tag 2. Unknown fields read off the wire are kept and written back, and
 * redact removes them at every level.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

// Locale configuration for the reader: either a hardcoded locale or the card language preference.
// At most one of the two configs may be set.
public class LocaleConfig(
  hardcoded_locale: HardcodedLocale? = null,
  card_language_preference: CardLanguagePreferenceIfAvailable? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocaleConfig, LocaleConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Because build, copy and decode all end in this constructor, a LocaleConfig with both branches
   * set cannot exist; require throws IllegalArgumentException, so decoding bytes that carry both
   * tag 1 and tag 2 fails here.
   */
  init {
    require(countNonNull(hardcoded_locale, card_language_preference) <= 1) {
      "At most one of hardcoded_locale, card_language_preference may be non-null"
    }
  }

  /**
   * Tag 1 and tag 2 share oneofName config, so on the wire the two fields are alternatives of one
   * choice.
   */
  @field:WireField(
    tag = 1,
    oneofName = "config",
    adapter = "com.stripe.proto.api.sdk.LocaleConfig${'$'}HardcodedLocale#ADAPTER",
    jsonName = "hardcodedLocale",
    schemaIndex = 0,
  )
  @JvmField
  public val hardcoded_locale: HardcodedLocale? = hardcoded_locale

  @field:WireField(
    tag = 2,
    oneofName = "config",
    adapter = "com.stripe.proto.api.sdk.LocaleConfig${'$'}CardLanguagePreferenceIfAvailable#ADAPTER",
    jsonName = "cardLanguagePreference",
    schemaIndex = 1,
  )
  @JvmField
  public val card_language_preference: CardLanguagePreferenceIfAvailable? = card_language_preference

  /**
   * Copies both fields straight into the Builder fields rather than through the setters; the
   * setters would null out the other branch, and since at most one is set that makes no difference
   * here.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardcoded_locale = hardcoded_locale
    builder.card_language_preference = card_language_preference
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (hardcoded_locale != other.hardcoded_locale) return false
    if (card_language_preference != other.card_language_preference) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
   * that happens to come out as 0 is recomputed on every call. Each step multiplies by 37 before
   * adding the next field, and a null field adds 0.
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
   * Null branches are left out, so a value holding only the marker prints as
   * LocaleConfig{card_language_preference=CardLanguagePreferenceIfAvailable{}}, and an empty one
   * prints as LocaleConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hardcoded_locale != null) result += """hardcoded_locale=$hardcoded_locale"""
    if (card_language_preference != null) result +=
        """card_language_preference=$card_language_preference"""
    return result.joinToString(prefix = "LocaleConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so passing both branches as non-null throws just as direct
   * construction would.
   */
  public fun copy(
    hardcoded_locale: HardcodedLocale? = this.hardcoded_locale,
    card_language_preference: CardLanguagePreferenceIfAvailable? = this.card_language_preference,
    unknownFields: ByteString = this.unknownFields,
  ): LocaleConfig = LocaleConfig(hardcoded_locale, card_language_preference, unknownFields)

  public class Builder : Message.Builder<LocaleConfig, Builder>() {
    @JvmField
    public var hardcoded_locale: HardcodedLocale? = null

    @JvmField
    public var card_language_preference: CardLanguagePreferenceIfAvailable? = null

    // Clears card_language_preference so that the Builder keeps the oneof rule; assigning both
    // @JvmField properties directly skips this and makes build throw.
    public fun hardcoded_locale(hardcoded_locale: HardcodedLocale?): Builder {
      this.hardcoded_locale = hardcoded_locale
      this.card_language_preference = null
      return this
    }

    // Mirror of hardcoded_locale(): setting this branch clears the hardcoded one.
    public fun card_language_preference(card_language_preference:
        CardLanguagePreferenceIfAvailable?): Builder {
      this.card_language_preference = card_language_preference
      this.hardcoded_locale = null
      return this
    }

    public override fun build(): LocaleConfig = LocaleConfig(
      hardcoded_locale = hardcoded_locale,
      card_language_preference = card_language_preference,
      unknownFields = buildUnknownFields()
    )
  }

  // used to describe a config where you want to have the card issuing country preference displayed on the reader.
  public class CardLanguagePreferenceIfAvailable(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CardLanguagePreferenceIfAvailable,
      CardLanguagePreferenceIfAvailable.Builder>(ADAPTER, unknownFields) {
    /**
     * There are no declared fields, so only unknown fields carry over into the Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLanguagePreferenceIfAvailable) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other types, the hash is not cached and depends only on the unknown fields.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CardLanguagePreferenceIfAvailable{}"

    public fun copy(unknownFields: ByteString = this.unknownFields):
        CardLanguagePreferenceIfAvailable = CardLanguagePreferenceIfAvailable(unknownFields)

    public class Builder : Message.Builder<CardLanguagePreferenceIfAvailable, Builder>() {
      public override fun build(): CardLanguagePreferenceIfAvailable =
          CardLanguagePreferenceIfAvailable(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<CardLanguagePreferenceIfAvailable> = object :
          ProtoAdapter<CardLanguagePreferenceIfAvailable>(
        FieldEncoding.LENGTH_DELIMITED,
        CardLanguagePreferenceIfAvailable::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.LocaleConfig.CardLanguagePreferenceIfAvailable",
        PROTO_3,
        null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // With no declared fields, a freshly built marker has size 0. Its presence inside
        // LocaleConfig is therefore shown only by the tag 2 key and a zero length, which take one
        // byte each.
        public override fun encodedSize(`value`: CardLanguagePreferenceIfAvailable): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter,
            `value`: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter,
            `value`: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is kept as an unknown field, so bytes from a schema that adds fields here
        // survive a decode and re-encode.
        public override fun decode(reader: ProtoReader): CardLanguagePreferenceIfAvailable  {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return CardLanguagePreferenceIfAvailable(
            unknownFields = unknownFields
          )
        }

        // Clearing the unknown fields leaves an empty marker that still compares equal to any
        // other marker without unknown fields.
        public override fun redact(`value`: CardLanguagePreferenceIfAvailable):
            CardLanguagePreferenceIfAvailable = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Runs body on a new Builder and builds it; the Builder has no setters of its own, only what
       * Message.Builder provides.
       */
      public inline fun build(body: Builder.() -> Unit): CardLanguagePreferenceIfAvailable =
          Builder().apply(body).build()
    }
  }

  // used to describe a config where the locale for the reader is hardcoded
  public class HardcodedLocale(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val locale: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<HardcodedLocale, HardcodedLocale.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries both locale and unknown fields over, so build() on the result gives back an equal
     * message.
     */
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
     * Uses the same caching and 37-multiplier scheme as LocaleConfig.hashCode, with locale as its
     * only field.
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

    /**
     * The locale goes through sanitize before printing, and it is always shown, even when empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """locale=${sanitize(locale)}"""
      return result.joinToString(prefix = "HardcodedLocale{", separator = ", ", postfix = "}")
    }

    public fun copy(locale: String = this.locale, unknownFields: ByteString = this.unknownFields):
        HardcodedLocale = HardcodedLocale(locale, unknownFields)

    public class Builder : Message.Builder<HardcodedLocale, Builder>() {
      @JvmField
      public var locale: String = ""

      public fun locale(locale: String): Builder {
        this.locale = locale
        return this
      }

      public override fun build(): HardcodedLocale = HardcodedLocale(
        locale = locale,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<HardcodedLocale> = object :
          ProtoAdapter<HardcodedLocale>(
        FieldEncoding.LENGTH_DELIMITED,
        HardcodedLocale::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.LocaleConfig.HardcodedLocale",
        PROTO_3,
        null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // With OMIT_IDENTITY under proto3, the empty string is the default and is not written, so
        // HardcodedLocale(locale = "") costs only its unknown-field bytes.
        public override fun encodedSize(`value`: HardcodedLocale): Int {
          var size = value.unknownFields.size
          if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: HardcodedLocale) {
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards, so writing unknown fields first
        // places them after tag 1, giving the same byte order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: HardcodedLocale) {
          writer.writeBytes(value.unknownFields)
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        }

        // If tag 1 appears more than once, the last value wins; if it is missing, locale stays "",
        // the same as an omitted default on encode.
        public override fun decode(reader: ProtoReader): HardcodedLocale  {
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

        // Only unknown fields are dropped; the locale string is kept, since the field is not
        // marked as redacted.
        public override fun redact(`value`: HardcodedLocale): HardcodedLocale = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      public inline fun build(body: Builder.() -> Unit): HardcodedLocale = Builder().apply(body).build()
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LocaleConfig> = object : ProtoAdapter<LocaleConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      LocaleConfig::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.LocaleConfig",
      PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null branch, so only the set branch adds to the size. A
      // bare marker adds 2 bytes under tag 2: one for the key and one for the zero length.
      public override fun encodedSize(`value`: LocaleConfig): Int {
        var size = value.unknownFields.size
        size += HardcodedLocale.ADAPTER.encodedSizeWithTag(1, value.hardcoded_locale)
        size += CardLanguagePreferenceIfAvailable.ADAPTER.encodedSizeWithTag(2,
            value.card_language_preference)
        return size
      }

      // Passing null to encodeWithTag writes nothing, so both calls can be made without checking
      // which branch is set.
      public override fun encode(writer: ProtoWriter, `value`: LocaleConfig) {
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 1, value.hardcoded_locale)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 2,
            value.card_language_preference)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode (unknown fields, then tag 2, then tag 1), so the final
      // bytes read tag 1, tag 2, unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: LocaleConfig) {
        writer.writeBytes(value.unknownFields)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 2,
            value.card_language_preference)
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 1, value.hardcoded_locale)
      }

      // Nested messages are decoded by their own adapters; a repeated tag replaces the earlier
      // value rather than merging with it, and both tags together make the constructor throw.
      public override fun decode(reader: ProtoReader): LocaleConfig  {
        var hardcoded_locale: HardcodedLocale? = null
        var card_language_preference: CardLanguagePreferenceIfAvailable? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hardcoded_locale = HardcodedLocale.ADAPTER.decode(reader)
            2 -> card_language_preference = CardLanguagePreferenceIfAvailable.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleConfig(
          hardcoded_locale = hardcoded_locale,
          card_language_preference = card_language_preference,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into whichever branch is set and drops unknown fields at this level
      // too, so no unknown bytes remain anywhere in the tree.
      public override fun redact(`value`: LocaleConfig): LocaleConfig = value.copy(
        hardcoded_locale = value.hardcoded_locale?.let(HardcodedLocale.ADAPTER::redact),
        card_language_preference =
            value.card_language_preference?.let(CardLanguagePreferenceIfAvailable.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Example: LocaleConfig.build { hardcoded_locale(HardcodedLocale(locale = "fr")) } gives a
     * value with only tag 1 set.
     */
    public inline fun build(body: Builder.() -> Unit): LocaleConfig = Builder().apply(body).build()
  }
}

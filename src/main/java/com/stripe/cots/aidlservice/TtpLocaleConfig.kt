package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Configures the Tap to Pay reader's default locale selection.
 *
 * Two strategies are available, at most one of which may be set:
 *
 * - [hardcodedLocale]: Always use the given locale.
 *
 * - [cardLanguagePreference]: Defer to the card's language preference, if available.
 */
class TtpLocaleConfig(
  hardcodedLocale: HardcodedLocale? = null,
  cardLanguagePreference: CardLanguagePreferenceIfAvailable? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpLocaleConfig, TtpLocaleConfig.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpLocaleConfig${'$'}HardcodedLocale#ADAPTER",
    oneofName = "config",
    schemaIndex = 0,
  )
  @JvmField
  val hardcodedLocale: HardcodedLocale? = hardcodedLocale

  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpLocaleConfig${'$'}CardLanguagePreferenceIfAvailable#ADAPTER",
    oneofName = "config",
    schemaIndex = 1,
  )
  @JvmField
  val cardLanguagePreference: CardLanguagePreferenceIfAvailable? =
      cardLanguagePreference

  init {
    // Both strategies share the "config" oneof, so at most one may be set. This check also runs
    // for decode, copy and Builder.build, so a payload carrying both tag 1 and tag 2 fails with
    // IllegalArgumentException rather than picking one.
    require(countNonNull(hardcodedLocale, cardLanguagePreference) <= 1) {
      "At most one of hardcodedLocale, cardLanguagePreference may be non-null"
    }
  }

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardcodedLocale = hardcodedLocale
    builder.cardLanguagePreference = cardLanguagePreference
    // Carries unknown fields over, so build() on this builder reproduces them in its output.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpLocaleConfig) return false
    // Unknown fields take part in equality, so two configs with the same strategy but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (hardcodedLocale != other.hardcodedLocale) return false
    if (cardLanguagePreference != other.cardLanguagePreference)
        return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero marks "not yet computed". A message whose real hash is 0 is just recomputed on each
    // call. With no strategy set and unknown-field hash u, the result is u*37*37 = u*1369.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hardcodedLocale?.hashCode() ?: 0)
      result = result * 37 + (cardLanguagePreference?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (hardcodedLocale != null) result += """hardcodedLocale=${hardcodedLocale}"""
    if (cardLanguagePreference != null)
        result +=
        """cardLanguagePreference=${cardLanguagePreference}"""
    // Unset members are left out, so an empty config prints as TtpLocaleConfig{}.
    return result.joinToString(prefix = "TtpLocaleConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    hardcodedLocale: HardcodedLocale? = this.hardcodedLocale,
    cardLanguagePreference: CardLanguagePreferenceIfAvailable? = this.cardLanguagePreference,
    unknownFields: ByteString = this.unknownFields,
  ): TtpLocaleConfig =
      TtpLocaleConfig(hardcodedLocale, cardLanguagePreference, unknownFields)

  /**
   * Use a fixed locale for the reader.
   */
  public class HardcodedLocale(
    locale: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<HardcodedLocale, HardcodedLocale.Builder>(ADAPTER, unknownFields) {
    /**
     * Locale string to use; omitted from the encoding when empty.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val locale: String = locale

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale = locale
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HardcodedLocale) return false
      if (unknownFields != other.unknownFields) return false
      if (locale != other.locale) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The locale is passed through sanitize before it is printed.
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

      public override fun build(): HardcodedLocale = HardcodedLocale(locale, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<HardcodedLocale> = object : ProtoAdapter<HardcodedLocale>(
        FieldEncoding.LENGTH_DELIMITED, 
        HardcodedLocale::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpLocaleConfig.HardcodedLocale", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        public override fun encodedSize(value: HardcodedLocale): Int {
          var size = value.unknownFields.size
          // Must agree with encode: an empty locale contributes zero bytes, and decode restores it
          // as "", so equality survives a round trip.
          if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: HardcodedLocale) {
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: unknown fields go first so that the locale ends up ahead of them in the
        // output, as in the forward encode.
        public override fun encode(writer: ReverseProtoWriter, value: HardcodedLocale) {
          writer.writeBytes(value.unknownFields)
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        }

        public override fun decode(reader: ProtoReader): HardcodedLocale {
          // A missing tag 1 leaves the proto3 default "", the same value the constructor uses.
          var locale: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HardcodedLocale(locale, unknownFields)
        }

        public override fun redact(value: HardcodedLocale): HardcodedLocale = value.copy(unknownFields = ByteString.EMPTY)
      }

      public inline fun build(body: Builder.() -> Unit): HardcodedLocale = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Let the card's language preference pick the locale, if available.
   */
  public class CardLanguagePreferenceIfAvailable(unknownFields: ByteString = ByteString.EMPTY) :
      Message<CardLanguagePreferenceIfAvailable, CardLanguagePreferenceIfAvailable.Builder>(ADAPTER,
      unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLanguagePreferenceIfAvailable) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, because the only input is unknownFields.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "CardLanguagePreferenceIfAvailable{", separator = ", ",
          postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields):
        CardLanguagePreferenceIfAvailable = CardLanguagePreferenceIfAvailable(unknownFields)

    public class Builder : Message.Builder<CardLanguagePreferenceIfAvailable, Builder>() {
      public override fun build(): CardLanguagePreferenceIfAvailable =
          CardLanguagePreferenceIfAvailable(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardLanguagePreferenceIfAvailable> = object :
          ProtoAdapter<CardLanguagePreferenceIfAvailable>(
        FieldEncoding.LENGTH_DELIMITED, 
        CardLanguagePreferenceIfAvailable::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpLocaleConfig.CardLanguagePreferenceIfAvailable", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        public override fun encodedSize(value: CardLanguagePreferenceIfAvailable): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter,
            value: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): CardLanguagePreferenceIfAvailable {
          // Every tag is kept as an unknown field, so fields added to this message later still
          // round-trip through this version.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CardLanguagePreferenceIfAvailable(unknownFields)
        }

        public override fun redact(value: CardLanguagePreferenceIfAvailable): CardLanguagePreferenceIfAvailable = value.copy(unknownFields = ByteString.EMPTY)
      }

      public inline fun build(body: Builder.() -> Unit): CardLanguagePreferenceIfAvailable = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  public class Builder : Message.Builder<TtpLocaleConfig, Builder>() {
    @JvmField
    public var hardcodedLocale: HardcodedLocale? = null

    @JvmField
    public var cardLanguagePreference: CardLanguagePreferenceIfAvailable? = null

    /**
     * Setting one oneof member clears the other, so chained setters keep the at-most-one rule.
     * Assigning the public fields directly bypasses this, and build() then throws if both are
     * non-null.
     */
    public fun hardcodedLocale(hardcodedLocale: HardcodedLocale?): Builder {
      this.hardcodedLocale = hardcodedLocale
      this.cardLanguagePreference = null
      return this
    }

    public fun cardLanguagePreference(cardLanguagePreference: CardLanguagePreferenceIfAvailable?): Builder {
      this.cardLanguagePreference = cardLanguagePreference
      this.hardcodedLocale = null
      return this
    }

    /**
     * A builder with neither member set builds a config with no strategy, which the constructor
     * accepts.
     */
    public override fun build(): TtpLocaleConfig = TtpLocaleConfig(hardcodedLocale,
        cardLanguagePreference, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpLocaleConfig> = object : ProtoAdapter<TtpLocaleConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpLocaleConfig::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpLocaleConfig", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      public override fun encodedSize(value: TtpLocaleConfig): Int {
        var size = value.unknownFields.size
        // A null member adds no bytes, so only the set strategy is counted.
        size += HardcodedLocale.ADAPTER.encodedSizeWithTag(1, value.hardcodedLocale)
        size += CardLanguagePreferenceIfAvailable.ADAPTER.encodedSizeWithTag(2,
            value.cardLanguagePreference)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TtpLocaleConfig) {
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 1, value.hardcodedLocale)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 2,
            value.cardLanguagePreference)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter emits from the end backwards, so the order is unknown fields, tag 2,
      // tag 1. The finished bytes then match the forward encoder: tag 1, tag 2, unknown fields.
      public override fun encode(writer: ReverseProtoWriter, value: TtpLocaleConfig) {
        writer.writeBytes(value.unknownFields)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 2,
            value.cardLanguagePreference)
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 1, value.hardcodedLocale)
      }

      public override fun decode(reader: ProtoReader): TtpLocaleConfig {
        var hardcodedLocale: HardcodedLocale? = null
        var cardLanguagePreference: CardLanguagePreferenceIfAvailable? = null
        // A repeated tag overwrites the earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hardcodedLocale = HardcodedLocale.ADAPTER.decode(reader)
            2 -> cardLanguagePreference = CardLanguagePreferenceIfAvailable.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpLocaleConfig(hardcodedLocale, cardLanguagePreference,
            unknownFields)
      }

      // Strips unknown fields at every level. The locale string itself is kept.
      public override fun redact(value: TtpLocaleConfig): TtpLocaleConfig = value.copy(
        hardcodedLocale = value.hardcodedLocale?.let(HardcodedLocale.ADAPTER::redact), 
        cardLanguagePreference = value.cardLanguagePreference?.let(CardLanguagePreferenceIfAvailable.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public inline fun build(body: Builder.() -> Unit): TtpLocaleConfig = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}

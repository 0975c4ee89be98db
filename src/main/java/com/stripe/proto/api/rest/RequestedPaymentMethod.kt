/*
 * Describes a requested payment method as immutable proto3 messages: a top level message with a
 * string type and four optional payloads, some of which nest further messages and an enum. Changes
 * go through copy, or through newBuilder, whose chained setters collect values until build packs
 * the collected unknown bytes back in. Each companion ADAPTER does the wire work: encodedSize must
 * agree byte for byte with both encode overloads, decode rebuilds a message from its tags and
 * keeps unrecognised tags as unknownFields, and redact returns a copy with sensitive fields
 * cleared, nested messages redacted and unknown bytes dropped. Equality, cached hashing and masked
 * toString follow the same pattern in every message.
 */
package com.stripe.proto.api.rest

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

/**
 * Top level message. type is a proto3 string whose identity is "", so an empty type and an absent
 * one look the same on the wire; the four payloads are null when absent, and interac_present
 * reuses the RequestedCardPresent shape under tag 4.
 */
class RequestedPaymentMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCard#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val card: RequestedCard? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val card_present: RequestedCardPresent? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val interac_present: RequestedCardPresent? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedGiftCard#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val giftCard: RequestedGiftCard? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestedPaymentMethod, RequestedPaymentMethod.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh builder, so building it again unchanged
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.card = card
    builder.card_present = card_present
    builder.interac_present = interac_present
    builder.giftCard = giftCard
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before the known fields, so two messages that match on every
   * declared field still differ if their unrecognised tags differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestedPaymentMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (card != other.card) return false
    if (card_present != other.card_present) return false
    if (interac_present != other.interac_present) return false
    if (giftCard != other.giftCard) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed, so a message
   * whose hash really comes out as 0 recomputes it on each call. Fields are folded in declaration
   * order with a multiplier of 37, and a null payload counts as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (card?.hashCode() ?: 0)
      result = result * 37 + (card_present?.hashCode() ?: 0)
      result = result * 37 + (interac_present?.hashCode() ?: 0)
      result = result * 37 + (giftCard?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * type is always printed through sanitize, even when empty, while each payload appears only when
   * non-null and prints through its own toString, which masks its sensitive fields.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    if (card != null) result += """card=$card"""
    if (card_present != null) result += """card_present=$card_present"""
    if (interac_present != null) result += """interac_present=$interac_present"""
    if (giftCard != null) result += """giftCard=$giftCard"""
    return result.joinToString(prefix = "RequestedPaymentMethod{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this message's values, unknown bytes included; redact builds on this to
   * clear selected fields only.
   */
  fun copy(
    type: String = this.type,
    card: RequestedCard? = this.card,
    card_present: RequestedCardPresent? = this.card_present,
    interac_present: RequestedCardPresent? = this.interac_present,
    giftCard: RequestedGiftCard? = this.giftCard,
    unknownFields: ByteString = this.unknownFields,
  ): RequestedPaymentMethod = RequestedPaymentMethod(type, card, card_present, interac_present, giftCard, unknownFields)

  /**
   * Mutable staging area for a RequestedPaymentMethod; its defaults match the message defaults, so
   * building a fresh builder gives the empty message.
   */
  class Builder : Message.Builder<RequestedPaymentMethod, Builder>() {
    @JvmField
    var type: String = ""

    @JvmField
    var card: RequestedCard? = null

    @JvmField
    var card_present: RequestedCardPresent? = null

    @JvmField
    var interac_present: RequestedCardPresent? = null

    @JvmField
    var giftCard: RequestedGiftCard? = null

    // Each setter returns the same builder so calls can be chained before build.
    fun type(type: String): Builder {
      this.type = type
      return this
    }

    fun card(card: RequestedCard?): Builder {
      this.card = card
      return this
    }

    fun card_present(card_present: RequestedCardPresent?): Builder {
      this.card_present = card_present
      return this
    }

    fun interac_present(interac_present: RequestedCardPresent?): Builder {
      this.interac_present = interac_present
      return this
    }

    fun giftCard(giftCard: RequestedGiftCard?): Builder {
      this.giftCard = giftCard
      return this
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, such as those copied
    // in by newBuilder, so unknown tags survive a builder round trip.
    override fun build(): RequestedPaymentMethod = RequestedPaymentMethod(
      type = type,
      card = card,
      card_present = card_present,
      interac_present = interac_present,
      giftCard = giftCard,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Shared serialiser passed to the Message constructor and used by any message that nests this
     * one; it is length-delimited, names the message by type URL, has no identity instance, and
     * records its schema source path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RequestedPaymentMethod> = object : ProtoAdapter<RequestedPaymentMethod>(
      FieldEncoding.LENGTH_DELIMITED,
      RequestedPaymentMethod::class,
      "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/api/rest/rest.proto"
    ) {
      // Must count exactly the bytes the encode methods write, or a parent's length prefix will be
      // wrong. A non-empty type adds a key byte, a varint length and its UTF-8 bytes, so type
      // "card" adds 1 + 1 + 4 = 6; a null payload adds nothing because encodedSizeWithTag returns
      // 0 for null.
      override fun encodedSize(`value`: RequestedPaymentMethod): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += RequestedCard.ADAPTER.encodedSizeWithTag(2, value.card)
        size += RequestedCardPresent.ADAPTER.encodedSizeWithTag(3, value.card_present)
        size += RequestedCardPresent.ADAPTER.encodedSizeWithTag(4, value.interac_present)
        size += RequestedGiftCard.ADAPTER.encodedSizeWithTag(5, value.giftCard)
        return size
      }

      // Writes known fields in ascending tag order and then appends the unknown bytes unchanged;
      // an empty type is skipped by the explicit check and null payloads by encodeWithTag.
      override fun encode(writer: ProtoWriter, `value`: RequestedPaymentMethod) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        RequestedCard.ADAPTER.encodeWithTag(writer, 2, value.card)
        RequestedCardPresent.ADAPTER.encodeWithTag(writer, 3, value.card_present)
        RequestedCardPresent.ADAPTER.encodeWithTag(writer, 4, value.interac_present)
        RequestedGiftCard.ADAPTER.encodeWithTag(writer, 5, value.giftCard)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknown bytes first and tags
      // from 5 down to 1 produces the same byte order as the forward encode. A field added to one
      // encode must be added to the other in the mirrored position.
      override fun encode(writer: ReverseProtoWriter, `value`: RequestedPaymentMethod) {
        writer.writeBytes(value.unknownFields)
        RequestedGiftCard.ADAPTER.encodeWithTag(writer, 5, value.giftCard)
        RequestedCardPresent.ADAPTER.encodeWithTag(writer, 4, value.interac_present)
        RequestedCardPresent.ADAPTER.encodeWithTag(writer, 3, value.card_present)
        RequestedCard.ADAPTER.encodeWithTag(writer, 2, value.card)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // Locals start at the message defaults, so any tag missing from the input leaves its
      // default. When a tag appears more than once, the later value replaces the earlier one,
      // nested payloads included.
      override fun decode(reader: ProtoReader): RequestedPaymentMethod {
        var type: String = ""
        var card: RequestedCard? = null
        var card_present: RequestedCardPresent? = null
        var interac_present: RequestedCardPresent? = null
        var giftCard: RequestedGiftCard? = null
        // forEachTag returns the bytes of every tag handed to readUnknownField, and those become
        // the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> card = RequestedCard.ADAPTER.decode(reader)
            3 -> card_present = RequestedCardPresent.ADAPTER.decode(reader)
            4 -> interac_present = RequestedCardPresent.ADAPTER.decode(reader)
            5 -> giftCard = RequestedGiftCard.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestedPaymentMethod(
          type = type,
          card = card,
          card_present = card_present,
          interac_present = interac_present,
          giftCard = giftCard,
          unknownFields = unknownFields
        )
      }

      // type is kept as is, each present payload is swapped for its own redacted form, absent
      // payloads stay null, and unknown bytes are dropped because their content is not inspected.
      override fun redact(`value`: RequestedPaymentMethod): RequestedPaymentMethod = value.copy(
        card = value.card?.let(RequestedCard.ADAPTER::redact),
        card_present = value.card_present?.let(RequestedCardPresent.ADAPTER::redact),
        interac_present = value.interac_present?.let(RequestedCardPresent.ADAPTER::redact),
        giftCard = value.giftCard?.let(RequestedGiftCard.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Serialization version id for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Keyed-in card details. All four fields are proto3 strings with identity "", so empty values
   * are never written and absent ones decode as ""; number and cvc are marked redacted, which is
   * what toString masking and redact act on.
   */
  class RequestedCard(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val number: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val exp_month: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    val exp_year: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    @JvmField
    val cvc: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RequestedCard, RequestedCard.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all four strings and the unknown bytes, so an unchanged build returns an equal card.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.number = number
      builder.exp_month = exp_month
      builder.exp_year = exp_year
      builder.cvc = cvc
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Plain string comparison on all four fields plus the unknown bytes; the redacted marking has
     * no effect on equality.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestedCard) return false
      if (unknownFields != other.unknownFields) return false
      if (number != other.number) return false
      if (exp_month != other.exp_month) return false
      if (exp_year != other.exp_year) return false
      if (cvc != other.cvc) return false
      return true
    }

    /**
     * Same cached scheme as the parent message; number and cvc feed the hash like any other field.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + number.hashCode()
        result = result * 37 + exp_month.hashCode()
        result = result * 37 + exp_year.hashCode()
        result = result * 37 + cvc.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * number and cvc always print as a fixed mask, whether set or empty, so the output reveals
     * neither value nor length; the expiry fields are always shown through sanitize, even when
     * empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """number=██"""
      result += """exp_month=${sanitize(exp_month)}"""
      result += """exp_year=${sanitize(exp_year)}"""
      result += """cvc=██"""
      return result.joinToString(prefix = "RequestedCard{", separator = ", ", postfix = "}")
    }

    /**
     * Passing "" for number or cvc gives the same result redact produces, except that redact also
     * drops unknown bytes.
     */
    fun copy(
      number: String = this.number,
      exp_month: String = this.exp_month,
      exp_year: String = this.exp_year,
      cvc: String = this.cvc,
      unknownFields: ByteString = this.unknownFields,
    ): RequestedCard = RequestedCard(number, exp_month, exp_year, cvc, unknownFields)

    /**
     * Builder with the same "" defaults as the message, so unset fields stay off the wire.
     */
    class Builder : Message.Builder<RequestedCard, Builder>() {
      @JvmField
      var number: String = ""

      @JvmField
      var exp_month: String = ""

      @JvmField
      var exp_year: String = ""

      @JvmField
      var cvc: String = ""

      fun number(number: String): Builder {
        this.number = number
        return this
      }

      fun exp_month(exp_month: String): Builder {
        this.exp_month = exp_month
        return this
      }

      fun exp_year(exp_year: String): Builder {
        this.exp_year = exp_year
        return this
      }

      fun cvc(cvc: String): Builder {
        this.cvc = cvc
        return this
      }

      override fun build(): RequestedCard = RequestedCard(
        number = number,
        exp_month = exp_month,
        exp_year = exp_year,
        cvc = cvc,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Serialiser for the card payload, reached through tag 2 of the parent message.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestedCard> = object : ProtoAdapter<RequestedCard>(
        FieldEncoding.LENGTH_DELIMITED,
        RequestedCard::class,
        "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCard",
        Syntax.PROTO_3,
        null,
        "proto/com/stripe/terminal/proto/api/rest/rest.proto"
      ) {
        // Each non-empty string costs a key byte, a varint length and its UTF-8 bytes; exp_month
        // "12" adds 1 + 1 + 2 = 4 bytes, while an empty string adds none.
        override fun encodedSize(`value`: RequestedCard): Int {
          var size = value.unknownFields.size
          if (value.number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.number)
          if (value.exp_month != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.exp_month)
          if (value.exp_year != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.exp_year)
          if (value.cvc != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cvc)
          return size
        }

        // Skips each empty string, so an all-empty card with no unknown bytes encodes to zero
        // bytes.
        override fun encode(writer: ProtoWriter, `value`: RequestedCard) {
          if (value.number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number)
          if (value.exp_month != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exp_month)
          if (value.exp_year != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.exp_year)
          if (value.cvc != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cvc)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode: unknown bytes first, then tags 4 down to 1, so the
        // finished bytes come out in ascending tag order.
        override fun encode(writer: ReverseProtoWriter, `value`: RequestedCard) {
          writer.writeBytes(value.unknownFields)
          if (value.cvc != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cvc)
          if (value.exp_year != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.exp_year)
          if (value.exp_month != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exp_month)
          if (value.number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number)
        }

        // A missing tag leaves its string as "", the same value the skipped empty string had
        // before encoding.
        override fun decode(reader: ProtoReader): RequestedCard {
          var number: String = ""
          var exp_month: String = ""
          var exp_year: String = ""
          var cvc: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> number = ProtoAdapter.STRING.decode(reader)
              2 -> exp_month = ProtoAdapter.STRING.decode(reader)
              3 -> exp_year = ProtoAdapter.STRING.decode(reader)
              4 -> cvc = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RequestedCard(
            number = number,
            exp_month = exp_month,
            exp_year = exp_year,
            cvc = cvc,
            unknownFields = unknownFields
          )
        }

        // number and cvc return to "", their identity value, so the redacted copy no longer writes
        // them at all; exp_month and exp_year are kept.
        override fun redact(`value`: RequestedCard): RequestedCard = value.copy(
          number = "",
          cvc = "",
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Card-present details. Unlike the card fields these strings are nullable with no identity
   * label, so null means absent while "" is a real value that is still written; cryptogram is the
   * redacted field, and emv and terminal_encrypted_pin nest further messages.
   */
  class RequestedCardPresent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
    )
    @JvmField
    val network_type: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    @JvmField
    val read_method: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent${'$'}Emv#ADAPTER",
      schemaIndex = 2,
    )
    @JvmField
    val emv: Emv? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3,
    )
    @JvmField
    val encryption_version: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 4,
    )
    @JvmField
    val cryptogram: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent${'$'}StandardEncryptionType#ADAPTER",
      schemaIndex = 5,
    )
    @JvmField
    val terminal_encrypted_pin: StandardEncryptionType? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RequestedCardPresent, RequestedCardPresent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all six fields and the unknown bytes into a fresh builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.network_type = network_type
      builder.read_method = read_method
      builder.emv = emv
      builder.encryption_version = encryption_version
      builder.cryptogram = cryptogram
      builder.terminal_encrypted_pin = terminal_encrypted_pin
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * null and "" compare unequal here, matching the wire, where one is left out and the other is
     * written.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestedCardPresent) return false
      if (unknownFields != other.unknownFields) return false
      if (network_type != other.network_type) return false
      if (read_method != other.read_method) return false
      if (emv != other.emv) return false
      if (encryption_version != other.encryption_version) return false
      if (cryptogram != other.cryptogram) return false
      if (terminal_encrypted_pin != other.terminal_encrypted_pin) return false
      return true
    }

    /**
     * Null fields count as 0; the hash is cached the same way as in the parent message.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (network_type?.hashCode() ?: 0)
        result = result * 37 + (read_method?.hashCode() ?: 0)
        result = result * 37 + (emv?.hashCode() ?: 0)
        result = result * 37 + (encryption_version?.hashCode() ?: 0)
        result = result * 37 + (cryptogram?.hashCode() ?: 0)
        result = result * 37 + (terminal_encrypted_pin?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields appear; a set cryptogram prints as a mask, and the nested emv and
     * terminal_encrypted_pin print through their own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (network_type != null) result += """network_type=${sanitize(network_type)}"""
      if (read_method != null) result += """read_method=${sanitize(read_method)}"""
      if (emv != null) result += """emv=$emv"""
      if (encryption_version != null) result += """encryption_version=${sanitize(encryption_version)}"""
      if (cryptogram != null) result += """cryptogram=██"""
      if (terminal_encrypted_pin != null) result += """terminal_encrypted_pin=$terminal_encrypted_pin"""
      return result.joinToString(prefix = "RequestedCardPresent{", separator = ", ", postfix = "}")
    }

    /**
     * Passing null explicitly clears a field, which is not the same as leaving the argument out.
     */
    fun copy(
      network_type: String? = this.network_type,
      read_method: String? = this.read_method,
      emv: Emv? = this.emv,
      encryption_version: String? = this.encryption_version,
      cryptogram: String? = this.cryptogram,
      terminal_encrypted_pin: StandardEncryptionType? = this.terminal_encrypted_pin,
      unknownFields: ByteString = this.unknownFields,
    ): RequestedCardPresent = RequestedCardPresent(network_type, read_method, emv, encryption_version, cryptogram, terminal_encrypted_pin, unknownFields)

    /**
     * Every builder field starts null, so a fresh build gives a message with no known fields on
     * the wire.
     */
    class Builder : Message.Builder<RequestedCardPresent, Builder>() {
      @JvmField
      var network_type: String? = null

      @JvmField
      var read_method: String? = null

      @JvmField
      var emv: Emv? = null

      @JvmField
      var encryption_version: String? = null

      @JvmField
      var cryptogram: String? = null

      @JvmField
      var terminal_encrypted_pin: StandardEncryptionType? = null

      fun network_type(network_type: String?): Builder {
        this.network_type = network_type
        return this
      }

      fun read_method(read_method: String?): Builder {
        this.read_method = read_method
        return this
      }

      fun emv(emv: Emv?): Builder {
        this.emv = emv
        return this
      }

      fun encryption_version(encryption_version: String?): Builder {
        this.encryption_version = encryption_version
        return this
      }

      fun cryptogram(cryptogram: String?): Builder {
        this.cryptogram = cryptogram
        return this
      }

      fun terminal_encrypted_pin(terminal_encrypted_pin: StandardEncryptionType?): Builder {
        this.terminal_encrypted_pin = terminal_encrypted_pin
        return this
      }

      override fun build(): RequestedCardPresent = RequestedCardPresent(
        network_type = network_type,
        read_method = read_method,
        emv = emv,
        encryption_version = encryption_version,
        cryptogram = cryptogram,
        terminal_encrypted_pin = terminal_encrypted_pin,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Serialiser shared by tags 3 and 4 of the parent message, since both payloads use this type.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestedCardPresent> = object : ProtoAdapter<RequestedCardPresent>(
        FieldEncoding.LENGTH_DELIMITED,
        RequestedCardPresent::class,
        "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent",
        Syntax.PROTO_3,
        null,
        "proto/com/stripe/terminal/proto/api/rest/rest.proto"
      ) {
        // There are no empty-string checks: encodedSizeWithTag returns 0 only for null, so
        // network_type "" still costs 2 bytes, a key byte and a zero length.
        override fun encodedSize(`value`: RequestedCardPresent): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.network_type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.read_method)
          size += Emv.ADAPTER.encodedSizeWithTag(3, value.emv)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.encryption_version)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cryptogram)
          size += StandardEncryptionType.ADAPTER.encodedSizeWithTag(6, value.terminal_encrypted_pin)
          return size
        }

        // Each encodeWithTag call writes nothing for null, so only set fields appear, in ascending
        // tag order, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: RequestedCardPresent) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.network_type)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.read_method)
          Emv.ADAPTER.encodeWithTag(writer, 3, value.emv)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.encryption_version)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cryptogram)
          StandardEncryptionType.ADAPTER.encodeWithTag(writer, 6, value.terminal_encrypted_pin)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-order mirror of the forward encode; both must list the same six fields.
        override fun encode(writer: ReverseProtoWriter, `value`: RequestedCardPresent) {
          writer.writeBytes(value.unknownFields)
          StandardEncryptionType.ADAPTER.encodeWithTag(writer, 6, value.terminal_encrypted_pin)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cryptogram)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.encryption_version)
          Emv.ADAPTER.encodeWithTag(writer, 3, value.emv)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.read_method)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.network_type)
        }

        // A string tag present with zero length decodes to "", not null, so the difference between
        // absent and empty survives a round trip.
        override fun decode(reader: ProtoReader): RequestedCardPresent {
          var network_type: String? = null
          var read_method: String? = null
          var emv: Emv? = null
          var encryption_version: String? = null
          var cryptogram: String? = null
          var terminal_encrypted_pin: StandardEncryptionType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> network_type = ProtoAdapter.STRING.decode(reader)
              2 -> read_method = ProtoAdapter.STRING.decode(reader)
              3 -> emv = Emv.ADAPTER.decode(reader)
              4 -> encryption_version = ProtoAdapter.STRING.decode(reader)
              5 -> cryptogram = ProtoAdapter.STRING.decode(reader)
              6 -> terminal_encrypted_pin = StandardEncryptionType.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RequestedCardPresent(
            network_type = network_type,
            read_method = read_method,
            emv = emv,
            encryption_version = encryption_version,
            cryptogram = cryptogram,
            terminal_encrypted_pin = terminal_encrypted_pin,
            unknownFields = unknownFields
          )
        }

        // cryptogram is set to null so it is left off the wire, emv and terminal_encrypted_pin are
        // redacted in turn, and network_type, read_method and encryption_version are kept.
        override fun redact(`value`: RequestedCardPresent): RequestedCardPresent = value.copy(
          emv = value.emv?.let(Emv.ADAPTER::redact),
          cryptogram = null,
          terminal_encrypted_pin = value.terminal_encrypted_pin?.let(StandardEncryptionType.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }

    /**
     * EMV payload of a card-present request. All three fields are nullable with no identity, so
     * null means absent; data is the redacted field and encryption optionally nests an
     * EncryptionData.
     */
    class Emv(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      @JvmField
      val fallback_reason: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent${'$'}EncryptionData#ADAPTER",
        schemaIndex = 1,
      )
      @JvmField
      val encryption: EncryptionData? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        schemaIndex = 2,
      )
      @JvmField
      val data: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Emv, Emv.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.fallback_reason = fallback_reason
        builder.encryption = encryption
        builder.data = data
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Nested encryption is compared with its own equals, which also checks its unknown bytes.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Emv) return false
        if (unknownFields != other.unknownFields) return false
        if (fallback_reason != other.fallback_reason) return false
        if (encryption != other.encryption) return false
        if (data != other.data) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (fallback_reason?.hashCode() ?: 0)
          result = result * 37 + (encryption?.hashCode() ?: 0)
          result = result * 37 + (data?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * A set data value prints as a mask; fallback_reason goes through sanitize and encryption
       * through its own toString.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (fallback_reason != null) result += """fallback_reason=${sanitize(fallback_reason)}"""
        if (encryption != null) result += """encryption=$encryption"""
        if (data != null) result += """data=██"""
        return result.joinToString(prefix = "Emv{", separator = ", ", postfix = "}")
      }

      fun copy(
        fallback_reason: String? = this.fallback_reason,
        encryption: EncryptionData? = this.encryption,
        data: String? = this.data,
        unknownFields: ByteString = this.unknownFields,
      ): Emv = Emv(fallback_reason, encryption, data, unknownFields)

      /**
       * Builder whose fields all start null, matching the message defaults.
       */
      class Builder : Message.Builder<Emv, Builder>() {
        @JvmField
        var fallback_reason: String? = null

        @JvmField
        var encryption: EncryptionData? = null

        @JvmField
        var data: String? = null

        fun fallback_reason(fallback_reason: String?): Builder {
          this.fallback_reason = fallback_reason
          return this
        }

        fun encryption(encryption: EncryptionData?): Builder {
          this.encryption = encryption
          return this
        }

        fun data(data: String?): Builder {
          this.data = data
          return this
        }

        override fun build(): Emv = Emv(
          fallback_reason = fallback_reason,
          encryption = encryption,
          data = data,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Emv> = object : ProtoAdapter<Emv>(
          FieldEncoding.LENGTH_DELIMITED,
          Emv::class,
          "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent.Emv",
          Syntax.PROTO_3,
          null,
          "proto/com/stripe/terminal/proto/api/rest/rest.proto"
        ) {
          // Nested encryption is counted through EncryptionData's adapter, which includes its
          // length prefix; each null field adds nothing.
          override fun encodedSize(`value`: Emv): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fallback_reason)
            size += EncryptionData.ADAPTER.encodedSizeWithTag(2, value.encryption)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.data)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Emv) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fallback_reason)
            EncryptionData.ADAPTER.encodeWithTag(writer, 2, value.encryption)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.data)
            writer.writeBytes(value.unknownFields)
          }

          // Writes unknown bytes first, then tags 3, 2 and 1, because the reverse writer fills its
          // buffer from the end.
          override fun encode(writer: ReverseProtoWriter, `value`: Emv) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.data)
            EncryptionData.ADAPTER.encodeWithTag(writer, 2, value.encryption)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fallback_reason)
          }

          // Unrecognised tags inside the EMV block are kept in this message's unknownFields, not
          // in the parent's.
          override fun decode(reader: ProtoReader): Emv {
            var fallback_reason: String? = null
            var encryption: EncryptionData? = null
            var data: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> fallback_reason = ProtoAdapter.STRING.decode(reader)
                2 -> encryption = EncryptionData.ADAPTER.decode(reader)
                3 -> data = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Emv(
              fallback_reason = fallback_reason,
              encryption = encryption,
              data = data,
              unknownFields = unknownFields
            )
          }

          // data is set to null and encryption is redacted in turn, while fallback_reason stays
          // readable.
          override fun redact(`value`: Emv): Emv = value.copy(
            encryption = value.encryption?.let(EncryptionData.ADAPTER::redact),
            data = null,
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }

      /**
       * Proto3 enum declared inside Emv but used by EncryptionData.format; format_unspecified,
       * number 0, is the identity value that is never written.
       */
      enum class Format(
        override val `value`: Int,
      ) : WireEnum {
        format_unspecified(0),
        track_2(1),
        ;

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<Format> = object : EnumAdapter<Format>(
            Format::class,
            Syntax.PROTO_3,
            format_unspecified
          ) {
            override fun fromValue(`value`: Int): Format? = Format.fromValue(`value`)
          }

          @JvmStatic
          fun fromValue(`value`: Int): Format? = when (`value`) {
            0 -> format_unspecified
            1 -> track_2
            else -> null
          }
        }
      }
    }

    /**
     * Encryption settings for EMV data: format follows proto3 identity rules, so
     * format_unspecified is the default on read and is never written, while encrypted_emv is an
     * optional nested message that is null when absent.
     */
    class EncryptionData(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent${'$'}Emv${'$'}Format#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      val format: Emv.Format = Emv.Format.format_unspecified,
      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent${'$'}StandardEncryptionType#ADAPTER",
        schemaIndex = 1,
      )
      @JvmField
      val encrypted_emv: StandardEncryptionType? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<EncryptionData, EncryptionData.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.format = format
        builder.encrypted_emv = encrypted_emv
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * An unknown format number kept during decode sits in unknownFields, so it makes two
       * otherwise identical instances unequal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EncryptionData) return false
        if (unknownFields != other.unknownFields) return false
        if (format != other.format) return false
        if (encrypted_emv != other.encrypted_emv) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + format.hashCode()
          result = result * 37 + (encrypted_emv?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * format is always printed by constant name; encrypted_emv appears only when set and prints
       * as StandardEncryptionType{} because that type declares no fields.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """format=$format"""
        if (encrypted_emv != null) result += """encrypted_emv=$encrypted_emv"""
        return result.joinToString(prefix = "EncryptionData{", separator = ", ", postfix = "}")
      }

      fun copy(
        format: Emv.Format = this.format,
        encrypted_emv: StandardEncryptionType? = this.encrypted_emv,
        unknownFields: ByteString = this.unknownFields,
      ): EncryptionData = EncryptionData(format, encrypted_emv, unknownFields)

      /**
       * format starts at format_unspecified, so leaving it unset keeps it off the wire.
       */
      class Builder : Message.Builder<EncryptionData, Builder>() {
        @JvmField
        var format: Emv.Format = Emv.Format.format_unspecified

        @JvmField
        var encrypted_emv: StandardEncryptionType? = null

        fun format(format: Emv.Format): Builder {
          this.format = format
          return this
        }

        fun encrypted_emv(encrypted_emv: StandardEncryptionType?): Builder {
          this.encrypted_emv = encrypted_emv
          return this
        }

        override fun build(): EncryptionData = EncryptionData(
          format = format,
          encrypted_emv = encrypted_emv,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EncryptionData> = object : ProtoAdapter<EncryptionData>(
          FieldEncoding.LENGTH_DELIMITED,
          EncryptionData::class,
          "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent.EncryptionData",
          Syntax.PROTO_3,
          null,
          "proto/com/stripe/terminal/proto/api/rest/rest.proto"
        ) {
          // format costs a key byte plus a varint of its number only when it is not unspecified,
          // so track_2 adds 1 + 1 = 2 bytes and format_unspecified adds none.
          override fun encodedSize(`value`: EncryptionData): Int {
            var size = value.unknownFields.size
            if (value.format != Emv.Format.format_unspecified) size += Emv.Format.ADAPTER.encodedSizeWithTag(1, value.format)
            size += StandardEncryptionType.ADAPTER.encodedSizeWithTag(2, value.encrypted_emv)
            return size
          }

          // Known fields in tag order, then unknown bytes, which may carry a format number this
          // code does not recognise.
          override fun encode(writer: ProtoWriter, `value`: EncryptionData) {
            if (value.format != Emv.Format.format_unspecified) Emv.Format.ADAPTER.encodeWithTag(writer, 1, value.format)
            StandardEncryptionType.ADAPTER.encodeWithTag(writer, 2, value.encrypted_emv)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward encode in reverse tag order; both must skip format_unspecified
          // the same way.
          override fun encode(writer: ReverseProtoWriter, `value`: EncryptionData) {
            writer.writeBytes(value.unknownFields)
            StandardEncryptionType.ADAPTER.encodeWithTag(writer, 2, value.encrypted_emv)
            if (value.format != Emv.Format.format_unspecified) Emv.Format.ADAPTER.encodeWithTag(writer, 1, value.format)
          }

          // format starts at format_unspecified, so a missing tag 1 reads as unspecified.
          override fun decode(reader: ProtoReader): EncryptionData {
            var format: Emv.Format = Emv.Format.format_unspecified
            var encrypted_emv: StandardEncryptionType? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A number Format does not know is not lost: format stays format_unspecified and
                // the raw number is stored as an unknown varint under tag 1. For example 7 gives
                // format_unspecified plus unknown tag 1 = 7, and because encode skips the
                // unspecified format but appends unknown bytes, re-encoding writes 7 back.
                1 -> try {
                  format = Emv.Format.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> encrypted_emv = StandardEncryptionType.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return EncryptionData(
              format = format,
              encrypted_emv = encrypted_emv,
              unknownFields = unknownFields
            )
          }

          // format is kept and encrypted_emv is redacted in turn; dropping the unknown bytes also
          // discards any unrecognised format number kept by decode.
          override fun redact(`value`: EncryptionData): EncryptionData = value.copy(
            encrypted_emv = value.encrypted_emv?.let(StandardEncryptionType.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Message with no declared fields: every tag it receives lands in unknownFields, so those
     * bytes are its whole content and are still written, compared and hashed.
     */
    class StandardEncryptionType(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<StandardEncryptionType, StandardEncryptionType.Builder>(ADAPTER, unknownFields) {
      /**
       * Only unknown bytes exist to carry over, so the builder reproduces the message exactly.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equality rests entirely on the raw unknown bytes, so the same tags in a different order
       * compare unequal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StandardEncryptionType) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Hash of the unknown bytes alone, cached like the other messages.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * With no declared fields the list stays empty, so this always returns
       * StandardEncryptionType{} and never shows the unknown bytes.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "StandardEncryptionType{", separator = ", ", postfix = "}")
      }

      fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): StandardEncryptionType = StandardEncryptionType(unknownFields)

      /**
       * Nothing to set except unknown bytes through addUnknownFields; build hands them to the new
       * message.
       */
      class Builder : Message.Builder<StandardEncryptionType, Builder>() {
        override fun build(): StandardEncryptionType = StandardEncryptionType(
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StandardEncryptionType> = object : ProtoAdapter<StandardEncryptionType>(
          FieldEncoding.LENGTH_DELIMITED,
          StandardEncryptionType::class,
          "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent.StandardEncryptionType",
          Syntax.PROTO_3,
          null,
          "proto/com/stripe/terminal/proto/api/rest/rest.proto"
        ) {
          // Size is just the unknown bytes, matching what both encode methods write.
          override fun encodedSize(`value`: StandardEncryptionType): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: StandardEncryptionType) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: StandardEncryptionType) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag takes the else branch, so the whole input is kept verbatim as unknown
          // fields.
          override fun decode(reader: ProtoReader): StandardEncryptionType {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return StandardEncryptionType(
              unknownFields = unknownFields
            )
          }

          // Dropping the unknown bytes leaves an empty message, so redaction removes all content
          // of this type wherever it is nested, though a non-null instance is still written with a
          // zero length.
          override fun redact(`value`: StandardEncryptionType): StandardEncryptionType = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * Gift-card payload with a single redacted proto3 string; "" is both the default and the value
   * that is never written.
   */
  class RequestedGiftCard(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val encrypted_data: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RequestedGiftCard, RequestedGiftCard.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encrypted_data = encrypted_data
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes and the one string field.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestedGiftCard) return false
      if (unknownFields != other.unknownFields) return false
      if (encrypted_data != other.encrypted_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + encrypted_data.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * encrypted_data is always masked, even when empty, so the output never hints at whether a
     * value is present.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """encrypted_data=██"""
      return result.joinToString(prefix = "RequestedGiftCard{", separator = ", ", postfix = "}")
    }

    fun copy(
      encrypted_data: String = this.encrypted_data,
      unknownFields: ByteString = this.unknownFields,
    ): RequestedGiftCard = RequestedGiftCard(encrypted_data, unknownFields)

    /**
     * Builder defaulting encrypted_data to "", so an unset value stays off the wire.
     */
    class Builder : Message.Builder<RequestedGiftCard, Builder>() {
      @JvmField
      var encrypted_data: String = ""

      fun encrypted_data(encrypted_data: String): Builder {
        this.encrypted_data = encrypted_data
        return this
      }

      override fun build(): RequestedGiftCard = RequestedGiftCard(
        encrypted_data = encrypted_data,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestedGiftCard> = object : ProtoAdapter<RequestedGiftCard>(
        FieldEncoding.LENGTH_DELIMITED,
        RequestedGiftCard::class,
        "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedGiftCard",
        Syntax.PROTO_3,
        null,
        "proto/com/stripe/terminal/proto/api/rest/rest.proto"
      ) {
        // A non-empty encrypted_data adds a key byte, a varint length and its UTF-8 bytes; an
        // empty one adds nothing.
        override fun encodedSize(`value`: RequestedGiftCard): Int {
          var size = value.unknownFields.size
          if (value.encrypted_data != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.encrypted_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: RequestedGiftCard) {
          if (value.encrypted_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.encrypted_data)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes go first because the reverse writer fills from the end, leaving tag 1
        // ahead of them in the final bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: RequestedGiftCard) {
          writer.writeBytes(value.unknownFields)
          if (value.encrypted_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.encrypted_data)
        }

        // A missing tag 1 leaves encrypted_data as "", the same as an empty value that was skipped
        // on encode.
        override fun decode(reader: ProtoReader): RequestedGiftCard {
          var encrypted_data: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> encrypted_data = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RequestedGiftCard(
            encrypted_data = encrypted_data,
            unknownFields = unknownFields
          )
        }

        // Resets encrypted_data to its identity value and drops unknown bytes, so a redacted gift
        // card encodes to zero bytes, though the parent still writes tag 5 with zero length
        // because the payload itself is non-null.
        override fun redact(`value`: RequestedGiftCard): RequestedGiftCard = value.copy(
          encrypted_data = "",
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}

/*
 * Holds a gift card activation payload with four proto3 scalar fields, plus a mutable Builder and
 * a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. A field equal to its identity
 * value (0L, "", or GIFT_CARD_BRAND_INVALID) is left off the wire. Decoding starts from those same
 * values, so an omitted field reads back unchanged. Tags the adapter does not recognise are kept
 * as raw bytes in unknownFields. newBuilder, copy, equals, hashCode and encode all carry those
 * bytes along.
 */
package com.stripe.proto.event_channel.pub.message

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
 * Wire tags are 1, 2, 4 and 5, and schemaIndex gives their declaration order 0 to 3; each field's
 * tag in the adapter must match the tag in its annotation.
 */
class ActivateGiftCardPayload(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val currency: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.event_channel.pub.message.GiftCardBrand#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftCardBrand",
    schemaIndex = 2,
  )
  val gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "onBehalfOf",
    schemaIndex = 3,
  )
  val on_behalf_of: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivateGiftCardPayload, ActivateGiftCardPayload.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = ActivateGiftCardPayload.Builder()
    builder.amount = this.amount
    builder.currency = this.currency
    builder.gift_card_brand = this.gift_card_brand
    builder.on_behalf_of = this.on_behalf_of
    // Copying the unknown bytes lets a message survive a builder round-trip without dropping
    // fields added by a newer schema.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateGiftCardPayload) return false
    // Unknown bytes count toward equality, so two payloads with the same four known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (gift_card_brand != other.gift_card_brand) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field inherited from Message, where 0 means not computed yet; a hash
    // that really comes out as 0 is recomputed on every call, and caching is valid only because
    // every property is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + gift_card_brand.hashCode()
      result = result * 37 + on_behalf_of.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    // String fields go through sanitize before being placed in the output; the numeric and enum
    // fields are printed as they are.
    result += """currency=${sanitize(currency)}"""
    result += """gift_card_brand=$gift_card_brand"""
    result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    return result.joinToString(prefix = "ActivateGiftCardPayload{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields defaults to the current bytes, so copy keeps unrecognised data unless the caller
   * passes ByteString.EMPTY.
   */
  fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    gift_card_brand: GiftCardBrand = this.gift_card_brand,
    on_behalf_of: String = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): ActivateGiftCardPayload = ActivateGiftCardPayload(amount, currency, gift_card_brand,
      on_behalf_of, unknownFields)

  class Builder : Message.Builder<ActivateGiftCardPayload, Builder>() {
    // @JvmField exposes these as plain public fields to Java, beside the chaining setters below.
    @JvmField
    var amount: Long = 0L

    @JvmField
    var currency: String = ""

    @JvmField
    var gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID

    @JvmField
    var on_behalf_of: String = ""

    // Each setter returns the same builder through apply, so calls can be chained.
    fun amount(amount: Long): Builder = apply {
      this.amount = amount
    }

    fun currency(currency: String): Builder = apply {
      this.currency = currency
    }

    fun gift_card_brand(gift_card_brand: GiftCardBrand): Builder = apply {
      this.gift_card_brand = gift_card_brand
    }

    fun on_behalf_of(on_behalf_of: String): Builder = apply {
      this.on_behalf_of = on_behalf_of
    }

    // buildUnknownFields returns whatever was collected by addUnknownFields, for example from
    // newBuilder.
    override fun build(): ActivateGiftCardPayload = ActivateGiftCardPayload(
      amount = amount,
      currency = currency,
      gift_card_brand = gift_card_brand,
      on_behalf_of = on_behalf_of,
      unknownFields = super.buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivateGiftCardPayload> =
        object : ProtoAdapter<ActivateGiftCardPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivateGiftCardPayload::class, 
      "type.googleapis.com/com.stripe.event_channel.pub.message.ActivateGiftCardPayload", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/event_channel/pub/message/commands.proto"
    ) {
      // Only non-default fields add to the size. For example, amount=500 costs 3 bytes (1 key byte
      // plus a 2-byte varint, since 500 needs 9 bits), and currency "usd" costs 5 bytes (key,
      // length, and 3 bytes), so the total is 8 plus the unknown bytes.
      override fun encodedSize(value: ActivateGiftCardPayload): Int {
        var size = value.unknownFields.size
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        if (value.gift_card_brand !=
            com.stripe.proto.event_channel.pub.message.GiftCardBrand.GIFT_CARD_BRAND_INVALID) size +=
              com.stripe.proto.event_channel.pub.message.GiftCardBrand.ADAPTER.encodedSizeWithTag(4,
              value.gift_card_brand)
        if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.on_behalf_of)
        return size
      }

      // Writes the fields in ascending tag order, then appends the preserved unknown bytes at the
      // end.
      override fun encode(writer: ProtoWriter, value: ActivateGiftCardPayload) {
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.gift_card_brand !=
            com.stripe.proto.event_channel.pub.message.GiftCardBrand.GIFT_CARD_BRAND_INVALID)
              com.stripe.proto.event_channel.pub.message.GiftCardBrand.ADAPTER.encodeWithTag(writer,
              4, value.gift_card_brand)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the steps run in the opposite order:
      // unknown bytes first, then tags 5, 4, 2, 1. The output is byte-for-byte the same as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ActivateGiftCardPayload) {
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.on_behalf_of)
        if (value.gift_card_brand !=
            com.stripe.proto.event_channel.pub.message.GiftCardBrand.GIFT_CARD_BRAND_INVALID)
              com.stripe.proto.event_channel.pub.message.GiftCardBrand.ADAPTER.encodeWithTag(writer,
              4, value.gift_card_brand)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
      }

      override fun decode(reader: ProtoReader): ActivateGiftCardPayload {
        // These locals start at the proto3 defaults, so any tag absent from the input leaves its
        // field at the value encode would have skipped.
        var amount: Long = 0L
        var currency: String = ""
        var gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID
        var on_behalf_of: String = ""
        // forEachTag reads tags until the message ends, and returns the bytes gathered by
        // readUnknownField and addUnknownField as the unknownFields value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            // If the number is not a GiftCardBrand constant, the exception carries the raw value.
            // That value is stored as an unknown varint under tag 4 while gift_card_brand stays
            // INVALID, so a later encode writes the original number back out.
            4 -> try {
              gift_card_brand = com.stripe.proto.event_channel.pub.message.GiftCardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivateGiftCardPayload(
          amount = amount,
          currency = currency,
          gift_card_brand = gift_card_brand,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // Redaction here only empties unknownFields; amount, currency, brand and on_behalf_of are
      // copied unchanged.
      override fun redact(value: ActivateGiftCardPayload): ActivateGiftCardPayload =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and then builds it, which gives a Kotlin DSL form of
     * the usual builder chain.
     */
    fun build(body: Builder.() -> Unit): ActivateGiftCardPayload {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}

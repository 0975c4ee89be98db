/*
 * Holds a proto3 message with an amount, a currency, a gift card brand and an on-behalf-of string,
 * and converts it to and from protobuf bytes with the Wire library. The companion ADAPTER sizes,
 * encodes and decodes instances, and decode passes the values it reads to the constructor. Builder
 * and copy are the ways to get a changed instance. Encoding leaves out any field that holds its
 * default (0, empty string or GIFT_CARD_BRAND_INVALID), so after decoding an unset field cannot be
 * told apart from one set to its default. Tags the decoder does not know are kept in unknownFields
 * and written back out on encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ReloadGiftCardPayload(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val amount: Long = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val currency: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.event_channel.pub.message.GiftCardBrand#ADAPTER",
    jsonName = "giftCardBrand",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "onBehalfOf",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val on_behalf_of: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReloadGiftCardPayload, ReloadGiftCardPayload.Builder>(ADAPTER, unknownFields) {
  /**
   * Passes unknownFields to the builder, so a message rebuilt from it keeps the bytes this class
   * could not read.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.currency = currency
    builder.gift_card_brand = gift_card_brand
    builder.on_behalf_of = on_behalf_of
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same four values but different
   * unread bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReloadGiftCardPayload) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (gift_card_brand != other.gift_card_brand) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Each step multiplies the running
   * value by 37 before it adds the next field's hash.
   */
  override fun hashCode(): Int {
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

  /**
   * Passes the two strings through sanitize before printing them; unknownFields are not printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """currency=${sanitize(currency)}"""
    result += """gift_card_brand=$gift_card_brand"""
    result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    return result.joinToString(prefix = "ReloadGiftCardPayload{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance and leaves this one unchanged; any argument left out keeps its current
   * value.
   */
  fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    gift_card_brand: GiftCardBrand = this.gift_card_brand,
    on_behalf_of: String = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): ReloadGiftCardPayload = ReloadGiftCardPayload(amount, currency, gift_card_brand, on_behalf_of,
      unknownFields)

  /**
   * The defaults match the constructor's, so an untouched builder builds the same message as the
   * no-argument constructor.
   */
  class Builder : Message.Builder<ReloadGiftCardPayload, Builder>() {
    @JvmField
    var amount: Long = 0

    @JvmField
    var currency: String = ""

    @JvmField
    var gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID

    @JvmField
    var on_behalf_of: String = ""

    fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    fun currency(currency: String): Builder {
      this.currency = currency
      return this
    }

    fun gift_card_brand(gift_card_brand: GiftCardBrand): Builder {
      this.gift_card_brand = gift_card_brand
      return this
    }

    fun on_behalf_of(on_behalf_of: String): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    // unknownFields comes from buildUnknownFields, which returns what addUnknownFields collected,
    // for example through newBuilder.
    override fun build(): ReloadGiftCardPayload = ReloadGiftCardPayload(
      amount = amount,
      currency = currency,
      gift_card_brand = gift_card_brand,
      on_behalf_of = on_behalf_of,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because, when nested in another message, this one is written as a length
     * prefix followed by its bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ReloadGiftCardPayload> = object : ProtoAdapter<ReloadGiftCardPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReloadGiftCardPayload::class, 
      "type.googleapis.com/com.stripe.event_channel.pub.message.ReloadGiftCardPayload", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/event_channel/pub/message/commands.proto"
    ) {
      // Must match the byte count of encode exactly, because a length prefix is written from this
      // size. Each default check here mirrors one in both encode methods. For example, amount 500
      // with nothing else set gives a 1-byte tag plus a 2-byte varint, so 3 bytes plus the size of
      // unknownFields.
      override fun encodedSize(value: ReloadGiftCardPayload): Int {
        var size = value.unknownFields.size
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID)
          size += GiftCardBrand.ADAPTER.encodedSizeWithTag(3, value.gift_card_brand)
        if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.on_behalf_of)
        return size
      }

      // Writes the fields in ascending tag order and then the stored unknown bytes after them.
      override fun encode(writer: ProtoWriter, value: ReloadGiftCardPayload) {
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID)
          GiftCardBrand.ADAPTER.encodeWithTag(writer, 3, value.gift_card_brand)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ReloadGiftCardPayload) {
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.on_behalf_of)
        if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID)
          GiftCardBrand.ADAPTER.encodeWithTag(writer, 3, value.gift_card_brand)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
      }

      // Each local starts at its default, so a tag absent from the input leaves that default. A
      // tag that appears twice keeps the last value read.
      override fun decode(reader: ProtoReader): ReloadGiftCardPayload {
        var amount: Long = 0
        var currency: String = ""
        var gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID
        var on_behalf_of: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            // A brand number with no matching constant is kept as an unknown varint field instead
            // of failing the decode, and gift_card_brand keeps its prior value.
            3 -> try {
              gift_card_brand = GiftCardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReloadGiftCardPayload(
          amount = amount,
          currency = currency,
          gift_card_brand = gift_card_brand,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only unknownFields and keeps all four known fields as they are.
      override fun redact(value: ReloadGiftCardPayload): ReloadGiftCardPayload = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda on a fresh Builder and then builds it, e.g. build { amount = 500; currency =
     * "usd" }.
     */
    inline fun build(body: Builder.() -> Unit): ReloadGiftCardPayload = Builder().apply(body).build()
  }
}

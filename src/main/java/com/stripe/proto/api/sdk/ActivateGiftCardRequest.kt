/*
 * Defines an immutable protobuf (proto3) message holding an amount, a currency, a gift card brand
 * and an on_behalf_of string, built on the Wire runtime. The message carries every value, Builder
 * lets callers set fields one by one before build(), and the companion ADAPTER converts between
 * message and bytes. Any field equal to its default (0, empty string or GIFT_CARD_BRAND_INVALID)
 * is left out when encoding, and decoding puts that default back. Unrecognised bytes are kept in
 * unknownFields, so a decode followed by an encode carries them through.
 */
package com.stripe.proto.api.sdk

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

class ActivateGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val currency: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.GiftCardBrand#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "onBehalfOf",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val on_behalf_of: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivateGiftCardRequest, ActivateGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown bytes as well, so newBuilder().build() gives a message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.amount = amount
    it.currency = currency
    it.brand = brand
    it.on_behalf_of = on_behalf_of
    it.addUnknownFields(unknownFields)
  }

  /**
   * unknownFields takes part in the comparison, so two messages with the same four values but
   * different leftover bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateGiftCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (brand != other.brand) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
   * step multiplies by 37 and adds the next field's hash, in declaration order. A message whose
   * real hash is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + on_behalf_of.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both string fields pass through sanitize before being joined into the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "amount=$amount"
    result += "currency=${sanitize(currency)}"
    result += "brand=$brand"
    result += "on_behalf_of=${sanitize(on_behalf_of)}"
    return result.joinToString(prefix = "ActivateGiftCardRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including its unknown bytes.
   */
  fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    brand: GiftCardBrand = this.brand,
    on_behalf_of: String = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): ActivateGiftCardRequest = ActivateGiftCardRequest(amount, currency, brand, on_behalf_of, unknownFields)

  /**
   * A mutable counterpart of the message. Each setter returns the same Builder so calls can be
   * chained.
   */
  class Builder : Message.Builder<ActivateGiftCardRequest, Builder>() {
    @JvmField
    var amount: Long = 0L

    @JvmField
    var currency: String = ""

    @JvmField
    var brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID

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

    fun brand(brand: GiftCardBrand): Builder {
    this.brand = brand
    return this
  }

    fun on_behalf_of(on_behalf_of: String): Builder {
    this.on_behalf_of = on_behalf_of
    return this
  }

    // buildUnknownFields() supplies whatever unknown bytes were added, for example through
    // newBuilder().
    override fun build(): ActivateGiftCardRequest = ActivateGiftCardRequest(
      amount = amount,
      currency = currency,
      brand = brand,
      on_behalf_of = on_behalf_of,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder, so build { amount = 500 } gives a message whose other
     * fields hold their defaults.
     */
    fun build(body: Builder.() -> Unit): ActivateGiftCardRequest = Builder().apply(body).build()

    @JvmField
    val ADAPTER: ProtoAdapter<ActivateGiftCardRequest> =
        object : ProtoAdapter<ActivateGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivateGiftCardRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ActivateGiftCardRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Uses the same default checks as both encode methods, so the size matches the bytes they
      // write. For example, with only currency set, the result is the tagged size of that string
      // plus the unknown bytes.
      override fun encodedSize(`value`: ActivateGiftCardRequest): Int {
        var size = value.unknownFields.size
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) size += GiftCardBrand.ADAPTER.encodedSizeWithTag(3, value.brand)
        if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.on_behalf_of)
        return size
      }

      // Writes the set fields in ascending tag order, then appends the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: ActivateGiftCardRequest) {
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) GiftCardBrand.ADAPTER.encodeWithTag(writer, 3, value.brand)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer puts the last write at the front, so fields go in descending tag order
      // after the unknown bytes. The output then matches the forward encode: tags 1 to 4, then
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ActivateGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.on_behalf_of)
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) GiftCardBrand.ADAPTER.encodeWithTag(writer, 3, value.brand)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
      }

      // The locals start at their defaults, so any tag missing from the input leaves that field at
      // its default. A tag that appears more than once simply overwrites the earlier value.
      override fun decode(reader: ProtoReader): ActivateGiftCardRequest {
        var amount: Long = 0L
        var currency: String = ""
        var brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID
        var on_behalf_of: String = ""
        // forEachTag visits each field in the input and returns the bytes gathered by
        // addUnknownField and readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            // When the number has no GiftCardBrand constant, brand is not assigned, so it keeps
            // the default or an earlier decoded value.
            3 -> try {
              brand = GiftCardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognised enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivateGiftCardRequest(
          amount = amount,
          currency = currency,
          brand = brand,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, and all four known fields, including on_behalf_of, are
      // copied unchanged.
      override fun redact(`value`: ActivateGiftCardRequest): ActivateGiftCardRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}

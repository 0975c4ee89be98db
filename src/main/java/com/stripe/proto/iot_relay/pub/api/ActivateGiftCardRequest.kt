/*
 * Defines a proto3 request message holding device, reader and action ids, an amount, a currency, a
 * gift card brand and an ephemeral key, plus a Wire adapter that turns it into protobuf bytes and
 * back. Instances are immutable, so changes go through newBuilder, copy or the companion build
 * block, and each of these carries unknownFields along so fields this schema doesn't know survive
 * a round trip. Encoding skips any field still at its default, and decoding starts from those same
 * defaults, so an omitted field and an explicit default decode equal. The ephemeral key is marked
 * redacted: toString masks it and the adapter's redact clears it.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.event_channel.pub.message.GiftCardBrand
import okio.ByteString

/**
 * Each constructor property maps to one protobuf tag, and the tags run 1 to 5 and then 7 to 9.
 * schemaIndex follows declaration order, not tag number, and every default is the proto3 identity
 * value: empty string, 0L or GIFT_CARD_BRAND_INVALID.
 */
public class ActivateGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceId",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "stripeEphemeralKey",
    redacted = true,
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val stripe_ephemeral_key: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "terminalActionId",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val terminal_action_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val amount: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val currency: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "readerId",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val reader_id: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.proto.event_channel.pub.message.GiftCardBrand#ADAPTER",
    jsonName = "giftCardBrand",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val gift_card_brand: GiftCardBrand =
      GiftCardBrand.GIFT_CARD_BRAND_INVALID,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "onBehalfOf",
    schemaIndex = 7,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val on_behalf_of: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivateGiftCardRequest, ActivateGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build on it
  // unchanged gives a message equal to this one.
  public override fun newBuilder(): Builder = Builder().also {
    it.device_id = device_id
    it.stripe_ephemeral_key = stripe_ephemeral_key
    it.terminal_action_id = terminal_action_id
    it.amount = amount
    it.currency = currency
    it.reader_id = reader_id
    it.gift_card_brand = gift_card_brand
    it.on_behalf_of = on_behalf_of
    it.addUnknownFields(unknownFields)
  }

  // Unknown fields count toward equality, so two messages with the same known fields but different
  // unknown bytes from the wire are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateGiftCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (stripe_ephemeral_key != other.stripe_ephemeral_key) return false
    if (terminal_action_id != other.terminal_action_id) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (reader_id != other.reader_id) return false
    if (gift_card_brand != other.gift_card_brand) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means not computed yet, so a
  // message whose hash really works out to 0 is recomputed on every call. Mixing with 37 in
  // declaration order keeps the result stable across instances with equal fields.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + stripe_ephemeral_key.hashCode()
      result = result * 37 + terminal_action_id.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + reader_id.hashCode()
      result = result * 37 + gift_card_brand.hashCode()
      result = result * 37 + on_behalf_of.hashCode()
      hashCode = result
    }
    return result
  }

  // The ephemeral key is always printed as a fixed mask, whatever its value, while the other
  // strings go through sanitize before they are joined.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    result += """stripe_ephemeral_key=██"""
    result += """terminal_action_id=${sanitize(terminal_action_id)}"""
    result += """amount=$amount"""
    result += """currency=${sanitize(currency)}"""
    result += """reader_id=${sanitize(reader_id)}"""
    result += """gift_card_brand=$gift_card_brand"""
    result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    return result.joinToString(prefix = "ActivateGiftCardRequest{", separator = ", ", postfix =
        "}")
  }

  // Builds a new instance directly rather than through Builder, and any argument left out keeps
  // this message's value, including its unknown bytes.
  public fun copy(
    device_id: String = this.device_id,
    stripe_ephemeral_key: String = this.stripe_ephemeral_key,
    terminal_action_id: String = this.terminal_action_id,
    amount: Long = this.amount,
    currency: String = this.currency,
    reader_id: String = this.reader_id,
    gift_card_brand: GiftCardBrand = this.gift_card_brand,
    on_behalf_of: String = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): ActivateGiftCardRequest = ActivateGiftCardRequest(device_id, stripe_ephemeral_key,
      terminal_action_id, amount, currency, reader_id, gift_card_brand, on_behalf_of, unknownFields)

  // Mutable counterpart of the message, whose fields start at the same defaults as the
  // constructor, while the unknown bytes are held in the inherited base builder.
  public class Builder : Message.Builder<ActivateGiftCardRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    @JvmField
    public var stripe_ephemeral_key: String = ""

    @JvmField
    public var terminal_action_id: String = ""

    @JvmField
    public var amount: Long = 0L

    @JvmField
    public var currency: String = ""

    @JvmField
    public var reader_id: String = ""

    @JvmField
    public var gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID

    @JvmField
    public var on_behalf_of: String = ""

    // Each setter assigns a field and returns the same builder so calls can be chained.
    public fun device_id(device_id: String): Builder = apply {
      this.device_id = device_id
    }

    public fun stripe_ephemeral_key(stripe_ephemeral_key: String): Builder = apply {
      this.stripe_ephemeral_key = stripe_ephemeral_key
    }

    public fun terminal_action_id(terminal_action_id: String): Builder = apply {
      this.terminal_action_id = terminal_action_id
    }

    public fun amount(amount: Long): Builder = apply {
      this.amount = amount
    }

    public fun currency(currency: String): Builder = apply {
      this.currency = currency
    }

    public fun reader_id(reader_id: String): Builder = apply {
      this.reader_id = reader_id
    }

    public fun gift_card_brand(gift_card_brand: GiftCardBrand): Builder = apply {
      this.gift_card_brand = gift_card_brand
    }

    public fun on_behalf_of(on_behalf_of: String): Builder = apply {
      this.on_behalf_of = on_behalf_of
    }

    // Passes buildUnknownFields so bytes added with addUnknownFields, for example from newBuilder,
    // end up in the built message.
    public override fun build(): ActivateGiftCardRequest = ActivateGiftCardRequest(
      device_id = device_id,
      stripe_ephemeral_key = stripe_ephemeral_key,
      terminal_action_id = terminal_action_id,
      amount = amount,
      currency = currency,
      reader_id = reader_id,
      gift_card_brand = gift_card_brand,
      on_behalf_of = on_behalf_of,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * A length-delimited adapter for the proto3 message, with every size, write and read done
     * field by field through the per-type adapters of Wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ActivateGiftCardRequest> = object :
        ProtoAdapter<ActivateGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivateGiftCardRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.ActivateGiftCardRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // Must count exactly the bytes encode writes, so it uses the same default checks. For
      // example, device_id "abc" adds 5 bytes (1 tag, 1 length, 3 data), and amount 500 adds 3
      // bytes (1 tag, 2 varint). A negative amount takes a 10-byte varint as INT64.
      public override fun encodedSize(value: ActivateGiftCardRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.device_id)
        if (value.stripe_ephemeral_key != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.stripe_ephemeral_key)
        if (value.terminal_action_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.terminal_action_id)
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.amount)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.currency)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.reader_id)
        if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) size +=
            GiftCardBrand.ADAPTER.encodedSizeWithTag(8, value.gift_card_brand)
        if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
            value.on_behalf_of)
        return size
      }

      // Writes the fields in ascending tag order, each only when it is not its default, and
      // appends the unknown bytes last.
      public override fun encode(writer: ProtoWriter, value: ActivateGiftCardRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.stripe_ephemeral_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.stripe_ephemeral_key)
        if (value.terminal_action_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.terminal_action_id)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.currency)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reader_id)
        if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID)
            GiftCardBrand.ADAPTER.encodeWithTag(writer, 8, value.gift_card_brand)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order:
      // the unknown bytes first, then tags 9 down to 1. The bytes come out in the same order as
      // the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: ActivateGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.on_behalf_of)
        if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID)
            GiftCardBrand.ADAPTER.encodeWithTag(writer, 8, value.gift_card_brand)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reader_id)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.currency)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amount)
        if (value.terminal_action_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.terminal_action_id)
        if (value.stripe_ephemeral_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.stripe_ephemeral_key)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      // Locals start at the proto3 defaults, so any tag absent from the input leaves its field at
      // that default.
      public override fun decode(reader: ProtoReader): ActivateGiftCardRequest {
        var device_id: String = ""
        var stripe_ephemeral_key: String = ""
        var terminal_action_id: String = ""
        var amount: Long = 0L
        var currency: String = ""
        var reader_id: String = ""
        var gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID
        var on_behalf_of: String = ""
        // forEachTag reads each field key in turn and returns the bytes passed to readUnknownField
        // or addUnknownField. A tag seen more than once keeps its last value, and tag 6 or any
        // other unlisted tag is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> stripe_ephemeral_key = ProtoAdapter.STRING.decode(reader)
            3 -> terminal_action_id = ProtoAdapter.STRING.decode(reader)
            4 -> amount = ProtoAdapter.INT64.decode(reader)
            5 -> currency = ProtoAdapter.STRING.decode(reader)
            7 -> reader_id = ProtoAdapter.STRING.decode(reader)
            // An enum number GiftCardBrand doesn't know is stored as a varint unknown field under
            // tag 8 rather than failing the decode, and gift_card_brand keeps whatever value it
            // already had.
            8 -> try {
              gift_card_brand = GiftCardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected unknown bytes go into the message, so re-encoding writes them back
        // unchanged.
        return ActivateGiftCardRequest(
          device_id = device_id,
          stripe_ephemeral_key = stripe_ephemeral_key,
          terminal_action_id = terminal_action_id,
          amount = amount,
          currency = currency,
          reader_id = reader_id,
          gift_card_brand = gift_card_brand,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // Clears the redacted key and drops all unknown bytes, since their contents can't be
      // checked, and leaves every other field as it was.
      public override fun redact(value: ActivateGiftCardRequest): ActivateGiftCardRequest =
          value.copy(
        stripe_ephemeral_key = "",
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and then builds it, so any field the lambda doesn't
     * set keeps its default.
     */
    public inline fun build(body: Builder.() -> Unit): ActivateGiftCardRequest = Builder().apply(body).build()
  }
}

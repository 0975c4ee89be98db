/*
 * Defines an immutable proto3 request message and its Wire adapter. The message carries device,
 * reader, action and on-behalf-of string identifiers plus a gift card brand. Instances come from
 * the constructor, from copy, or from the mutable Builder, whose build() feeds collected unknown
 * fields into the constructor; newBuilder() goes the other way. ADAPTER converts instances to
 * bytes and back. It skips fields equal to their default ("" or GIFT_CARD_BRAND_INVALID) on write
 * and restores those defaults on read, so a default value and an absent field decode the same. The
 * key at tag 2 is marked redacted: toString masks it and redact() clears it.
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
import com.squareup.wire.`internal`.sanitize
import com.stripe.proto.event_channel.pub.message.GiftCardBrand
import okio.ByteString

/**
 * Each public field is initialised from the constructor parameter of the same name. unknownFields
 * holds the bytes of tags this class does not recognise, so re-encoding a decoded message keeps
 * them.
 */
public class CheckGiftCardBalanceRequest(
  device_id: String = "",
  stripe_ephemeral_key: String = "",
  terminal_action_id: String = "",
  reader_id: String = "",
  gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID,
  on_behalf_of: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckGiftCardBalanceRequest, CheckGiftCardBalanceRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * OMIT_IDENTITY leaves the field out of the encoding when it equals its proto3 default, which
   * matches the `!= ""` checks in ADAPTER. jsonName is the camelCase JSON key, and schemaIndex is
   * the field's position in declaration order.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0
  )
  @JvmField
  public val device_id: String = device_id

  /**
   * redacted = true marks this as the only field that toString masks and redact() clears.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "stripeEphemeralKey",
    redacted = true,
    schemaIndex = 1
  )
  @JvmField
  public val stripe_ephemeral_key: String = stripe_ephemeral_key

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "terminalActionId",
    schemaIndex = 2
  )
  @JvmField
  public val terminal_action_id: String = terminal_action_id

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerId",
    schemaIndex = 3
  )
  @JvmField
  public val reader_id: String = reader_id

  /**
   * For this enum field, GIFT_CARD_BRAND_INVALID is the default that plays the role "" plays for
   * the strings, so it is the value ADAPTER omits when encoding.
   */
  @WireField(
    tag = 5,
    adapter =
        "com.stripe.proto.event_channel.pub.message.GiftCardBrand#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftCardBrand",
    schemaIndex = 4
  )
  @JvmField
  public val gift_card_brand: GiftCardBrand = gift_card_brand

  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "onBehalfOf",
    schemaIndex = 5
  )
  @JvmField
  public val on_behalf_of: String = on_behalf_of

  /**
   * Copies all six fields and the unknown bytes, so calling build() on an untouched builder gives
   * a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.stripe_ephemeral_key = stripe_ephemeral_key
    builder.terminal_action_id = terminal_action_id
    builder.reader_id = reader_id
    builder.gift_card_brand = gift_card_brand
    builder.on_behalf_of = on_behalf_of
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages with identical known fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckGiftCardBalanceRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (stripe_ephemeral_key != other.stripe_ephemeral_key) return false
    if (terminal_action_id != other.terminal_action_id) return false
    if (reader_id != other.reader_id) return false
    if (gift_card_brand != other.gift_card_brand) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode property, where 0 means "not computed yet". A
   * message whose true hash is 0 is recomputed on each call but still returns the same value. The
   * fields are folded in order as result*37+next, with Int overflow wrapping silently.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + stripe_ephemeral_key.hashCode()
      result = result * 37 + terminal_action_id.hashCode()
      result = result * 37 + reader_id.hashCode()
      result = result * 37 + gift_card_brand.hashCode()
      result = result * 37 + on_behalf_of.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize and the enum prints by name. The output looks like
   * CheckGiftCardBalanceRequest{device_id=..., stripe_ephemeral_key=..., ...}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    // A fixed mask is printed in place of the key, so the secret never reaches logs through
    // toString.
    result += """stripe_ephemeral_key=${ "██" }"""
    result += """terminal_action_id=${sanitize(terminal_action_id)}"""
    result += """reader_id=${sanitize(reader_id)}"""
    result += """gift_card_brand=$gift_card_brand"""
    result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    return result.joinToString(prefix = "CheckGiftCardBalanceRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields. Example:
   * copy(reader_id = "r2") changes only reader_id.
   */
  public fun copy(
    device_id: String = this.device_id,
    stripe_ephemeral_key: String = this.stripe_ephemeral_key,
    terminal_action_id: String = this.terminal_action_id,
    reader_id: String = this.reader_id,
    gift_card_brand: GiftCardBrand = this.gift_card_brand,
    on_behalf_of: String = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): CheckGiftCardBalanceRequest =
      CheckGiftCardBalanceRequest(device_id, stripe_ephemeral_key, terminal_action_id, reader_id,
      gift_card_brand, on_behalf_of, unknownFields)

  /**
   * Mutable counterpart of the message. Its defaults match the constructor defaults, and each
   * setter method returns this so calls can be chained.
   */
  public class Builder : Message.Builder<CheckGiftCardBalanceRequest, Builder>() {
    public var device_id: String = ""

    public var stripe_ephemeral_key: String = ""

    public var terminal_action_id: String = ""

    public var reader_id: String = ""

    public var gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID

    public var on_behalf_of: String = ""

    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    public fun stripe_ephemeral_key(stripe_ephemeral_key: String): Builder {
      this.stripe_ephemeral_key = stripe_ephemeral_key
      return this
    }

    public fun terminal_action_id(terminal_action_id: String): Builder {
      this.terminal_action_id = terminal_action_id
      return this
    }

    public fun reader_id(reader_id: String): Builder {
      this.reader_id = reader_id
      return this
    }

    public fun gift_card_brand(gift_card_brand: GiftCardBrand): Builder {
      this.gift_card_brand = gift_card_brand
      return this
    }

    public fun on_behalf_of(on_behalf_of: String): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    // buildUnknownFields() returns whatever addUnknownFields added, such as the bytes copied in by
    // newBuilder().
    public override fun build(): CheckGiftCardBalanceRequest = CheckGiftCardBalanceRequest(
      device_id = device_id,
      stripe_ephemeral_key = stripe_ephemeral_key,
      terminal_action_id = terminal_action_id,
      reader_id = reader_id,
      gift_card_brand = gift_card_brand,
      on_behalf_of = on_behalf_of,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is used because a message nested in another is written as a length-prefixed
     * byte run. The null argument is the identity value, and proto3 messages have none.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckGiftCardBalanceRequest> = object :
        ProtoAdapter<CheckGiftCardBalanceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckGiftCardBalanceRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CheckGiftCardBalanceRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // Must apply the same skip conditions as encode, or the length prefixes written for nested
      // messages will be wrong. Example: device_id "abc" at tag 1 costs 1 tag byte + 1 length byte
      // + 3 bytes = 5.
      public override fun encodedSize(`value`: CheckGiftCardBalanceRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.stripe_ephemeral_key != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.stripe_ephemeral_key)
        if (value.terminal_action_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.terminal_action_id)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.reader_id)
        if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) size +=
            GiftCardBrand.ADAPTER.encodedSizeWithTag(5, value.gift_card_brand)
        if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.on_behalf_of)
        return size
      }

      // Writes the present fields in ascending tag order, then appends the unknown bytes
      // unchanged.
      public override fun encode(writer: ProtoWriter, `value`: CheckGiftCardBalanceRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.stripe_ephemeral_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.stripe_ephemeral_key)
        if (value.terminal_action_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.terminal_action_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reader_id)
        if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID)
            GiftCardBrand.ADAPTER.encodeWithTag(writer, 5, value.gift_card_brand)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. The calls therefore run backwards,
      // unknown bytes first and then tags 6 down to 1, to produce the same byte order as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: CheckGiftCardBalanceRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.on_behalf_of)
        if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID)
            GiftCardBrand.ADAPTER.encodeWithTag(writer, 5, value.gift_card_brand)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reader_id)
        if (value.terminal_action_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.terminal_action_id)
        if (value.stripe_ephemeral_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.stripe_ephemeral_key)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      // Locals start at the defaults, so a tag missing from the input leaves its default in place.
      // A tag that appears twice is overwritten, so the last value wins.
      public override fun decode(reader: ProtoReader): CheckGiftCardBalanceRequest {
        var device_id: String = ""
        var stripe_ephemeral_key: String = ""
        var terminal_action_id: String = ""
        var reader_id: String = ""
        var gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID
        var on_behalf_of: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> stripe_ephemeral_key = ProtoAdapter.STRING.decode(reader)
            3 -> terminal_action_id = ProtoAdapter.STRING.decode(reader)
            4 -> reader_id = ProtoAdapter.STRING.decode(reader)
            // An enum number that GiftCardBrand does not know throws. Catching it keeps the raw
            // number as an unknown varint field instead of failing the whole decode, and the brand
            // keeps its earlier value.
            5 -> try {
              gift_card_brand = GiftCardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The bytes returned by forEachTag include those recorded by readUnknownField and
        // addUnknownField.
        return CheckGiftCardBalanceRequest(
          device_id = device_id,
          stripe_ephemeral_key = stripe_ephemeral_key,
          terminal_action_id = terminal_action_id,
          reader_id = reader_id,
          gift_card_brand = gift_card_brand,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // Clears the key and drops all unknown bytes, since their contents cannot be checked for
      // secrets. The other fields are kept as they are.
      public override fun redact(`value`: CheckGiftCardBalanceRequest): CheckGiftCardBalanceRequest =
          value.copy(
        stripe_ephemeral_key = "",
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds it. Example: build { device_id = "d" } gives a
     * message with only device_id set.
     */
    public inline fun build(body: Builder.() -> Unit): CheckGiftCardBalanceRequest =
        Builder().apply(body).build()
  }
}

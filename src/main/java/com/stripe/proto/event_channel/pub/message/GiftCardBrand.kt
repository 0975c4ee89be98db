/*
 * Maps protobuf integer wire values to gift card brand constants and back. It uses a proto3 enum
 * adapter whose default for an absent or zero value is GIFT_CARD_BRAND_INVALID.
 */
package com.stripe.proto.event_channel.pub.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class GiftCardBrand(
  override val `value`: Int,
) : WireEnum {
  GIFT_CARD_BRAND_INVALID(0),
  SVS(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardBrand> = object :
        EnumAdapter<GiftCardBrand>(GiftCardBrand::class, Syntax.PROTO_3, GIFT_CARD_BRAND_INVALID)
        {
      override fun fromValue(`value`: Int): GiftCardBrand? = GiftCardBrand.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): GiftCardBrand? = when (value) {
      0 -> GIFT_CARD_BRAND_INVALID
      1 -> SVS
      else -> null
    }
  }
}

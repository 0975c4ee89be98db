/*
 * Lists gift card brands as a proto3 enum whose constants carry their wire numbers. fromValue maps
 * a number back to a constant, and ADAPTER uses it to read and write the enum.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class GiftCardBrand(
  public override val `value`: Int,
) : WireEnum {
  GIFT_CARD_BRAND_INVALID(0),
  GIFT_CARD_BRAND_SVS(1),
  GIFT_CARD_BRAND_GIVEX(2),
  GIFT_CARD_BRAND_FISERV_VALUELINK(3),
  ;

  public companion object {
    @JvmStatic
    public fun fromValue(`value`: Int): GiftCardBrand? = when (`value`) {
      0 -> GIFT_CARD_BRAND_INVALID
      1 -> GIFT_CARD_BRAND_SVS
      2 -> GIFT_CARD_BRAND_GIVEX
      3 -> GIFT_CARD_BRAND_FISERV_VALUELINK
      else -> null
    }

    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardBrand> = object : EnumAdapter<GiftCardBrand>(
      GiftCardBrand::class,
      Syntax.PROTO_3,
      GIFT_CARD_BRAND_INVALID
    ) {
      override fun fromValue(`value`: Int): GiftCardBrand? = GiftCardBrand.fromValue(`value`)
    }
  }
}

/*
 * Defines the two outcomes a gift card operation can report, with wire numbers 0 and 1.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class GiftCardStatus(
  override val `value`: Int,
) : WireEnum {
  FAILED(0),
  SUCCEEDED(1),
  ;

  public companion object {
    /**
     * FAILED, number 0, is passed to the adapter as the proto3 default value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardStatus> = object : EnumAdapter<GiftCardStatus>(
      GiftCardStatus::class, PROTO_3, FAILED
    ) {
      override fun fromValue(`value`: Int): GiftCardStatus? = GiftCardStatus.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): GiftCardStatus? = when (value) {
      0 -> FAILED
      1 -> SUCCEEDED
      else -> null
    }
  }
}

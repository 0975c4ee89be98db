/*
 * Numbers the donation proto3 enum 0 to 4 and pairs it with an ADAPTER that encodes by value and
 * decodes through fromValue, so the when table below is the only reverse mapping.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Donation(
  override val `value`: Int,
) : WireEnum {
  DONATION_INVALID(0),
  DONATION_COLLECTION(1),
  DONATION_CONFIGURATION(2),
  DONATION_PREPARE_TO_COLLECT(3),
  DONATION_CONFIRMATION(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Donation> = object : EnumAdapter<Donation>(
      Donation::class,
      Syntax.PROTO_3,
      DONATION_INVALID
    ) {
      override fun fromValue(`value`: Int): Donation? = Donation.fromValue(value)
    }

    /**
     * A number above 4 or below 0 matches no branch and yields null; for example, 5 gives null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): Donation? = when (value) {
      0 -> DONATION_INVALID
      1 -> DONATION_COLLECTION
      2 -> DONATION_CONFIGURATION
      3 -> DONATION_PREPARE_TO_COLLECT
      4 -> DONATION_CONFIRMATION
      else -> null
    }
  }
}

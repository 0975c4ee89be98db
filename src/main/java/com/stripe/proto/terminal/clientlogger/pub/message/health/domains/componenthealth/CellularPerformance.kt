/*
 * Gives the cellular performance proto3 enum its wire numbers 0 through 3, with a companion
 * ADAPTER that encodes by value and decodes via fromValue. A new constant needs a matching branch
 * in fromValue, or decoding its number returns null.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class CellularPerformance(
  override val `value`: Int,
) : WireEnum {
  CELLULAR_PERFORMANCE_INVALID(0),
  CELLULAR_PERFORMANCE_ON_BOOT_DELAY(1),
  CELLULAR_PERFORMANCE_WIFI_TOGGLED(2),
  CELLULAR_PERFORMANCE_NETWORK_FALLBACK_TIME(3),
  ;

  public companion object {
    /**
     * CELLULAR_PERFORMANCE_INVALID, numbered 0, is the adapter's identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CellularPerformance> =
        object : EnumAdapter<CellularPerformance>(
      CellularPerformance::class,
      Syntax.PROTO_3,
      CELLULAR_PERFORMANCE_INVALID
    ) {
      override fun fromValue(`value`: Int): CellularPerformance? =
          CellularPerformance.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CellularPerformance? = when (value) {
      0 -> CELLULAR_PERFORMANCE_INVALID
      1 -> CELLULAR_PERFORMANCE_ON_BOOT_DELAY
      2 -> CELLULAR_PERFORMANCE_WIFI_TOGGLED
      3 -> CELLULAR_PERFORMANCE_NETWORK_FALLBACK_TIME
      else -> null
    }
  }
}

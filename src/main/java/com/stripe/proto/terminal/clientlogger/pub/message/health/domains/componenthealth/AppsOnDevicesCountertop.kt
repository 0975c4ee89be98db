/*
 * Defines a proto3 enum whose constants each carry a fixed wire number, plus a companion that maps
 * numbers back to constants. ADAPTER writes each constant's value and decodes by calling
 * fromValue, so both directions depend on the same number table.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class AppsOnDevicesCountertop(
  override val `value`: Int,
) : WireEnum {
  APPS_ON_DEVICES_COUNTERTOP_INVALID(0),
  APPS_ON_DEVICES_COUNTERTOP_COLLECT_PAYMENT_METHOD_START_UI(1),
  APPS_ON_DEVICES_COUNTERTOP_COLLECT_INPUTS_START_UI(2),
  ;

  public companion object {
    /**
     * The 0-valued INVALID constant is given to the adapter as its identity value, the proto3
     * default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AppsOnDevicesCountertop> =
        object : EnumAdapter<AppsOnDevicesCountertop>(
      AppsOnDevicesCountertop::class,
      Syntax.PROTO_3,
      APPS_ON_DEVICES_COUNTERTOP_INVALID
    ) {
      override fun fromValue(`value`: Int): AppsOnDevicesCountertop? =
          AppsOnDevicesCountertop.fromValue(value)
    }

    /**
     * Any number outside 0 to 2, for example 3, yields null, so callers must handle unknown
     * values.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): AppsOnDevicesCountertop? = when (value) {
      0 -> APPS_ON_DEVICES_COUNTERTOP_INVALID
      1 -> APPS_ON_DEVICES_COUNTERTOP_COLLECT_PAYMENT_METHOD_START_UI
      2 -> APPS_ON_DEVICES_COUNTERTOP_COLLECT_INPUTS_START_UI
      else -> null
    }
  }
}

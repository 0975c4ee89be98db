/*
 * Lists proto3 result codes with sparse, non-contiguous wire numbers and converts between numbers
 * and constants. ADAPTER writes each constant's value and reads through fromValue. Because the
 * numbers skip ranges, a constant's ordinal differs from its value, so only value belongs on the
 * wire.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ComponentHealthResultCodes(
  override val `value`: Int,
) : WireEnum {
  COMPONENT_HEALTH_RESULT_CODES_INVALID(0),
  COMPONENT_HEALTH_RESULT_SUCCESS(200),
  COMPONENT_HEALTH_RESULT_CANCELLED(201),
  COMPONENT_HEALTH_RESULT_NO_NETWORK(202),
  COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR(400),
  COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR(500),
  COMPONENT_HEALTH_RESULT_TIMEOUT(501),
  ;

  public companion object {
    /**
     * The constant numbered 0 is passed in as the identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ComponentHealthResultCodes> =
        object : EnumAdapter<ComponentHealthResultCodes>(
      ComponentHealthResultCodes::class,
      Syntax.PROTO_3,
      COMPONENT_HEALTH_RESULT_CODES_INVALID
    ) {
      override fun fromValue(`value`: Int): ComponentHealthResultCodes? =
          ComponentHealthResultCodes.fromValue(value)
    }

    /**
     * Only the seven listed numbers resolve: 201 gives COMPONENT_HEALTH_RESULT_CANCELLED, while
     * 203 or 300 give null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ComponentHealthResultCodes? = when (value) {
      0 -> COMPONENT_HEALTH_RESULT_CODES_INVALID
      200 -> COMPONENT_HEALTH_RESULT_SUCCESS
      201 -> COMPONENT_HEALTH_RESULT_CANCELLED
      202 -> COMPONENT_HEALTH_RESULT_NO_NETWORK
      400 -> COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR
      500 -> COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
      501 -> COMPONENT_HEALTH_RESULT_TIMEOUT
      else -> null
    }
  }
}

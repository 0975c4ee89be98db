/*
 * Ties three PartialAuthorization constants to the integers 0 to 2 for proto3 messages. Encoding
 * reads each constant's value, while the companion ADAPTER turns incoming integers back into
 * constants through fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class PartialAuthorization(
  override val `value`: Int,
) : WireEnum {
  PARTIAL_AUTHORIZATION_INVALID(0),
  PARTIAL_AUTHORIZATION_REQUESTED(1),
  PARTIAL_AUTHORIZATION_PARTIALLY_AUTHORIZED(2),
  ;

  public companion object {
    /**
     * PARTIAL_AUTHORIZATION_INVALID is handed to the adapter as its identity, the zero value that
     * proto3 treats as unset.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PartialAuthorization> = object : EnumAdapter<PartialAuthorization>(
      PartialAuthorization::class, 
      Syntax.PROTO_3, 
      PARTIAL_AUTHORIZATION_INVALID
    ) {
      override fun fromValue(`value`: Int): PartialAuthorization? = PartialAuthorization.fromValue(value)
    }

    /**
     * An unknown number, such as 3, returns null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): PartialAuthorization? = when (value) {
      0 -> PARTIAL_AUTHORIZATION_INVALID
      1 -> PARTIAL_AUTHORIZATION_REQUESTED
      2 -> PARTIAL_AUTHORIZATION_PARTIALLY_AUTHORIZED
      else -> null
    }
  }
}

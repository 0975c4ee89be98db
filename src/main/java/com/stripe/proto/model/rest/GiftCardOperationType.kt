/*
 * Names nine gift card operation kinds, numbered 0 to 8, and converts wire numbers to constants
 * for the Wire library. ADAPTER delegates to fromValue, which returns null outside that range so
 * that decoding can flag the number as unknown. type_unspecified is the proto3 identity default.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class GiftCardOperationType(
  override val `value`: Int,
) : WireEnum {
  type_unspecified(0),
  activation(1),
  activation_void(2),
  balance_check(3),
  cashout(4),
  cashout_void(5),
  deactivation(6),
  reload(7),
  reload_void(8),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardOperationType> = object : EnumAdapter<GiftCardOperationType>(
      GiftCardOperationType::class,
      Syntax.PROTO_3,
      type_unspecified
    ) {
      override fun fromValue(`value`: Int): GiftCardOperationType? = GiftCardOperationType.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): GiftCardOperationType? = when (`value`) {
      0 -> type_unspecified
      1 -> activation
      2 -> activation_void
      3 -> balance_check
      4 -> cashout
      5 -> cashout_void
      6 -> deactivation
      7 -> reload
      8 -> reload_void
      else -> null
    }
  }
}

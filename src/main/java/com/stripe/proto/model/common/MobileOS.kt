/*
 * Defines a proto3 enum whose only constant is INVALID_MOBILE_OS at 0, plus its Wire adapter.
 * fromValue maps 0 to that constant and any other integer to null, which the adapter treats as an
 * unknown value.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class MobileOS(
  override val `value`: Int,
) : WireEnum {
  INVALID_MOBILE_OS(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MobileOS> = object : EnumAdapter<MobileOS>(
      MobileOS::class,
      Syntax.PROTO_3,
      INVALID_MOBILE_OS
    ) {
      override fun fromValue(`value`: Int): MobileOS? = MobileOS.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): MobileOS? = when (`value`) {
      0 -> INVALID_MOBILE_OS
      else -> null
    }
  }
}

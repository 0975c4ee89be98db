/*
 * Proto3 enum with a single constant, for value 0. ADAPTER uses that constant as its default and
 * maps integers to constants through fromValue.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class HardwareVendor(
  override val `value`: Int,
) : WireEnum {
  INVALID_HARDWARE_VENDOR(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HardwareVendor> = object : EnumAdapter<HardwareVendor>(
      HardwareVendor::class,
      Syntax.PROTO_3,
      INVALID_HARDWARE_VENDOR
    ) {
      override fun fromValue(`value`: Int): HardwareVendor? = HardwareVendor.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): HardwareVendor? = when (`value`) {
      0 -> INVALID_HARDWARE_VENDOR
      else -> null
    }
  }
}

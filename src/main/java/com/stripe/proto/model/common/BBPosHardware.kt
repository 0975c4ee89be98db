/*
 * Gives the protobuf enum one known constant, INVALID_BBPOS_HARDWARE (0), which ADAPTER also uses
 * as its default value.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class BBPosHardware(
  override val `value`: Int,
) : WireEnum {
  INVALID_BBPOS_HARDWARE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BBPosHardware> = object : EnumAdapter<BBPosHardware>(
      BBPosHardware::class,
      Syntax.PROTO_3,
      INVALID_BBPOS_HARDWARE
    ) {
      override fun fromValue(`value`: Int): BBPosHardware? = BBPosHardware.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): BBPosHardware? = when (`value`) {
      // Only 0 is recognized; every other number returns null, which leaves the caller to handle
      // it.
      0 -> INVALID_BBPOS_HARDWARE
      else -> null
    }
  }
}

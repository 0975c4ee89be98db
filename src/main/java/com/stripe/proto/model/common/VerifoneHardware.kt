/*
 * Defines a proto3 enum with a single constant at 0 and the Wire adapter that decodes it;
 * SimulatedHardware reads its tag 1 through this adapter. Any non-zero integer makes fromValue
 * return null, which SimulatedHardware catches and keeps as an unknown field.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class VerifoneHardware(
  override val `value`: Int,
) : WireEnum {
  INVALID_VERIFONE_HARDWARE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VerifoneHardware> = object : EnumAdapter<VerifoneHardware>(
      VerifoneHardware::class,
      Syntax.PROTO_3,
      INVALID_VERIFONE_HARDWARE
    ) {
      override fun fromValue(`value`: Int): VerifoneHardware? = VerifoneHardware.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): VerifoneHardware? = when (`value`) {
      0 -> INVALID_VERIFONE_HARDWARE
      else -> null
    }
  }
}

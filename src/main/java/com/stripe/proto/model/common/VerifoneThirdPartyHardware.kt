/*
 * Defines a proto3 enum with one constant at 0 and its Wire adapter, through which
 * SimulatedHardware decodes tag 4.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class VerifoneThirdPartyHardware(
  override val `value`: Int,
) : WireEnum {
  INVALID_VERIFONE_THIRD_PARTY_HARDWARE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VerifoneThirdPartyHardware> = object : EnumAdapter<VerifoneThirdPartyHardware>(
      VerifoneThirdPartyHardware::class,
      Syntax.PROTO_3,
      INVALID_VERIFONE_THIRD_PARTY_HARDWARE
    ) {
      override fun fromValue(`value`: Int): VerifoneThirdPartyHardware? = VerifoneThirdPartyHardware.fromValue(`value`)
    }

    /**
     * Only 0 resolves here. Any other integer returns null, the adapter then throws
     * EnumConstantNotFoundException, and SimulatedHardware keeps the raw number as an unknown
     * varint field.
     */
    @JvmStatic
    fun fromValue(`value`: Int): VerifoneThirdPartyHardware? = when (`value`) {
      0 -> INVALID_VERIFONE_THIRD_PARTY_HARDWARE
      else -> null
    }
  }
}

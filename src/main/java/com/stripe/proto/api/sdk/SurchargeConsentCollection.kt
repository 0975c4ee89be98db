/*
 * Maps the wire integers of a proto3 enum to surcharge consent collection modes; ADAPTER reads and
 * writes them through fromValue, with INVALID (0) as the identity value.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class SurchargeConsentCollection(
  override val `value`: Int,
) : WireEnum {
  INVALID(0),
  DISABLED(1),
  ENABLED(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SurchargeConsentCollection> = object : EnumAdapter<SurchargeConsentCollection>(
      SurchargeConsentCollection::class,
      Syntax.PROTO_3,
      INVALID
    ) {
      override fun fromValue(`value`: Int): SurchargeConsentCollection? = SurchargeConsentCollection.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SurchargeConsentCollection? = when (`value`) {
      0 -> INVALID
      1 -> DISABLED
      2 -> ENABLED
      else -> null
    }
  }
}

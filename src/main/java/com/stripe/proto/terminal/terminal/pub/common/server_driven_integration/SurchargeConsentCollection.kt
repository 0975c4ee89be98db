/*
 * Maps the surcharge consent collection setting to its proto3 integers. 0 is the invalid default,
 * which the adapter uses as its identity value.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class SurchargeConsentCollection(
  override val `value`: Int,
) : WireEnum {
  SURCHARGE_CONSENT_COLLECTION_INVALID(0),

  DISABLED(1),

  ENABLED(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SurchargeConsentCollection> = object : EnumAdapter<SurchargeConsentCollection>(
      SurchargeConsentCollection::class, 
      PROTO_3, 
      SURCHARGE_CONSENT_COLLECTION_INVALID
    ) {
      override fun fromValue(`value`: Int): SurchargeConsentCollection? =
          SurchargeConsentCollection.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SurchargeConsentCollection? = when (value) {
      0 -> SURCHARGE_CONSENT_COLLECTION_INVALID
      1 -> DISABLED
      2 -> ENABLED
      else -> null
    }
  }
}

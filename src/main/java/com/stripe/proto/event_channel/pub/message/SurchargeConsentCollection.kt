/*
 * Lists the proto3 values for surcharge consent collection and maps wire integers to them through
 * ADAPTER, with SURCHARGE_CONSENT_COLLECTION_INVALID as the zero default.
 */
package com.stripe.proto.event_channel.pub.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SurchargeConsentCollection(override val value: Int) : WireEnum {
  SURCHARGE_CONSENT_COLLECTION_INVALID(0),
  DISABLED(1),
  ENABLED(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SurchargeConsentCollection> = object : EnumAdapter<SurchargeConsentCollection>(
      SurchargeConsentCollection::class, 
      Syntax.PROTO_3, 
      SURCHARGE_CONSENT_COLLECTION_INVALID
    ) {
      override fun fromValue(value: Int): SurchargeConsentCollection? =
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

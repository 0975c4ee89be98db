/*
 * Maps the wire integers of a proto3 enum to BBPOSVariant constants; the adapter uses
 * BBPOS_VARIANT_NOT_SET as its default.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * BBPOS device variants.
 */
enum class BBPOSVariant(
  override val value: kotlin.Int
) : WireEnum {
  BBPOS_VARIANT_NOT_SET(0),
  BBPOS_BASE(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BBPOSVariant> = object : EnumAdapter<BBPOSVariant>(
      BBPOSVariant::class,
      Syntax.PROTO_3,
      BBPOS_VARIANT_NOT_SET
    ) {
      override fun fromValue(value: Int): BBPOSVariant? = BBPOSVariant.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: kotlin.Int): BBPOSVariant? = when (value) {
      0 -> BBPOS_VARIANT_NOT_SET
      1 -> BBPOS_BASE
      else -> null
    }
  }
}

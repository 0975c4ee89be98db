/*
 * Defines a protobuf status enum whose only constant is STATUS_CODE_INVALID (0), with a Wire
 * ADAPTER that relies on fromValue. Any nonzero number comes back as null, which the adapter
 * reports as an unknown constant.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class StatusCode(
  override val `value`: Int,
) : WireEnum {
  STATUS_CODE_INVALID(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StatusCode> = object : EnumAdapter<StatusCode>(
      StatusCode::class,
      Syntax.PROTO_3,
      STATUS_CODE_INVALID
    ) {
      override fun fromValue(`value`: Int): StatusCode? = StatusCode.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): StatusCode? = when (`value`) {
      0 -> STATUS_CODE_INVALID
      else -> null
    }
  }
}
